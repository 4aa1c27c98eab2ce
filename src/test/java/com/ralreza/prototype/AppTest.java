/*
 * Robolectric tests that drive the app through its default event bus and check what screens show,
 * what they start and what gets stored or sent. Helpers open fully set-up activities, post events
 * and run queued main-looper work, and poll for results that arrive from bus background threads.
 * Network tests point share reports at a local server through the api.base.url system property,
 * which is cleared after each test. The offer dialog is driven by clicking its buttons.
 */
package com.ralreza.prototype;

import static com.ralreza.prototype.Start.page;
import static com.ralreza.prototype.Start.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.ralreza.prototype.base.HeadlineApp;
import com.ralreza.prototype.bus.event.CommonEvents;
import com.ralreza.prototype.config.ConfigManager;
import com.ralreza.prototype.events.JSEvent;
import com.ralreza.prototype.events.LoadMoreEvent;
import com.ralreza.prototype.events.ReportShareEvent;
import com.ralreza.prototype.events.StatusCodeErrorEvent;
import com.ralreza.prototype.events.UIEvent;
import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.ui.actii.*;
import com.ralreza.prototype.ui.fragment.MainFragment;
import com.ralreza.prototype.ui.fragment.SplashFragment;
import com.ralreza.prototype.ui.fragment.mine.MineFragment;

import apiserver.ApiServer;

import cvhui.iowgqty.dyz.R;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup runs create, start and resume, so BaseActivity and BaseFragment subscribers are
     * registered by the time this returns.
     */
    static <T extends Activity> T open(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /**
     * Main-mode events posted from the test thread are delivered at once. Work they queue, such as
     * committed fragment transactions, runs only when the main looper is idled here.
     */
    static void post(Object event) {
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 50 ms for at most 100 tries, about five seconds, idling the main looper each
     * time so deliveries posted from background threads run; the final assertion fails if the
     * condition never held.
     */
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
        // The bus description reports one subscriber index, the one HeadlineApp installs.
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
        // asSubclass throws ClassCastException for any listed class that is not a DaggerActivity;
        // a null injector fails with the class name as message.
        for (Class<?> activity : activities) {
            assertNotNull(activity.getName(), open(activity.asSubclass(DaggerActivity.class)).androidInjector());
        }
    }

    @Test
    public void configEventIsKeptSavedAndEndsTheSplash() throws Exception {
        HeadlineApp app = (HeadlineApp) RuntimeEnvironment.getApplication();
        MainActivity main = open(MainActivity.class);
        post(new CommonEvents.ConfigEvent("dark"));
        // The splash page handles the event on the main thread and replaces itself. The holder and
        // preferences are written on a bus background thread, so they are polled.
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
        // The sign-in activity finishes because the name is non-null.
        assertTrue(screens[4].isFinishing());

        MainActivity main = open(MainActivity.class);
        // A null name makes MainActivity start the sign-in activity.
        post(new UserEvent(null));
        assertEquals(OAuthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uiEventShowsTheNamedPageAndIgnoresUnknownOnes() {
        MainActivity main = open(MainActivity.class);
        post(new UIEvent("mine"));
        assertTrue(page(main) instanceof MineFragment);
        // An unknown page name is ignored, so the page stays as it was.
        post(new UIEvent("nowhere"));
        assertTrue(page(main) instanceof MineFragment);
    }

    @Test
    public void loadMoreAdvancesTheArticleListAndTheFeed() {
        Activity articles = open(ArticleDetailActivity.class);
        Activity feed = open(JJTokActivity.class);
        post(new LoadMoreEvent());
        // Both counters start at 1, so one event shows page 2.
        assertEquals("page 2", shown(articles));
        assertEquals("page 2", shown(feed));
    }

    @Test
    public void sharesAreCountedByTheServerAndTheLastAnswerShown() throws Exception {
        ApiServer server = new ApiServer();
        try {
            System.setProperty("api.base.url", server.baseUrl());
            Activity award = open(MorningAwardActivity.class);
            // The three reports are handled one after another on the bus background thread. The id
            // with a space checks the encoding, and the last answer expected is 2, the count for
            // a1.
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
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        Activity award = open(MorningAwardActivity.class);
        EventBus.getDefault().post(new ReportShareEvent("a1"));
        // A failed request posts nothing to wait for, so the test sleeps a fixed second and then
        // checks that the text stays empty.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", shown(award));
    }

    static final String URL = "http://127.0.0.1/offer";

    static ShadowWebView openPage(Intent intent) {
        HybridActivity hybrid = Robolectric.buildActivity(HybridActivity.class, intent).setup().get();
        // The WebView is found by the layout tag that the binding mapper relies on.
        return shadowOf((WebView) hybrid.getWindow().getDecorView().findViewWithTag("layout/fragment_hybrid_x_0"));
    }

    static Dialog clickOnOffer(int button) {
        // MainActivity must already be started so that its subscriber turns this event into the
        // dialog.
        post(new CommonEvents.DynamicDataEvent("Offer", URL));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void okOnOfferClosesDialogAndOpensTheHybridPage() {
        MainActivity main = open(MainActivity.class);
        // Confirm posts the open-page action, which both closes the dialog and starts
        // HybridActivity with the offered URL.
        assertFalse(clickOnOffer(R.id.button).isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URL, openPage(next).getLastLoadedUrl());
    }

    @Test
    public void closeOnOfferClosesDialogOnly() {
        MainActivity main = open(MainActivity.class);
        assertFalse(clickOnOffer(R.id.exit).isShowing());
        // Exit closes the dialog without starting any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void mapperChecksTheTagAndKnowsOneLayout() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // The mapper must reject an untagged view with this message, throw
        // IllegalArgumentException for a foreign tag, and return null for a layout it has no
        // binding for.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.fragment_hybrid_x)).getMessage());
        view.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.fragment_hybrid_x));
        assertNull(mapper.getDataBinder(null, view, R.layout.dialog_action));
    }

    @Test
    public void hybridPageRunsScriptsReloadsAndShowsStatusCodes() {
        ShadowWebView page = openPage(new Intent(RuntimeEnvironment.getApplication(), HybridActivity.class)
                .putExtra("url", URL));
        // The events are handled in order on the main thread: run a script, reload once on a user
        // event, then load the status code as HTML.
        post(new JSEvent("refresh()"));
        assertEquals("refresh()", page.getLastEvaluatedJavascript());
        post(new UserEvent("ann"));
        assertEquals(1, page.getReloadInvocations());
        post(new StatusCodeErrorEvent(503));
        assertTrue(page.getLastLoadData().data.contains("503"));
    }
}
