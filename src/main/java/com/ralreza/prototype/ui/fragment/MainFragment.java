/*
 * Main page that echoes into its TextView the last event it received while started: a page name,
 * an offered page's title, a user name or a configuration string. A user event with a null name
 * clears the text.
 */
package com.ralreza.prototype.ui.fragment;

import com.ralreza.prototype.bus.event.CommonEvents;
import com.ralreza.prototype.events.UIEvent;
import com.ralreza.prototype.events.UserEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(UIEvent event) {
        text.setText(event.page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicData(CommonEvents.DynamicDataEvent event) {
        text.setText(event.title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        text.setText(event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigEvent(CommonEvents.ConfigEvent event) {
        text.setText(event.config);
    }
}
