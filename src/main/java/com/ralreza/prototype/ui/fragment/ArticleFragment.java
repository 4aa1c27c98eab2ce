/*
 * Article page that shows the latest offered-page title or user name it received, on top of the
 * inherited load-more counter. All three handlers write to the same TextView, so the last event
 * wins.
 */
package com.ralreza.prototype.ui.fragment;

import com.ralreza.prototype.bus.event.CommonEvents;
import com.ralreza.prototype.events.UserEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleFragment extends BaseArticleListFragment {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicDataUpdate(CommonEvents.DynamicDataEvent event) {
        text.setText(event.title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        text.setText(event.name);
    }
}
