/*
 * Lets dagger-android inject ProfileActivity. The @IntoMap entry, keyed by the activity class, is
 * the subcomponent Builder, which doubles as the AndroidInjector.Factory. That factory builds the
 * activity-scoped subcomponent holding the activity's bindings.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.ProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileModule.ProfileActivitySubcomponent.class)
public abstract class ProfileModule {

    private ProfileModule() {
        // This is a Module and should not be constructed.
    }

    /**
     * The class key must match the subcomponent's activity type.
     */
    @Binds
    @ClassKey(ProfileActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindProfileActivity(ProfileActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {
        }
    }

}
