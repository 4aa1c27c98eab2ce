/*
 * Starts the app's event bus and handles share reports. onCreate installs the default EventBus
 * with the generated subscriber index. It then registers three subscribers: this object, a
 * ConfigHolder kept for getConfigHolder, and a ConfigManager. A share report is sent to the server
 * on a bus background thread, and the first line of the reply is posted back as a ResponseEvent.
 */
package com.ralreza.prototype.base;

import android.util.Log;

import com.ralreza.prototype.BuildConfig;
import com.ralreza.prototype.config.ConfigHolder;
import com.ralreza.prototype.config.ConfigManager;
import com.ralreza.prototype.eventbus.EventBusSubscriberIndex;
import com.ralreza.prototype.events.ReportShareEvent;
import com.ralreza.prototype.injection.DaggerAppComponent;
import com.ralreza.prototype.net.ResponseEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeadlineApp extends DaggerApplication {

    private static final String TAG = "HeadlineApp";

    private ConfigHolder configHolder;

    @Override
    protected AndroidInjector<HeadlineApp> applicationInjector() {
        return DaggerAppComponent.create();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // installDefaultEventBus fails if a default bus already exists, so nothing may call
        // EventBus.getDefault() before this line.
        EventBus bus = EventBus.builder().addIndex(new EventBusSubscriberIndex()).installDefaultEventBus();
        bus.register(this);
        configHolder = new ConfigHolder();
        bus.register(configHolder);
        bus.register(new ConfigManager(this));
    }

    public ConfigHolder getConfigHolder() {
        return configHolder;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onReportShareEvent(ReportShareEvent event) {
        // The api.base.url system property overrides the built-in base address. An id such as b 2
        // is sent as b+2, because URLEncoder turns a space into a plus.
        String url = System.getProperty("api.base.url", BuildConfig.API_BASE_URL) + "/ReportShare?articleId=";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new URL(url + URLEncoder.encode(event.articleId, "UTF-8")).openStream(), "UTF-8"))) {
            // readLine gives null for an empty reply, and that null is posted as the body; on any
            // IOException nothing is posted.
            EventBus.getDefault().post(new ResponseEvent(reader.readLine()));
        } catch (IOException e) {
            Log.w(TAG, "share report failed", e);
        }
    }
}
