/*
 * Sets dependencies directly onto fields of a DatingApp instance, one static method per field.
 * Each method only assigns, with no null check or other logic. Passing null therefore clears the
 * field, and calling a method twice keeps the last value. The methods do not depend on one another
 * and can run in any order.
 */
package app.di2;

import androidx.work.WorkManager;

import app.lifecycle.AppForegroundLifecycleObserver;
import app.navigation4.NavigationController;

import appinfo.Settings2;

import firebase.remoteconfig.FirebaseRemoteConfigInitializer;

import ru.galrenix.appdating.app.DatingApp;
import ru.galrenix.appdating.config.utils.ConfigProvider2;
import ru.galrenix.appdating.config.utils.DatingConfigLifecycleObserver;
import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.sunlight.notifications.token.create.domain.PushTokenCreateInteractor;

public final class DatingAppInjector {
    public static void injectAnalytics(DatingApp instance, AnalyticConfig analytics) {
        instance.analyticConfig = analytics;
    }

    public static void injectAppForegroundLifecycleObserver(DatingApp instance, AppForegroundLifecycleObserver appForegroundLifecycleObserver) {
        instance.appForegroundLifecycleObserver = appForegroundLifecycleObserver;
    }

    /**
     * The Settings2 value is stored in the field named appInfoProvider.
     */
    public static void injectSettings(DatingApp instance, Settings2 settings) {
        instance.appInfoProvider = settings;
    }

    /**
     * Stores the VideoChatStopObserver in datingAppLifecycleObserver. RepositoryFactory in this
     * package builds such observers from a ChatLocalCache.
     */
    public static void injectFacade(DatingApp instance, VideoChatStopObserver facade) {
        instance.datingAppLifecycleObserver = facade;
    }

    public static void injectConfigLifecycleObserver(DatingApp instance, DatingConfigLifecycleObserver configLifecycleObserver) {
        instance.datingConfigLifecycleObserver = configLifecycleObserver;
    }

    /**
     * This ConfigProvider2 comes from the dating config utils package, not the interactors one
     * that the API servers component uses.
     */
    public static void injectConfigUtils(DatingApp instance, ConfigProvider2 configUtils) {
        instance.datingConfigProvider = configUtils;
    }

    /**
     * The NavigationController is stored in the field deeplinkFacade.
     */
    public static void injectNavigationController(DatingApp instance, NavigationController navigationController) {
        instance.deeplinkFacade = navigationController;
    }

    public static void injectRemoteConfigInitializer(DatingApp instance, FirebaseRemoteConfigInitializer remoteConfigInitializer) {
        instance.firebaseRemoteConfigInitializer = remoteConfigInitializer;
    }

    public static void injectTokenCreator(DatingApp instance, PushTokenCreateInteractor tokenCreator) {
        instance.pushTokenCreateInteractor = tokenCreator;
    }

    /**
     * The WorkManager is passed through untouched; this class does not inspect it.
     */
    public static void injectWorkConfiguration(DatingApp instance, WorkManager workConfiguration) {
        // Plain assignment into the workManager field.
        instance.workManager = workConfiguration;
    }
}
