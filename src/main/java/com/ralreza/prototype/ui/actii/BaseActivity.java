package com.ralreza.prototype.ui.actii;

import dagger.android.DaggerActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * An injected activity that is on the default bus while it is started.
 */
public abstract class BaseActivity extends DaggerActivity {

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregister before super.onStop so no event reaches a stopped activity. Each start pairs
        // with one stop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
