package com.ralreza.prototype;

import static com.ralreza.prototype.Start.page;
import static com.ralreza.prototype.Start.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralreza.prototype.base.HeadlineApp;
import com.ralreza.prototype.bus.event.CommonEvents;
import com.ralreza.prototype.config.ConfigManager;
import com.ralreza.prototype.events.LoadMoreEvent;
import com.ralreza.prototype.events.ReportShareEvent;
import com.ralreza.prototype.events.UIEvent;
import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.ui.actii.*;
import com.ralreza.prototype.ui.fragment.MainFragment;
import com.ralreza.prototype.ui.fragment.SplashFragment;
import com.ralreza.prototype.ui.fragment.mine.MineFragment;

import apiserver.ApiServer;

import dagger.android.DaggerActivity;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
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

    static void post(Object event) {
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void clearSetting() {
        System.clearProperty("api.base.url");
    }

    @Test
    public void appStartsWithIndexedBusAndLauncherShowsSplash() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HeadlineApp);
        assertTrue(EventBus.getDefault().toString().contains("indexCount=1"));
        Activity main = Start.launch();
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
            assertNotNull(activity.getName(), open(activity.asSubclass(DaggerActivity.class)).androidInjector());
        }
    }

    @Test
    public void configEventIsKeptSavedAndEndsTheSplash() throws Exception {
        HeadlineApp app = (HeadlineApp) RuntimeEnvironment.getApplication();
        MainActivity main = open(MainActivity.class);
        post(new CommonEvents.ConfigEvent("dark"));
        assertTrue(page(main) instanceof MainFragment);
        waitFor(() -> "dark".equals(app.getConfigHolder().getConfig()) && "dark".equals(
                app.getSharedPreferences(ConfigManager.PREFERENCES, 0).getString(ConfigManager.KEY_CONFIG, null)));
    }

    @Test
    public void userEventReachesTheNameScreensAndSignIn() {
        Activity[] screens = {open(ArticleDetailActivity.class), open(ArticleSearchActivity.class),
                open(ProfileActivity.class), open(MorningAwardActivity.class), open(OAuthActivity.class)};
        post(new UserEvent("ann"));
        for (Activity screen : screens) {
            assertEquals(screen.getClass().getName(), "ann", shown(screen));
        }
        assertTrue(screens[4].isFinishing());

        MainActivity main = open(MainActivity.class);
        post(new UserEvent(null));
        assertEquals(OAuthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uiEventShowsTheNamedPageAndIgnoresUnknownOnes() {
        MainActivity main = open(MainActivity.class);
        post(new UIEvent("mine"));
        assertTrue(page(main) instanceof MineFragment);
        post(new UIEvent("nowhere"));
        assertTrue(page(main) instanceof MineFragment);
    }

    @Test
    public void loadMoreAdvancesTheArticleListAndTheFeed() {
        Activity articles = open(ArticleDetailActivity.class);
        Activity feed = open(JJTokActivity.class);
        post(new LoadMoreEvent());
        assertEquals("page 2", shown(articles));
        assertEquals("page 2", shown(feed));
    }

    @Test
    public void sharesAreCountedByTheServerAndTheLastAnswerShown() throws Exception {
        ApiServer server = new ApiServer();
        try {
            System.setProperty("api.base.url", server.baseUrl());
            Activity award = open(MorningAwardActivity.class);
            EventBus.getDefault().post(new ReportShareEvent("b 2"));
            EventBus.getDefault().post(new ReportShareEvent("a1"));
            EventBus.getDefault().post(new ReportShareEvent("a1"));
            waitFor(() -> server.shares("a1") == 2 && "2".equals(shown(award)));
            assertEquals(1, server.shares("b 2"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void unreachableServerShowsNoAnswer() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        Activity award = open(MorningAwardActivity.class);
        EventBus.getDefault().post(new ReportShareEvent("a1"));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", shown(award));
    }
}
