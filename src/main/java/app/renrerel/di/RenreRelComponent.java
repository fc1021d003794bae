/*
 * Builds a hand-wired dependency graph for the RenreRel screens. factory() hands out a factory
 * whose create checks all nineteen inputs for null and passes them to the component constructor.
 * The constructor keeps the eight holders that injection needs later in plain fields, then
 * initialize turns holder getters into Provider objects and feeds them into the notification
 * delegate, settings delegate and two view model factories. injectActivity and injectFragment then
 * push those providers, plus helpers built on the spot, into the given instance. Because the
 * inject methods read the provider fields that initialize assigns, initialize must finish inside
 * the constructor before any inject call.
 */
package app.renrerel.di;

import app.analytics4.AnalyticsProvider;
import appinfo.SettingsProvider;
import app.chat.ChatMessagesStore;
import app.chat.ChatSession;
import app.feature3.FeatureComponent;
import app.navigation.contracts.CloseableScreen;
import app.cookies.CookieDependencies;
import app.feature.provider.CoreDependencies;
import customer.data.LocationTracker;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.datahandling.HandlerProvider;
import deeplink.DeeplinkObserverFactory;
import app.deeplink2.DeeplinkHandlerProvider;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;
import videoreviewsloading.PrivoFenLoadingScheduler;
import privofen.preloading.EventBus;
import app.feature.FeatureApi;
import analytics.hits.HitEventFactory;
import app.renrerel.launcher.RenreRelNavModelFactory;
import app.navigation2.CoreNavigationApi;
import app.navigation.analytics.AnalyticsNavigator;
import onboarding.OnboardingNavigator;
import app.permission.ActivityPermissionRequester;
import app.permission.FragmentPermissionHandler;
import app.di10.PreferencesProvider;
import push.delegate.PushDelegateFactory;
import app.router.DefaultsHolder;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivityMembersInjector;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment.RenreRelParentFragment;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment.RenreRelParentFragmentMembersInjector;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.RenreRelParentViewModel;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.RenreRelParentViewModelFactory;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.RenreRelViewModel;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.RenreRelViewModelFactory;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelNotificationDelegateImpl;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelNotificationDelegateImplFactory;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelPrefsWriterImpl;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelSettingsDelegateFactory;
import ru.meltenex.sunlight.prefs.FeaturePreferences2;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import screen.ScreenComponent;
import app.theme.provider.ThemeProvider;
import videoreview.api.VideoReviewUploadApi;
import app.userprofile.block.UserBlockNavigator;
import chatapi.VideoChatEngineApi;
import privofen.PrivoFenEngineApi;

public final class RenreRelComponent {

    /**
     * Returns a new factory object on each call; the factory keeps no state, so separate calls
     * give equivalent factories.
     */
    public static RenreRelComponent2.Factory factory() {
        return new RenreRelComponentFactory();
    }

    /**
     * Each create call on this factory builds a separate component with its own set of provider
     * objects.
     */
    private static final class RenreRelComponentFactory implements RenreRelComponent2.Factory {

