package com.ralreza.prototype.injection;

import com.ralreza.prototype.base.HeadlineApp;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * The application graph; each activity module adds that activity's subcomponent to it.
 */
@Component(modules = {
        AndroidInjectionModule.class,
        ArticleDetailActivityModule.class,
        ArticleSearchActivityModule.class,
        BindPhoneActivityModule.class,
        HybridActivityModule.class,
        JJTokActivityModule.class,
        MainActivityModule.class,
        MorningAwardModule.class,
        OAuthModule.class,
        ProfileModule.class,
        PuppetEntryModule.class,
        RolandModule.class,
        RouterModule.class,
})
public interface AppComponent extends AndroidInjector<HeadlineApp> {
}
