/*
 * Shows in one TextView whichever came last while the activity was started: a user's name or the
 * body of a server reply. Both handlers use the main thread mode because replies are posted from a
 * background thread and views need the UI thread.
 */
package com.ralreza.prototype.ui.actii;

import android.os.Bundle;
import android.widget.TextView;

import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.net.ResponseEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MorningAwardActivity extends BaseActivity {

    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserEvent event) {
        text.setText(event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(ResponseEvent event) {
        text.setText(event.body);
    }
}
