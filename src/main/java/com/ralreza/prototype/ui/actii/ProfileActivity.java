/*
 * Hosts a UserInfoFragment, added only without saved state, since a recreated activity gets its
 * fragment back from the fragment manager.
 */
package com.ralreza.prototype.ui.actii;

import android.os.Bundle;

import com.ralreza.prototype.ui.fragment.UserInfoFragment;

import dagger.android.DaggerActivity;

public class ProfileActivity extends DaggerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new UserInfoFragment()).commit();
        }
    }
}
