/*
 * Gives OAuthActivity an injector in Dagger's class-keyed multibinding map. When the activity is
 * injected, dagger-android looks up its class, takes the bound subcomponent Builder and builds an
 * activity-scoped subcomponent that fills its fields.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.OAuthActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OAuthModule.OAuthActivitySubcomponent.class)
public abstract class OAuthModule {

    private OAuthModule() {
        // This is a Module and should not be constructed.
    }

    @Binds
    @ClassKey(OAuthActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindOAuthActivity(OAuthActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings are shared within one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface OAuthActivitySubcomponent extends AndroidInjector<OAuthActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OAuthActivity> {
        }
    }

}
