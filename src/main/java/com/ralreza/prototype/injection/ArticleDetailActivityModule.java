/*
 * Plugs ArticleDetailActivity into dagger-android by mapping the activity's class to a factory for
 * an activity-scoped subcomponent; the framework's injector uses that subcomponent to inject the
 * activity.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.ArticleDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ArticleDetailActivityModule.ArticleDetailActivitySubcomponent.class)
public abstract class ArticleDetailActivityModule {

    /**
     * Never instantiated; Dagger only reads the abstract binding declaration.
     */
    private ArticleDetailActivityModule() {}

    /**
     * Binds the subcomponent Builder into the multibound injector-factory map. A second binding
     * under the same class key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ArticleDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindArticleDetailActivityInjector(ArticleDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ArticleDetailActivitySubcomponent extends AndroidInjector<ArticleDetailActivity> {
        /**
         * This Builder acts as the map's factory: creating an injector seeds the activity
         * instance, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ArticleDetailActivity> {}
    }

}
