/*
 * Splash page that shows the app name until a configuration event arrives, then replaces itself
 * with MainFragment in its own container.
 */
package com.ralreza.prototype.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralreza.prototype.bus.event.CommonEvents;

import cvhui.iowgqty.dyz.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call creates the TextView field, so it must come first or text would still be
        // null here.
        super.onCreateView(inflater, container, savedInstanceState);
        text.setText(R.string.app_name);
        return text;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigEvent(CommonEvents.ConfigEvent event) {
        getFragmentManager().beginTransaction().replace(getId(), new MainFragment()).commit();
    }
}
