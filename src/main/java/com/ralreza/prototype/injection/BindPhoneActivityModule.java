/*
 * Binds BindPhoneActivity's injector factory into dagger-android's class-keyed map. The framework
 * then builds an activity-scoped subcomponent to inject each instance of that activity.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.BindPhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindPhoneActivityModule.BindPhoneActivitySubcomponent.class)
public abstract class BindPhoneActivityModule {

    /**
     * Not meant to be instantiated; the module holds only an abstract binding.
     */
    private BindPhoneActivityModule() {}

    @Binds
    @IntoMap
    @ClassKey(BindPhoneActivity.class)
    abstract AndroidInjector.Factory<?>
    bindBindPhoneActivityInjector(BindPhoneActivitySubcomponent.Builder builder);

    /**
     * ActivityScope ties scoped bindings inside this subcomponent to one injected activity
     * instance.
     */
    @ActivityScope
    @Subcomponent
    public interface BindPhoneActivitySubcomponent extends AndroidInjector<BindPhoneActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BindPhoneActivity> {}
    }

}
