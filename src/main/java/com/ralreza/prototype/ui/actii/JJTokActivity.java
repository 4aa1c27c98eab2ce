package com.ralreza.prototype.ui.actii;

import android.os.Bundle;
import android.widget.TextView;

import com.ralreza.prototype.events.LoadMoreEvent;

import dagger.android.DaggerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JJTokActivity extends DaggerActivity {

    private TextView text;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMoreEvent(LoadMoreEvent event) {
        page++;
        text.setText("page " + page);
    }
}
