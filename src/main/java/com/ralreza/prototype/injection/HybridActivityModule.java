/*
 * Supplies dagger-android with the factory it uses to inject HybridActivity. The factory is keyed
 * by the activity class and builds an activity-scoped subcomponent per injection.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.HybridActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HybridActivityModule.HybridActivitySubcomponent.class)
public abstract class HybridActivityModule {

    private HybridActivityModule() {}

    /**
     * The key must be the activity's concrete class, because that is what the framework looks up.
     */
    @Binds
    @IntoMap
    @ClassKey(HybridActivity.class)
    abstract AndroidInjector.Factory<?>
    bindHybridActivityInjector(HybridActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HybridActivitySubcomponent extends AndroidInjector<HybridActivity> {
        /**
         * Receives the activity instance as its seed, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HybridActivity> {}
    }

}