        @Override
        public RenreRelComponent2 create(
                CoreNetworkApi api,
                CoreNavigationApi routerDependencies,
                CoreDependencies coreDependencies,
                CookieDependencies sessionDependencies,
                AnalyticsProvider analyticsDependencies,
                VideoChatEngineApi videoChatEngineApi,
                FeatureComponent featureComponent,
                ThemeProvider themeProvider,
                ScreenComponent networkDependencies,
                PreferencesProvider prefsDependencies,
                UserBlockNavigator userBlockNavigator,
                OnboardingNavigator onboardingNavigator,
                SettingsProvider commonDependencies,
                DeeplinkHandlerProvider settingsDependencies,
                HandlerProvider authDependencies,
                FeatureApi featureApi,
                PrivoFenEngineApi privoFenEngineApi,
                AnalyticsNavigator analyticsNavigator,
                CloseableScreen featureDependencies
        ) {
            // Every argument is checked before anything is constructed, so a null input throws
            // NullPointerException here and no component is left half built.
            Preconditions.checkNotNull(api);
            Preconditions.checkNotNull(routerDependencies);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(sessionDependencies);
            Preconditions.checkNotNull(analyticsDependencies);
            Preconditions.checkNotNull(videoChatEngineApi);
            Preconditions.checkNotNull(featureComponent);
            Preconditions.checkNotNull(themeProvider);
            Preconditions.checkNotNull(networkDependencies);
            Preconditions.checkNotNull(prefsDependencies);
            Preconditions.checkNotNull(userBlockNavigator);
            Preconditions.checkNotNull(onboardingNavigator);
            Preconditions.checkNotNull(commonDependencies);
            Preconditions.checkNotNull(settingsDependencies);
            Preconditions.checkNotNull(authDependencies);
            Preconditions.checkNotNull(featureApi);
            Preconditions.checkNotNull(privoFenEngineApi);
            Preconditions.checkNotNull(analyticsNavigator);
            Preconditions.checkNotNull(featureDependencies);

            // The constructor takes parameters in an order different from create:
            // userBlockNavigator and onboardingNavigator move after privoFenEngineApi. Keep
            // the positions matched when editing.
            return new RenreRelComponentImpl(
                    api,
                    routerDependencies,
                    coreDependencies,
                    sessionDependencies,
                    analyticsDependencies,
                    videoChatEngineApi,
                    featureComponent,
                    themeProvider,
                    networkDependencies,
                    prefsDependencies,
                    commonDependencies,
                    settingsDependencies,
                    authDependencies,
                    featureApi,
                    privoFenEngineApi,
                    userBlockNavigator,
                    onboardingNavigator,
                    analyticsNavigator,
                    featureDependencies
            );
        }
    }

    /**
     * Provider fields are assigned once in initialize and never reassigned afterwards. This
     * component wraps none of its providers in a caching layer, so any reuse of objects depends on
     * the holders and factories it calls.
     */
    private static final class RenreRelComponentImpl implements RenreRelComponent2 {
        private final RenreRelComponentImpl selfComponent = this;

        /**
         * The Provider fields are non-final only because initialize, not the constructor body,
         * assigns them.
         */
        private Provider<SessionInfoProvider> sessionProvider;

        private Provider<LocationTracker> userDataProvider;

        private Provider<ActivityPermissionRequester> shareProvider;

        private Provider<FragmentPermissionHandler> shareRepositoryProvider;

        private Provider<DispatchersProvider> profileProvider;

        private Provider<UserBlockNavigator> userBlockNavigatorProvider;

        private Provider<DefaultsHolder> routerProvider;

        private Provider<Analytics> analyticsProvider;

        private Provider<RenreRelNotificationDelegateImpl> notificationDelegateProvider;

        private Provider<ChatSession> shareConfigProvider;

        private Provider<VideoReviewUploadApi> bannerProvider;

        private Provider<PrivoFenLoadingScheduler> paymentProvider;

        private Provider<EventBus> subscriptionProvider;

        private Provider<FeaturePreferences2> prefsProvider;

        private Provider<RenreRelPrefsWriterImpl> delegateProvider;

        private Provider<RenreRelViewModel> viewModelProvider;

        private Provider<ChatMessagesStore> renreRelRouterProvider;

        private Provider<AnalyticsNavigator> settingsProvider;

        private Provider<RenreRelParentViewModel> parentViewModelProvider;

        /**
         * These final fields keep the holders that the create helpers and inject methods read at
         * injection time, directly rather than through a Provider.
         */
        private final SettingsProvider commonDependencies;

        private final DeeplinkHandlerProvider settingsDependencies;

        private final HandlerProvider authDependencies;

        private final AnalyticsProvider analyticsDependencies;

        private final PreferencesProvider prefsDependencies;

        private final ScreenComponent networkDependencies;

        private final CookieDependencies sessionDependencies;

        private final CloseableScreen featureDependencies;

