/*
 * Registers MainActivity's injector factory under its class key in dagger-android's map. Each
 * injection of the activity builds an activity-scoped subcomponent from that factory.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {

    private MainActivityModule() {}

    /**
     * A duplicate binding under this key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?>
    bindMainActivityInjector(MainActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * Takes the activity instance as its seed before building the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }

}
