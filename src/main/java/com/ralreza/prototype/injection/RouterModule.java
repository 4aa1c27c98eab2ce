/*
 * Adds RouterActivity to Dagger's class-keyed injector factory map. dagger-android looks up the
 * activity's class there and uses the bound subcomponent Builder to create an activity-scoped
 * subcomponent that injects its fields.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.RouterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RouterModule.RouterActivitySubcomponent.class)
public abstract class RouterModule {

    private RouterModule() {
        // This is a Module and should not be constructed.
    }

    /**
     * Each activity class may appear once as a key in this map.
     */
    @Binds
    @ClassKey(RouterActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRouterActivity(RouterActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface RouterActivitySubcomponent extends AndroidInjector<RouterActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RouterActivity> {
        }
    }

}
