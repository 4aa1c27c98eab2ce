/*
 * Adds a page counter, kept per instance, that starts at 1; each load-more event raises and shows
 * it, so the first event shows page 2.
 */
package com.ralreza.prototype.ui.fragment;

import com.ralreza.prototype.events.LoadMoreEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseArticleListFragment extends BaseFragment {

    private int page = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMoreEvent(LoadMoreEvent event) {
        page++;
        text.setText("page " + page);
    }
}
