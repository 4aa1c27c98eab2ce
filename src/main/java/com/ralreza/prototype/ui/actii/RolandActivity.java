/*
 * An injected activity with no content or behaviour of its own.
 */
package com.ralreza.prototype.ui.actii;

import dagger.android.DaggerActivity;

public class RolandActivity extends DaggerActivity {
}