        /**
         * Stores the eight holders used at injection time, then hands every input to initialize in
         * this constructor's parameter order.
         */
        private RenreRelComponentImpl(
                CoreNetworkApi api,
                CoreNavigationApi routerDependencies,
                CoreDependencies coreDependencies,
                CookieDependencies sessionDependencies,
                AnalyticsProvider analyticsDependencies,
                VideoChatEngineApi videoChatEngineApi,
                FeatureComponent featureComponent,
                ThemeProvider themeProvider,
                ScreenComponent networkDependencies,
                PreferencesProvider prefsDependencies,
                SettingsProvider commonDependencies,
                DeeplinkHandlerProvider settingsDependencies,
                HandlerProvider authDependencies,
                FeatureApi featureApi,
                PrivoFenEngineApi privoFenEngineApi,
                UserBlockNavigator userBlockNavigator,
                OnboardingNavigator onboardingNavigator,
                AnalyticsNavigator analyticsNavigator,
                CloseableScreen featureDependencies
        ) {
            this.commonDependencies   = commonDependencies;
            this.settingsDependencies = settingsDependencies;
            this.authDependencies = authDependencies;
            this.analyticsDependencies = analyticsDependencies;
            this.prefsDependencies = prefsDependencies;
            this.networkDependencies = networkDependencies;
            this.sessionDependencies = sessionDependencies;
            this.featureDependencies = featureDependencies;

            // initialize declares its parameters in the constructor's order, not create's, so any
            // reorder must be made in both signatures.
            initialize(
                    api,
                    routerDependencies,
                    coreDependencies,
                    sessionDependencies,
                    analyticsDependencies,
                    videoChatEngineApi,
                    featureComponent,
                    themeProvider,
                    networkDependencies,
                    prefsDependencies,
                    commonDependencies,
                    settingsDependencies,
                    authDependencies,
                    featureApi,
                    privoFenEngineApi,
                    userBlockNavigator,
                    onboardingNavigator,
                    analyticsNavigator,
                    featureDependencies
            );
        }

        private void initialize(
                final CoreNetworkApi api,
                final CoreNavigationApi routerDependencies,
                final CoreDependencies coreDependencies,
                final CookieDependencies sessionDependencies,
                final AnalyticsProvider analyticsDependencies,
                final VideoChatEngineApi videoChatEngineApi,
                final FeatureComponent featureComponent,
                final ThemeProvider themeProvider,
                final ScreenComponent networkDependencies,
                final PreferencesProvider prefsDependencies,
                final SettingsProvider commonDependencies,
                final DeeplinkHandlerProvider settingsDependencies,
                final HandlerProvider authDependencies,
                final FeatureApi featureApi,
                final PrivoFenEngineApi privoFenEngineApi,
                final UserBlockNavigator userBlockNavigator,
                final OnboardingNavigator onboardingNavigator,
                final AnalyticsNavigator analyticsNavigator,
                final CloseableScreen featureDependencies
        ) {
            // Each wrapper keeps only a reference to its holder and fetches nothing yet, so a
            // holder that returns null fails when get() is first called, not here.
            this.sessionProvider           = new SessionProvider(sessionDependencies);
            this.userDataProvider          = new UserDataProvider(featureComponent);
            this.shareProvider = new ShareProvider(featureComponent);
            this.shareRepositoryProvider = new ShareRepositoryProvider(featureComponent);
            this.profileProvider = new ProfileProvider(coreDependencies);
            // InstanceFactory wraps the navigator that create already checked and hands back that
            // same object on every get; the ::get reference turns it into the
            // javax.inject.Provider this field expects.
            this.userBlockNavigatorProvider =
                    InstanceFactory.create(userBlockNavigator)::get;
            this.analyticsProvider = new AnalyticsTrackerProvider(analyticsDependencies);
            this.routerProvider = new RouterProvider(routerDependencies);
            // The provider fields are read as values at this call, so each must already be
            // assigned above it; moving one of those assignments below this line would hand the
            // factory null instead of a provider.
            this.notificationDelegateProvider =
                    RenreRelNotificationDelegateImplFactory.create(
                            profileProvider,
                            app.di.singleton.InstanceFactory.getInstance(),
                            userBlockNavigatorProvider,
                            analyticsProvider,
                            routerProvider
                    );
            this.shareConfigProvider =
                    new ShareConfigProvider(videoChatEngineApi);
            this.bannerProvider =
                    new BannerProvider(featureApi);
            this.subscriptionProvider =
                    new SubscriptionProvider(privoFenEngineApi);
            this.paymentProvider =
                    new PaymentProvider(privoFenEngineApi);
            this.prefsProvider = new PrefsProvider(prefsDependencies);
            // prefsProvider must be assigned before this line because the settings delegate
            // factory receives it; delegateProvider is then shared by both the activity and the
            // parent view model factories.
            this.delegateProvider = RenreRelSettingsDelegateFactory.create(prefsProvider);
            // Assigned after every argument provider. Its twelve inputs must match the order
            // RenreRelViewModelFactory.create expects.
            this.viewModelProvider =
                    RenreRelViewModelFactory.create(
                            sessionProvider,
                            userDataProvider,
                            shareProvider,
                            shareRepositoryProvider,
                            (Provider) notificationDelegateProvider,
                            shareConfigProvider,
                            bannerProvider,
                            subscriptionProvider,
                            paymentProvider,
                            prefsProvider,
                            (Provider) delegateProvider,
                            analyticsProvider
                    );
            // renreRelRouterProvider and settingsProvider exist only for the parent view model
            // factory, which also reuses delegateProvider and routerProvider from above.
            this.renreRelRouterProvider =
                    new RenreRelRouterProvider(videoChatEngineApi);
            // Like userBlockNavigatorProvider, this yields the same analyticsNavigator object on
            // every get.
            this.settingsProvider =
                    InstanceFactory.create(analyticsNavigator)::get;
            // The raw (Provider) cast drops the RenreRelPrefsWriterImpl type argument so the
            // provider fits the factory's parameter; it compiles as an unchecked conversion, so
            // the element type is not checked at compile time.
            this.parentViewModelProvider =
                    RenreRelParentViewModelFactory.create(
                            renreRelRouterProvider,
                            (Provider) delegateProvider,
                            routerProvider,
                            settingsProvider
                    );
        }

