/*
 * Saves each configuration string posted on the bus into private shared preferences under the
 * config key, off the main thread.
 */
package com.ralreza.prototype.config;

import android.content.Context;

import com.ralreza.prototype.bus.event.CommonEvents;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfigManager {

    public static final String PREFERENCES = "config";
    public static final String KEY_CONFIG = "config";

    private final Context context;

    public ConfigManager(Context context) {
        this.context = context;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onGlobalConfig(CommonEvents.ConfigEvent event) {
        // commit writes to storage before returning, which is acceptable here because this handler
        // never runs on the main thread.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_CONFIG, event.config)
                .commit();
    }
}
