/*
 * Personal page that writes either the latest user name or the latest offered-page title into one
 * TextView, whichever event came last while the page was started.
 */
package com.ralreza.prototype.ui.fragment.mine;

import com.ralreza.prototype.bus.event.CommonEvents;
import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.ui.fragment.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        text.setText(event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicData(CommonEvents.DynamicDataEvent event) {
        text.setText(event.title);
    }
}
