package com.ralreza.prototype.base;

import org.greenrobot.eventbus.EventBus;

/**
 * Robolectric makes the app anew for each test but keeps static fields: clears the last default bus.
 */
public class TestHeadlineApp extends HeadlineApp {

    @Override
    public void onCreate() {
        try {
            // Done before super.onCreate() so the app registers on a fresh bus, free of earlier
            // tests' subscribers.
            java.lang.reflect.Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
