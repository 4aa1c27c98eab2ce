package com.ralreza.prototype.base;

import org.greenrobot.eventbus.EventBus;

/**
 * The app as Robolectric makes it for each test: Robolectric keeps static fields between tests,
 * so the default EventBus of the previous test is cleared before the app installs its own.
 */
public class TestHeadlineApp extends HeadlineApp {

    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
