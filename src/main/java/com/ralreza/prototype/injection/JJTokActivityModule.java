/*
 * Maps JJTokActivity's class to an injector factory in dagger-android's multibound map, so the
 * framework can build this subcomponent and inject the activity.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.JJTokActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = JJTokActivityModule.JJTokActivitySubcomponent.class)
public abstract class JJTokActivityModule {

    private JJTokActivityModule() {}

    @Binds
    @IntoMap
    @ClassKey(JJTokActivity.class)
    abstract AndroidInjector.Factory<?>
    bindJJTokActivityInjector(JJTokActivitySubcomponent.Builder builder);

    /**
     * This subcomponent carries no scope annotation, so it cannot hold bindings marked with a
     * scope.
     */
    @Subcomponent
    public interface JJTokActivitySubcomponent extends AndroidInjector<JJTokActivity> {
        /**
         * Seeds the activity instance, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JJTokActivity> {}
    }

}
