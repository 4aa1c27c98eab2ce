/*
 * Gives EventBus a prebuilt table of subscriber classes and their handler methods, so registering
 * a listed class can look its handlers up here instead of scanning it by reflection. The static
 * block fills one shared map once, at class load. putIndex writes to it only during that block,
 * and getSubscriberInfo only reads it afterwards. Each entry names a handler by method name, the
 * event type it takes, and the thread EventBus calls it on: MAIN for the Android main thread,
 * BACKGROUND for delivery off the main thread.
 */
package com.ralreza.prototype.eventbus;

import com.ralreza.prototype.bus.event.ActionEvents;
import com.ralreza.prototype.bus.event.CommonEvents;
import com.ralreza.prototype.events.JSEvent;
import com.ralreza.prototype.events.LoadMoreEvent;
import com.ralreza.prototype.events.ReportShareEvent;
import com.ralreza.prototype.events.StatusCodeErrorEvent;
import com.ralreza.prototype.events.UIEvent;
import com.ralreza.prototype.events.UserEvent;
import com.ralreza.prototype.net.ResponseEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class; it is written only during static initialization and
     * read-only after that.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Every entry passes true as EventBus's shouldCheckSuperclass flag. Handlers are resolved
        // by method name plus event type when the class registers. Renaming a listed method, or
        // changing its parameter type, without editing its entry here makes that registration
        // fail.
        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.actii.OAuthActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.fragment.BaseArticleListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoadMoreEvent", LoadMoreEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.hybrid.HybridFragmentX.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onJSEvent", JSEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStatusCodeError", StatusCodeErrorEvent.class, ThreadMode.MAIN),
        }));

        // EventBus runs BACKGROUND handlers on its background executor when the event is posted
        // from the main thread, and on the posting thread otherwise. These handlers must therefore
        // not touch views.
        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.config.ConfigManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGlobalConfig", CommonEvents.ConfigEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.fragment.ArticleFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDynamicDataUpdate", CommonEvents.DynamicDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.base.dialog.DialogPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onActionEvent", ActionEvents.ActionEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.actii.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDynamicData", CommonEvents.DynamicDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenNewHBEvent", ActionEvents.ActionEvent.OpenNewHBEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUIEvent", UIEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.actii.JJTokActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoadMoreEvent", LoadMoreEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.base.HeadlineApp.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReportShareEvent", ReportShareEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.fragment.OAuthFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.fragment.SettingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.fragment.UserInfoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
        }));

        // This class's UserEvent handler is listed under the name onEvent, not onUserEvent, so its
        // entry must keep matching that method name.
        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.actii.MorningAwardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", UserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onResponse", ResponseEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.fragment.mine.MineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDynamicData", CommonEvents.DynamicDataEvent.class, ThreadMode.MAIN),
        }));

        // One SubscriberMethodInfo is listed per handler, each for a different event type. A
        // posted UIEvent, for example, reaches onUIEvent here and none of the class's other three
        // methods.
        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.fragment.MainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUIEvent", UIEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDynamicData", CommonEvents.DynamicDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onConfigEvent", CommonEvents.ConfigEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.config.ConfigHolder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGlobalConfig", CommonEvents.ConfigEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.fragment.SplashFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onConfigEvent", CommonEvents.ConfigEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralreza.prototype.ui.fragment.SearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Entries are keyed by getSubscriberClass(). A second entry for the same class would replace
     * the first rather than merge their handlers.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns null for any class not listed above; EventBus then falls back to finding that
     * class's handlers by reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return SUBSCRIBER_INDEX.get(subscriberClass);
    }
}
