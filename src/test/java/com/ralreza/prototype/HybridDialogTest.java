package com.ralreza.prototype;

import static com.ralreza.prototype.AppTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ralreza.prototype.bus.event.CommonEvents;
import com.ralreza.prototype.events.JSEvent;
import com.ralreza.prototype.events.StatusCodeErrorEvent;
import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.ui.actii.HybridActivity;
import com.ralreza.prototype.ui.actii.MainActivity;

import cvhui.iowgqty.dyz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HybridDialogTest {

    static final String URL = "http://127.0.0.1/offer";

    static ShadowWebView openPage(Intent intent) {
        HybridActivity hybrid = Robolectric.buildActivity(HybridActivity.class, intent).setup().get();
        return shadowOf((WebView) hybrid.getWindow().getDecorView().findViewWithTag("layout/fragment_hybrid_x_0"));
    }

    static Dialog clickOnOffer(MainActivity main, int button) {
        post(new CommonEvents.DynamicDataEvent("Offer", URL));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void okOnOfferClosesDialogAndOpensTheHybridPage() {
        MainActivity main = AppTest.open(MainActivity.class);
        assertFalse(clickOnOffer(main, R.id.button).isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URL, openPage(next).getLastLoadedUrl());
    }

    @Test
    public void closeOnOfferClosesDialogOnly() {
        MainActivity main = AppTest.open(MainActivity.class);
        assertFalse(clickOnOffer(main, R.id.exit).isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void mapperChecksTheTagAndKnowsOneLayout() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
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
        post(new JSEvent("refresh()"));
        assertEquals("refresh()", page.getLastEvaluatedJavascript());
        post(new UserEvent("ann"));
        assertEquals(1, page.getReloadInvocations());
        post(new StatusCodeErrorEvent(503));
        assertTrue(page.getLastLoadData().data.contains("503"));
    }
}
