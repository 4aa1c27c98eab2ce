/*
 * Shows a page counter that starts at 1 and rises by one for each load-more event received while
 * the activity is started, so the first event shows page 2.
 */
package com.ralreza.prototype.ui.actii;

import android.os.Bundle;
import android.widget.TextView;

import com.ralreza.prototype.events.LoadMoreEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JJTokActivity extends BaseActivity {

    private TextView text;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMoreEvent(LoadMoreEvent event) {
        page++;
        text.setText("page " + page);
    }
}