        /**
         * Builds a new navigation model factory with a fresh HitEventFactory on every call;
         * profilePreferences is read at that moment and a null result throws NullPointerException.
         */
        private RenreRelNavModelFactory createBundleFactory() {
            return new RenreRelNavModelFactory(
                    new HitEventFactory(),
                    Preconditions.checkNotNull(prefsDependencies.profilePreferences())
            );
        }

        /**
         * Reads settings, deeplink handler and auth handler when called, so each activity
         * injection gets a new DeeplinkObserverFactory over whatever the holders return at that
         * time.
         */
        private DeeplinkObserverFactory createPresenter() {
            return new DeeplinkObserverFactory(
                    Preconditions.checkNotNull(commonDependencies.getSettings()),
                    Preconditions.checkNotNull(settingsDependencies.getDeeplinkHandler()),
                    Preconditions.checkNotNull(authDependencies.getHandler())
            );
        }

        /**
         * Shares getSettings and getHandler with createPresenter but takes the analytics tracker
         * as its third input; each call creates a separate PushDelegateFactory.
         */
        private PushDelegateFactory createTracker() {
            return new PushDelegateFactory(
                    Preconditions.checkNotNull(commonDependencies.getSettings()),
                    Preconditions.checkNotNull(authDependencies.getHandler()),
                    Preconditions.checkNotNull(analyticsDependencies.getTracker())
            );
        }

        /**
         * Sets seven members in a fixed order; if a holder returns null partway, checkNotNull
         * throws NullPointerException and the members set before it remain set on the instance.
         */
        private RenreRelParentFragment injectParentFragmentMembers(RenreRelParentFragment instance) {
            // The fragment receives the provider itself rather than a view model, so the fragment
            // decides when and how often the parent view model is fetched.
            RenreRelParentFragmentMembersInjector.injectViewModel(instance, parentViewModelProvider);
            RenreRelParentFragmentMembersInjector.injectSettings(
                    instance, Preconditions.checkNotNull(prefsDependencies.profilePreferences())
            );
            RenreRelParentFragmentMembersInjector.injectPrefs(
                    instance, Preconditions.checkNotNull(prefsDependencies.featurePreferences())
            );
            RenreRelParentFragmentMembersInjector.injectSession(
                    instance, Preconditions.checkNotNull(sessionDependencies.getSession())
            );
            // injectRouter is fed commonDependencies.getSettings(), the same getter that
            // createPresenter and createTracker use; when editing, follow the argument rather than
            // the member name.
            RenreRelParentFragmentMembersInjector.injectRouter(
                    instance, Preconditions.checkNotNull(commonDependencies.getSettings())
            );
            RenreRelParentFragmentMembersInjector.injectAnalyticsTracker(
                    instance, Preconditions.checkNotNull(analyticsDependencies.getTracker())
            );
            // featureDependencies goes in without a null check because create already rejected
            // null for it and the field is final.
            RenreRelParentFragmentMembersInjector.injectResourceProvider(
                    instance, featureDependencies
            );
            return instance;
        }

