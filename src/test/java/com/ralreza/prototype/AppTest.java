package com.ralreza.prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralreza.prototype.base.HeadlineApp;
import com.ralreza.prototype.bus.event.CommonEvents;
import com.ralreza.prototype.config.ConfigManager;
import com.ralreza.prototype.events.LoadMoreEvent;
import com.ralreza.prototype.events.UIEvent;
import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.ui.actii.*;
import com.ralreza.prototype.ui.fragment.MainFragment;
import com.ralreza.prototype.ui.fragment.SplashFragment;
import com.ralreza.prototype.ui.fragment.mine.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static <T extends Activity> T open(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    static Object page(Activity activity) {
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    static String shown(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void appStartsWithIndexedBusAndLauncherShowsSplash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof HeadlineApp);
        assertTrue(EventBus.getDefault().toString().contains("indexCount=1"));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(main instanceof MainActivity);
        assertTrue(page(main) instanceof SplashFragment);
        assertEquals("Headline", shown(main));
    }

    @Test
    public void everyActivityIsInjectedByItsSubcomponent() {
        Class<?>[] activities = {ArticleDetailActivity.class, ArticleSearchActivity.class,
                BindPhoneActivity.class, HybridActivity.class, JJTokActivity.class, MainActivity.class,
                MorningAwardActivity.class, OAuthActivity.class, ProfileActivity.class,
                PuppetEntryActivity.class, RolandActivity.class, RouterActivity.class};
        for (Class<?> activity : activities) {
            assertNotNull(activity.getName(),
                    open(activity.asSubclass(dagger.android.DaggerActivity.class)).androidInjector());
        }
    }

    @Test
    public void configEventIsKeptSavedAndEndsTheSplash() throws Exception {
        HeadlineApp app = (HeadlineApp) RuntimeEnvironment.getApplication();
        MainActivity main = open(MainActivity.class);
        EventBus.getDefault().post(new CommonEvents.ConfigEvent("{\"theme\":\"dark\"}"));
        waitFor(() -> "{\"theme\":\"dark\"}".equals(app.getConfigHolder().getConfig()));
        waitFor(() -> "{\"theme\":\"dark\"}".equals(app.getSharedPreferences(ConfigManager.PREFERENCES, 0)
                .getString(ConfigManager.KEY_CONFIG, null)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(main) instanceof MainFragment);
    }

    @Test
    public void userEventReachesTheNameScreensAndSignIn() {
        Activity[] screens = {open(ArticleDetailActivity.class), open(ArticleSearchActivity.class),
                open(ProfileActivity.class), open(MorningAwardActivity.class), open(OAuthActivity.class)};
        EventBus.getDefault().post(new UserEvent("ann"));
        for (Activity screen : screens) {
            assertEquals(screen.getClass().getName(), "ann", shown(screen));
        }
        assertTrue(screens[4].isFinishing());

        MainActivity main = open(MainActivity.class);
        EventBus.getDefault().post(new UserEvent(null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OAuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void uiEventShowsTheNamedPageAndIgnoresUnknownOnes() {
        MainActivity main = open(MainActivity.class);
        EventBus.getDefault().post(new UIEvent("mine"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(main) instanceof MineFragment);
        EventBus.getDefault().post(new UIEvent("nowhere"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(main) instanceof MineFragment);
    }

    @Test
    public void loadMoreAdvancesTheArticleListAndTheFeed() {
        Activity articles = open(ArticleDetailActivity.class);
        Activity feed = open(JJTokActivity.class);
        EventBus.getDefault().post(new LoadMoreEvent());
        assertEquals("page 2", shown(articles));
        assertEquals("page 2", shown(feed));
    }
}
