/*
 * Registers PuppetEntryActivity with dagger-android. The subcomponent Builder is bound into the
 * class-keyed factory map, so injecting the activity builds an activity-scoped subcomponent.
 * Bindings in that subcomponent are shared only for that one injection.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.PuppetEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PuppetEntryModule.PuppetEntryActivitySubcomponent.class)
public abstract class PuppetEntryModule {

    private PuppetEntryModule() {
        // This is a Module and should not be constructed.
    }

    @Binds
    @ClassKey(PuppetEntryActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPuppetEntryActivity(PuppetEntryActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface PuppetEntryActivitySubcomponent extends AndroidInjector<PuppetEntryActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PuppetEntryActivity> {
        }
    }

}
