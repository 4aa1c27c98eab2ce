/*
 * Settings page showing the user name from the latest user event received while started.
 */
package com.ralreza.prototype.ui.fragment;

import com.ralreza.prototype.events.UserEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseFragment {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        text.setText(event.name);
    }
}
