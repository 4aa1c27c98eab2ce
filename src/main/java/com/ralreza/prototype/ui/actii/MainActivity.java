/*
 * Acts as the bus-driven switchboard of the main screen, starting on the splash page and reacting
 * to events only while started. An offered page becomes a dialog whose confirm action is an
 * OpenNewHBEvent. This activity also handles that event, so confirming starts HybridActivity with
 * the page's URL. A user event with a null name sends the user to sign-in, and a UI event swaps
 * the content to the named page.
 */
package com.ralreza.prototype.ui.actii;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.ralreza.prototype.base.dialog.DialogPresenter;
import com.ralreza.prototype.bus.event.ActionEvents;
import com.ralreza.prototype.bus.event.CommonEvents;
import com.ralreza.prototype.events.UIEvent;
import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.ui.fragment.MainFragment;
import com.ralreza.prototype.ui.fragment.SettingFragment;
import com.ralreza.prototype.ui.fragment.SplashFragment;
import com.ralreza.prototype.ui.fragment.mine.MineFragment;
import com.ralreza.prototype.ui.hybrid.HybridFragmentX;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new SplashFragment()).commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicData(CommonEvents.DynamicDataEvent event) {
        // The exit action is null, and DialogPresenter.execute treats a command with a null action
        // as close only.
        new DialogPresenter(this, event.title, new ActionEvents.ActionEvent.OpenNewHBEvent(event.url), null).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        if (event.name == null) {
            startActivity(new Intent(this, OAuthActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNewHBEvent(ActionEvents.ActionEvent.OpenNewHBEvent event) {
        startActivity(new Intent(this, HybridActivity.class).putExtra(HybridFragmentX.EXTRA_URL, event.url));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(UIEvent event) {
        Fragment page;
        // Unknown names, for example nowhere, return early and leave the current page; a null page
        // name throws NullPointerException from the string switch.
        switch (event.page) {
            case "main": page = new MainFragment();
                break;
            case "mine": page = new MineFragment();
                break;
            case "setting": page = new SettingFragment();
                break;
            default:
                return;
        }
        getFragmentManager().beginTransaction().replace(android.R.id.content, page).commit();
    }
}