        /**
         * Three of the five members are objects that the create helpers build anew on this call,
         * so two activities never receive the same ones; the view model arrives through the
         * component's provider field.
         */
        private RenreRelActivity injectActivityMembers(RenreRelActivity instance) {
            RenreRelActivityMembersInjector.injectViewModel(instance, viewModelProvider);
            // Each helper reads its holders when called, so a null from any of them throws
            // NullPointerException before that member is set.
            RenreRelActivityMembersInjector.injectNavigator(instance, createPresenter());
            RenreRelActivityMembersInjector.injectPreferences(instance, createTracker());
            RenreRelActivityMembersInjector.injectAnalytics(instance, createBundleFactory());
            RenreRelActivityMembersInjector.injectStringResources(
                    instance, Preconditions.checkNotNull(networkDependencies.getScreenDependencies())
            );
            return instance;
        }

        /**
         * Public entry point of RenreRelComponent2; members are assigned on the calling thread and
         * the instance returned by the private injector is dropped.
         */
        @Override
        public void injectFragment(RenreRelParentFragment instance) {
            injectParentFragmentMembers(instance);
        }

        /**
         * Public entry point for the activity; it runs the five injections in order and returns
         * nothing.
         */
        @Override
        public void injectActivity(RenreRelActivity instance) {
            injectActivityMembers(instance);
        }

        /**
         * Each wrapper below reads its dependency on every get(). Preconditions.checkNotNullFromComponent throws if the
         * dependency returns null.
         */
        private static final class SessionProvider implements Provider<SessionInfoProvider> {
            /**
             * Nothing is stored between calls, so two get() calls return whatever getSession
             * yields each time, which may be different objects.
             */
            private final CookieDependencies sessionDependencies;

            SessionProvider(CookieDependencies sessionDependencies) {
                this.sessionDependencies = sessionDependencies;
            }

            @Override
            public SessionInfoProvider get() {
                return Preconditions.checkNotNull(sessionDependencies.getSession());
            }
        }

        /**
         * UserDataProvider, ShareProvider and ShareRepositoryProvider all read the same
         * FeatureComponent through three different getters; keep each getter paired with its
         * Provider type when editing.
         */
        private static final class UserDataProvider implements Provider<LocationTracker> {
            private final FeatureComponent userDataDependencies;

            UserDataProvider(FeatureComponent userDataDependencies) {
                this.userDataDependencies = userDataDependencies;
            }

            @Override
            public LocationTracker get() {
                return Preconditions.checkNotNull(userDataDependencies.getSearchStorage());
            }
        }

        private static final class ShareProvider implements Provider<ActivityPermissionRequester> {
            private final FeatureComponent shareDependencies;

            ShareProvider(FeatureComponent shareDependencies) {
                this.shareDependencies = shareDependencies;
            }

            @Override
            public ActivityPermissionRequester get() {
                return Preconditions.checkNotNull(shareDependencies.getCatalogCache());
            }
        }

        private static final class ShareRepositoryProvider implements Provider<FragmentPermissionHandler> {
            private final FeatureComponent shareRepositoryDependencies;

            ShareRepositoryProvider(FeatureComponent shareRepositoryDependencies) {
                this.shareRepositoryDependencies = shareRepositoryDependencies;
            }

