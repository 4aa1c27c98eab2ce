/*
 * Hosts the sign-in page and closes itself once a user event with a non-null name arrives while it
 * is started; a null name leaves it open. The fragment is added only when there is no saved state.
 */
package com.ralreza.prototype.ui.actii;

import android.os.Bundle;

import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.ui.fragment.OAuthFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAuthActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new OAuthFragment()).commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        if (event.name != null) {
            finish();
        }
    }
}
