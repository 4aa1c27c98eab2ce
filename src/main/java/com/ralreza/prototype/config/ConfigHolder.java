/*
 * Keeps the latest configuration string posted on the bus.
 */
package com.ralreza.prototype.config;

import com.ralreza.prototype.bus.event.CommonEvents;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfigHolder {

    /**
     * Volatile because a bus background thread writes it while other threads read it; it is null
     * before any event.
     */
    private volatile String config;

    public String getConfig() {
        return config;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onGlobalConfig(CommonEvents.ConfigEvent event) {
        config = event.config;
    }
}
