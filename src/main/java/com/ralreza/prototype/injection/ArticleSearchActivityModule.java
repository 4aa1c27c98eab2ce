/*
 * Registers ArticleSearchActivity with dagger-android: its class key maps to an injector factory,
 * and the factory builds an activity-scoped subcomponent that injects the activity's fields.
 */
package com.ralreza.prototype.injection;

import com.ralreza.prototype.ui.actii.ArticleSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ArticleSearchActivityModule.ArticleSearchActivitySubcomponent.class)
public abstract class ArticleSearchActivityModule {

    private ArticleSearchActivityModule() {}

    @Binds
    @IntoMap
    @ClassKey(ArticleSearchActivity.class)
    abstract AndroidInjector.Factory<?>
    bindArticleSearchActivityInjector(ArticleSearchActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ArticleSearchActivitySubcomponent extends AndroidInjector<ArticleSearchActivity> {
        /**
         * Seeds the activity instance before building the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ArticleSearchActivity> {}
    }

}
