/*
 * Provides RolandActivity's injector to dagger-android through a map entry keyed by the activity
 * class. The entry's value is the Builder of an activity-scoped subcomponent, which injects the
 * activity's members when it is built.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.RolandActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RolandModule.RolandActivitySubcomponent.class)
public abstract class RolandModule {

    private RolandModule() {
        // This is a Module and should not be constructed.
    }

    @Binds
    @ClassKey(RolandActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRolandActivity(RolandActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface RolandActivitySubcomponent extends AndroidInjector<RolandActivity> {

        /**
         * Dagger implements this Builder, which is the injector factory bound above.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RolandActivity> {
        }
    }

}