            @Override
            public FragmentPermissionHandler get() {
                return Preconditions.checkNotNull(shareRepositoryDependencies.getSearchCache());
            }
        }

        /**
         * CoreDependencies is read only through this wrapper, and only the notification delegate
         * factory receives it.
         */
        private static final class ProfileProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies profileDependencies;

            ProfileProvider(CoreDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNull(profileDependencies.getThemeProvider());
            }
        }

        /**
         * Shared by the notification delegate and the parent view model factory; each get() goes
         * back to getRouter().
         */
        private static final class RouterProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi routerDependencies;

            RouterProvider(CoreNavigationApi routerDependencies) {
                this.routerDependencies = routerDependencies;
            }

            @Override
            public DefaultsHolder get() {
                return Preconditions.checkNotNull(routerDependencies.getRouter());
            }
        }

        /**
         * Feeds the notification delegate and the activity view model; createTracker and the
         * fragment injection call getTracker directly instead of through this wrapper.
         */
        private static final class AnalyticsTrackerProvider implements Provider<Analytics> {
            private final AnalyticsProvider analyticsDependencies;

            AnalyticsTrackerProvider(AnalyticsProvider analyticsDependencies) {
                this.analyticsDependencies = analyticsDependencies;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNull(analyticsDependencies.getTracker());
            }
        }

        /**
         * ShareConfigProvider and RenreRelRouterProvider both wrap the same VideoChatEngineApi;
         * this one feeds the activity view model and the other feeds the parent view model.
         */
        private static final class ShareConfigProvider implements Provider<ChatSession> {
            private final VideoChatEngineApi shareConfigDependencies;

            ShareConfigProvider(VideoChatEngineApi shareConfigDependencies) {
                this.shareConfigDependencies = shareConfigDependencies;
            }

            @Override
            public ChatSession get() {
                return Preconditions.checkNotNull(shareConfigDependencies.getChatSession());
            }
        }

        private static final class BannerProvider implements Provider<VideoReviewUploadApi> {
            private final FeatureApi bannerDependencies;

            BannerProvider(FeatureApi bannerDependencies) {
                this.bannerDependencies = bannerDependencies;
            }

            @Override
            public VideoReviewUploadApi get() {
                return Preconditions.checkNotNull(bannerDependencies.getScreenRouter());
            }
        }

        private static final class SubscriptionProvider implements Provider<EventBus> {
            private final PrivoFenEngineApi subscriptionDependencies;

            SubscriptionProvider(PrivoFenEngineApi subscriptionDependencies) {
                this.subscriptionDependencies = subscriptionDependencies;
            }

            @Override
            public EventBus get() {
                return Preconditions.checkNotNull(subscriptionDependencies.getEventBus());
            }
        }

        private static final class PaymentProvider implements Provider<PrivoFenLoadingScheduler> {
            private final PrivoFenEngineApi paymentDependencies;

            PaymentProvider(PrivoFenEngineApi paymentDependencies) {
                this.paymentDependencies = paymentDependencies;
            }

            @Override
            public PrivoFenLoadingScheduler get() {
                return Preconditions.checkNotNull(paymentDependencies.getErrorReporter());
            }
        }

        /**
         * Serves the activity view model and the settings delegate; the fragment's injectPrefs
         * calls the same featurePreferences getter directly.
         */
        private static final class PrefsProvider implements Provider<FeaturePreferences2> {
            private final PreferencesProvider prefsDependencies;

            PrefsProvider(PreferencesProvider prefsDependencies) {
                this.prefsDependencies = prefsDependencies;
            }

            @Override
            public FeaturePreferences2 get() {
                return Preconditions.checkNotNull(prefsDependencies.featurePreferences());
            }
        }

        private static final class RenreRelRouterProvider implements Provider<ChatMessagesStore> {
            private final VideoChatEngineApi renreRelRouterDependencies;

            RenreRelRouterProvider(VideoChatEngineApi renreRelRouterDependencies) {
                this.renreRelRouterDependencies = renreRelRouterDependencies;
            }

            @Override
            public ChatMessagesStore get() {
                return Preconditions.checkNotNull(renreRelRouterDependencies.getChatMessagesStore());
            }
        }

    }
}
