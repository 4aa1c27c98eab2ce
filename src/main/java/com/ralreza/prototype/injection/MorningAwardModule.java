/*
 * Adds MorningAwardActivity to Dagger's class-keyed map of AndroidInjector factories, which
 * dagger-android uses to create and inject it. The @Binds method makes the activity-scoped
 * subcomponent's Builder the map entry for that class.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.MorningAwardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MorningAwardModule.MorningAwardActivitySubcomponent.class)
public abstract class MorningAwardModule {

    /**
     * Private so the abstract module is only read by Dagger.
     */
    private MorningAwardModule() {
        // This is a Module and should not be constructed.
    }

    @Binds
    @ClassKey(MorningAwardActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindMorningAwardActivity(MorningAwardActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface MorningAwardActivitySubcomponent extends AndroidInjector<MorningAwardActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MorningAwardActivity> {
        }
    }

}
