/*
 * Launches the app's launcher activity under Robolectric against a local ApiServer, prints which
 * fragment fills the content area and its text, then posts a config event on the default EventBus
 * and prints the fragment again. The api.base.url property and the server live only for the try
 * block and are torn down in finally.
 */
package com.ralreza.prototype;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralreza.prototype.bus.event.CommonEvents;

import apiserver.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (see README): the app under Robolectric, its host here, as its manifest names it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent must be non-null, or the next line throws a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    static Object page(Activity activity) {
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    static String shown(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the content's first child is a TextView; anything else throws a
        // ClassCastException.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        // Set before launch so any read during setup sees the local server's port.
        System.setProperty("api.base.url", server.baseUrl());
        try {
            Activity launcher = launch();
            System.out.println(launcher.getClass().getSimpleName() + " shows "
                    + page(launcher).getClass().getSimpleName() + ": " + shown(launcher));
            EventBus.getDefault().post(new CommonEvents.ConfigEvent("{\"theme\":\"light\"}"));
            // Runs work queued on the main looper before the second print.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("after a config event: " + page(launcher).getClass().getSimpleName());
        } finally {
            System.clearProperty("api.base.url");
            server.stop();
        }
    }
}
