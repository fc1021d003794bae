/*
 * Builds the object graph behind the onboarding confirm-code screen and injects it into
 * OnboardingConfirmCodeFragment. createFactory returns a factory whose create call null-checks the
 * required upstream components and passes everything to one ConfirmCodeComponentImpl. Its
 * constructor stores the DataHandler and runs initialize, which wires one javax Provider per
 * dependency, mostly thin adapters that read an upstream component on every get. Those providers
 * feed AuthorizeInteractorFactory and OnboardingConfirmCodeViewModelFactory. navigateToConfirmCode
 * then gives the fragment a view-model provider and the DataHandler as its tracker. The
 * CountdownTimer, config function and TabsNavigator providers are wrapped in Dagger's caching
 * providers, so each component keeps one value for each.
 */
package app.auth;

import android.content.Context;

import app.callback.ActionListener;
import activities.service.DelayConfigListener;
import app.abtest.AbTestComponent;
import app.analytics4.AnalyticsProvider;
import app.component.factory.DependencyProvider;
import app.cookie.component.CookieComponentApi;
import app.core.services.CoreServicesProvider;
import app.datahandling.DataHandler;
import app.di10.PreferencesProvider;
import app.dispatchers.DispatchersProvider;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.onboarding.di.AuthOnboardingComponent;
import app.sydalor.ContextCacheFactory;
import app.request.signing.RequestSigner;
import app.router.DefaultsHolder;
import app.state.UserProfileStorage;
import app.ui3.CountdownTimer;
import app.cookies.remoteconfig.RemoteConfigSyncer;
import app.sydalor.PushPreferences;
import appinfo.Settings2;
import appinfo.SettingsProvider;
import component.CoreComponent;
import onboarding.screen.OnboardingScreenResolver;
import ui.navigation2.TabsNavigator;
import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.abtest.data.AbTestRepository;
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractorFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingConfirmCodeFragment;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingConfirmCodeFragmentInjector;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingConfirmCodeViewModel;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingConfirmCodeViewModelFactory;
import ru.meltenex.sunlight.interactors.ConfigProvider2;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.network.model.config.ConfigBase;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.internal.InstanceFactory;
import kotlin.jvm.functions.Function0;

/**
 * Callers get an AuthComponent.Factory here; each createFactory call returns a new factory object
 * that holds no state of its own.
 */
public final class ConfirmCodeComponents {
    public static AuthComponent.Factory createFactory() {
        return new ConfirmCodeComponentFactoryImpl();
    }

    /**
     * The factory keeps no fields, so every create call builds a separate component with its own
     * providers. Caches such as the CountdownTimer are therefore never shared between two
     * components made by the same factory.
     */
    private static final class ConfirmCodeComponentFactoryImpl implements AuthComponent.Factory {
        @Override
        public AuthComponent create(AuthOnboardingComponent authOnboardingComponent, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, AbTestComponent abTestComponent, CookieComponentApi cookieComponentApi, ConfigProvider2 configProvider2, CoreComponent coreComponent, DependencyProvider dependencyProvider, TabsNavigator tabsNavigator, ActionListener actionListener, Function0<? extends ConfigBase> function0, DataHandler dataHandler, DelayConfigListener delayConfigListener) {
            // Each required argument fails fast with NullPointerException here, before any
            // provider is wired, instead of later when some provider's get first runs.
            Preconditions.checkNotNull(authOnboardingComponent);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(abTestComponent);
            Preconditions.checkNotNull(cookieComponentApi);
            Preconditions.checkNotNull(configProvider2);
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(dependencyProvider);
            Preconditions.checkNotNull(tabsNavigator);
            Preconditions.checkNotNull(function0);
            Preconditions.checkNotNull(dataHandler);
            // actionListener and delayConfigListener skip the null check above because they are
            // wrapped with InstanceFactory.createNullable, so null is a legal value for both. A fresh
            // CoreServicesProvider is built per component, so the storage it yields is not shared
            // with other components.
            return new ConfirmCodeComponentImpl(new CoreServicesProvider(), authOnboardingComponent, coreNavigationApi, analyticsProvider, settingsProvider, preferencesProvider, coreDependencies, coreNetworkApi, abTestComponent, cookieComponentApi, configProvider2, coreComponent, dependencyProvider, tabsNavigator, actionListener, function0, dataHandler, delayConfigListener);
        }
    }

    /**
     * Holds the providers for one confirm-code screen graph; they are assigned once in initialize
     * and read whenever a fragment is injected.
     */
    private static final class ConfirmCodeComponentImpl implements AuthComponent {
        /**
         * These fields are not final because initialize assigns them after the constructor has
         * stored moduleArgs; nothing reassigns them afterwards.
         */
        private Provider<UserProfileStorage> onboardingApiProvider;
        private Provider<actions.ActionListener> onboardingRouterProvider;
        private Provider<CountdownTimer> storageProvider;
        private Provider<AuthRemoteSource> onboardingRepositoryProvider;
        private Provider<AbTestRepository> abTestRepositoryProvider;
        private Provider<AbTestsPersistenceStore> abTestLocalSourceProvider;
        private Provider<AnalyticConfig> analyticsTrackerProvider;
        private Provider<Analytics> analyticsLoggerProvider;
        private Provider<DispatchersProvider> deviceInfoProvider;
        private Provider<RemoteConfigSyncer> userSessionStoreProvider;
        private Provider<Context> contextProvider;
        private Provider<PushPreferences> smsCodeReceiverProvider;
        private Provider<ProfilePreferences> appPreferencesProvider;
        private Provider<RequestSigner> remoteConfigStoreProvider;
        private Provider<Settings2> appConfigProvider;
        private Provider<AuthorizeInteractor> authorizeInteractor;
        private Provider<ActionListener> errorMapperProvider;
        private Provider<DefaultsHolder> profileRepositoryProvider;
        private Provider<DelayConfigListener> resourceProvider;
        private Provider<Function0<? extends ConfigBase>> configFactory;
        private Provider<OnboardingScreenResolver> confirmCodeNavigatorProvider;
        private Provider<TabsNavigator> dispatchersProvider;
        private Provider<PushActivationRewardInteractor> onboardingInteractorProvider;
        private Provider<OnboardingConfirmCodeViewModel> viewModelProvider;
        private final ConfirmCodeComponentImpl self = this;
        /**
         * The DataHandler given to create; injectFragment passes this same object to every
         * fragment it injects, as that fragment's tracker.
         */
        private final DataHandler moduleArgs;

        /**
         * Providers are wired in dependency order. Any field read through a bound method reference
         * such as this.x::get must already be assigned, because Java evaluates the receiver when
         * the reference is created and throws NullPointerException if it is null.
         */
        private void initialize(CoreServicesProvider coreServicesProvider, AuthOnboardingComponent authOnboardingComponent, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, AbTestComponent abTestComponent, CookieComponentApi cookieComponentApi, ConfigProvider2 configProvider2, CoreComponent coreComponent, DependencyProvider dependencyProvider, TabsNavigator tabsNavigator, ActionListener actionListener, Function0<? extends ConfigBase> function0, DataHandler dataHandler, DelayConfigListener delayConfigListener) {
            // Plain adapters like this one cache nothing, so each get asks the upstream component
            // again and fails with NullPointerException if that returns null.
            this.onboardingApiProvider = new OnboardingApiProvider(authOnboardingComponent);
            this.onboardingRouterProvider = new OnboardingRouterProvider(configProvider2);
            // DoubleCheck calls createServices at most once, even under concurrent get calls, so
            // every view model built from this component sees the same CountdownTimer.
            Provider<CountdownTimer> provider = DoubleCheck.provider(coreServicesProvider::createServices);
            // The local variable and this field hold the same caching provider, so the view model
            // factory below, which is handed the local, shares this field's cache.
            this.storageProvider = provider;
            this.onboardingRepositoryProvider = new OnboardingRepositoryProvider(authOnboardingComponent);
            this.abTestRepositoryProvider = new AbTestRepositoryProvider(abTestComponent);
            this.abTestLocalSourceProvider = new AbTestLocalSourceProvider(abTestComponent);
            this.analyticsTrackerProvider = new AnalyticsTrackerProvider(analyticsProvider);
            this.analyticsLoggerProvider = new AnalyticsLoggerProvider(analyticsProvider);
            this.deviceInfoProvider = new DeviceInfoProvider(coreDependencies);
            this.userSessionStoreProvider = new UserSessionStoreProvider(cookieComponentApi);
            // Kept in a local so the method reference passed to ContextCacheFactory binds to an
            // object already built; the field holds the same adapter.
            ContextProvider contextProvider = new ContextProvider(coreDependencies);
            this.contextProvider = contextProvider;
            // ContextCacheFactory receives the context adapter as a supplier, and the trailing
            // ::get adapts the object it returns into a javax Provider of PushPreferences.
            this.smsCodeReceiverProvider = ContextCacheFactory.create(contextProvider::get)::get;
            this.appPreferencesProvider = new AppPreferencesProvider(preferencesProvider);
            this.remoteConfigStoreProvider = new RemoteConfigStoreProvider(dependencyProvider);
            AppConfigProvider appConfigProvider = new AppConfigProvider(settingsProvider);
            this.appConfigProvider = appConfigProvider;
            // Eleven suppliers are passed by position, so their order must match the parameters of
            // AuthorizeInteractorFactory.newInstance. The factory object is created once here, and
            // ::get yields a Provider that delegates to it on each call.
            this.authorizeInteractor = AuthorizeInteractorFactory.newInstance(this.onboardingRepositoryProvider::get, this.abTestRepositoryProvider::get, this.abTestLocalSourceProvider::get, this.analyticsTrackerProvider::get, this.analyticsLoggerProvider::get, this.deviceInfoProvider::get, this.userSessionStoreProvider::get, this.smsCodeReceiverProvider::get, this.appPreferencesProvider::get, this.remoteConfigStoreProvider::get, appConfigProvider::get)::get;
            // InstanceFactory.createNullable returns the same instance on every get. With a null
            // actionListener, get returns null instead of throwing, and the view model receives
            // null.
            this.errorMapperProvider = InstanceFactory.createNullable(actionListener);
            this.profileRepositoryProvider = new ProfileRepositoryProvider(coreNavigationApi);
            // Same nullable wrapping: a null delayConfigListener reaches the view model as null
            // rather than failing at creation.
            this.resourceProvider = InstanceFactory.createNullable(delayConfigListener);
            // SingleCheck.provider keeps the first value it resolves, so the same function0 instance
            // is reused and not re-fetched.
            this.configFactory = SingleCheck.provider(() -> function0);
            this.confirmCodeNavigatorProvider = new ConfirmCodeNavigatorProvider(authOnboardingComponent);
            // The lambda captures the tracked argument, so every get returns the TabsNavigator
            // that was passed to create.
            this.dispatchersProvider = SingleCheck.provider(() -> tabsNavigator);
            // Kept in a local so the view model factory can bind ::get to it directly; the field
            // holds the same adapter.
            OnboardingInteractorProvider onboardingInteractorProvider = new OnboardingInteractorProvider(authOnboardingComponent);
            this.onboardingInteractorProvider = onboardingInteractorProvider;
            // Thirteen suppliers in the positional order that
            // OnboardingConfirmCodeViewModelFactory.create expects. analyticsLoggerProvider is
            // shared with the authorize interactor, so both read the tracker from the same
            // AnalyticsProvider.
            this.viewModelProvider = OnboardingConfirmCodeViewModelFactory.create(this.onboardingApiProvider::get, this.onboardingRouterProvider::get, provider::get, this.authorizeInteractor::get, this.errorMapperProvider::get, this.profileRepositoryProvider::get, this.resourceProvider::get, this.configFactory::get, this.analyticsLoggerProvider::get, this.appConfigProvider::get, this.confirmCodeNavigatorProvider::get, this.dispatchersProvider::get, onboardingInteractorProvider::get)::get;
        }

        /**
         * The fragment gets a provider rather than a view model, so the view model is resolved
         * only when the fragment calls get. The DataHandler is then set as its tracker, and the
         * same fragment is returned.
         */
        private OnboardingConfirmCodeFragment injectFragment(OnboardingConfirmCodeFragment onboardingConfirmCodeFragment) {
            OnboardingConfirmCodeFragmentInjector.injectViewModelProvider(onboardingConfirmCodeFragment, this.viewModelProvider::get);
            OnboardingConfirmCodeFragmentInjector.injectTracker(onboardingConfirmCodeFragment, this.moduleArgs);
            return onboardingConfirmCodeFragment;
        }

        @Override
        public void navigateToConfirmCode(OnboardingConfirmCodeFragment onboardingConfirmCodeFragment) {
            injectFragment(onboardingConfirmCodeFragment);
        }

        /**
         * Only the factory creates components, and it has already null-checked every argument
         * except the two listeners. moduleArgs is stored before initialize runs.
         */
        private ConfirmCodeComponentImpl(CoreServicesProvider coreServicesProvider, AuthOnboardingComponent authOnboardingComponent, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, AbTestComponent abTestComponent, CookieComponentApi cookieComponentApi, ConfigProvider2 configProvider2, CoreComponent coreComponent, DependencyProvider dependencyProvider, TabsNavigator tabsNavigator, ActionListener actionListener, Function0<? extends ConfigBase> function0, DataHandler dataHandler, DelayConfigListener delayConfigListener) {
            this.moduleArgs = dataHandler;
            initialize(coreServicesProvider, authOnboardingComponent, coreNavigationApi, analyticsProvider, settingsProvider, preferencesProvider, coreDependencies, coreNetworkApi, abTestComponent, cookieComponentApi, configProvider2, coreComponent, dependencyProvider, tabsNavigator, actionListener, function0, dataHandler, delayConfigListener);
        }

        /**
         * Each adapter below wraps one upstream component and forwards get to a single accessor
         * without caching. Preconditions.checkNotNull turns a null result into a
         * NullPointerException at the moment a consumer asks.
         */
        private static final class OnboardingApiProvider implements Provider<UserProfileStorage> {
            private final AuthOnboardingComponent dependencies;

            OnboardingApiProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.dependencies = authOnboardingComponent;
            }

            @Override
            public UserProfileStorage get() {
                // Called again on every get, so whatever onboardingNavigator returns at that
                // moment is what the view model receives.
                return Preconditions.checkNotNull(this.dependencies.onboardingNavigator());
            }
        }

        private static final class OnboardingRouterProvider implements Provider<actions.ActionListener> {
            private final ConfigProvider2 dependencies;

            OnboardingRouterProvider(ConfigProvider2 configProvider2) {
                this.dependencies = configProvider2;
            }

            @Override
            public actions.ActionListener get() {
                // The value from getConfig is what the view model receives as its
                // actions.ActionListener, its second supplier.
                return Preconditions.checkNotNull(this.dependencies.getConfig());
            }
        }

        private static final class OnboardingRepositoryProvider implements Provider<AuthRemoteSource> {
            private final AuthOnboardingComponent dependencies;

            OnboardingRepositoryProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.dependencies = authOnboardingComponent;
            }

            @Override
            public AuthRemoteSource get() {
                // The first supplier handed to AuthorizeInteractorFactory.newInstance comes from
                // here.
                return Preconditions.checkNotNull(this.dependencies.onboardingRepository());
            }
        }

        private static final class AbTestRepositoryProvider implements Provider<AbTestRepository> {
            private final AbTestComponent dependencies;

            AbTestRepositoryProvider(AbTestComponent abTestComponent) {
                this.dependencies = abTestComponent;
            }

            @Override
            public AbTestRepository get() {
                // Both A/B test adapters read the same AbTestComponent; each get calls the
                // upstream accessor again.
                return Preconditions.checkNotNull(this.dependencies.getAbTestDataSource());
            }
        }

        private static final class AbTestLocalSourceProvider implements Provider<AbTestsPersistenceStore> {
            private final AbTestComponent dependencies;

            AbTestLocalSourceProvider(AbTestComponent abTestComponent) {
                this.dependencies = abTestComponent;
            }

            @Override
            public AbTestsPersistenceStore get() {
                return Preconditions.checkNotNull(this.dependencies.getAbTestStore());
            }
        }

        private static final class AnalyticsTrackerProvider implements Provider<AnalyticConfig> {
            private final AnalyticsProvider dependencies;

            AnalyticsTrackerProvider(AnalyticsProvider analyticsProvider) {
                this.dependencies = analyticsProvider;
            }

            @Override
            public AnalyticConfig get() {
                return Preconditions.checkNotNull(this.dependencies.getEvents());
            }
        }

        private static final class AnalyticsLoggerProvider implements Provider<Analytics> {
            private final AnalyticsProvider dependencies;

            AnalyticsLoggerProvider(AnalyticsProvider analyticsProvider) {
                this.dependencies = analyticsProvider;
            }

            @Override
            public Analytics get() {
                // Read by both the authorize interactor and the view model; each get calls
                // getTracker again.
                return Preconditions.checkNotNull(this.dependencies.getTracker());
            }
        }

        private static final class DeviceInfoProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies dependencies;

            DeviceInfoProvider(CoreDependencies coreDependencies) {
                this.dependencies = coreDependencies;
            }

            @Override
            public DispatchersProvider get() {
                // The DispatchersProvider handed to the authorize interactor comes from the
                // getThemeProvider accessor of the core dependencies.
                return Preconditions.checkNotNull(this.dependencies.getThemeProvider());
            }
        }

        private static final class UserSessionStoreProvider implements Provider<RemoteConfigSyncer> {
            private final CookieComponentApi dependencies;

            UserSessionStoreProvider(CookieComponentApi cookieComponentApi) {
                this.dependencies = cookieComponentApi;
            }

            @Override
            public RemoteConfigSyncer get() {
                return Preconditions.checkNotNull(this.dependencies.getCookieApi());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies dependencies;

            ContextProvider(CoreDependencies coreDependencies) {
                this.dependencies = coreDependencies;
            }

            @Override
            public Context get() {
                // This context feeds ContextCacheFactory; a null context surfaces here as
                // NullPointerException whenever it is read.
                return Preconditions.checkNotNull(this.dependencies.getContext());
            }
        }

        private static final class AppPreferencesProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider dependencies;

            AppPreferencesProvider(PreferencesProvider preferencesProvider) {
                this.dependencies = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                return Preconditions.checkNotNull(this.dependencies.profilePreferences());
            }
        }

        private static final class RemoteConfigStoreProvider implements Provider<RequestSigner> {
            private final DependencyProvider dependencies;

            RemoteConfigStoreProvider(DependencyProvider dependencyProvider) {
                this.dependencies = dependencyProvider;
            }

            @Override
            public RequestSigner get() {
                // The RequestSigner for the authorize interactor comes from getAppDependencies on
                // the DependencyProvider.
                return Preconditions.checkNotNull(this.dependencies.getAppDependencies());
            }
        }

        private static final class AppConfigProvider implements Provider<Settings2> {
            private final SettingsProvider dependencies;

            AppConfigProvider(SettingsProvider settingsProvider) {
                this.dependencies = settingsProvider;
            }

            @Override
            public Settings2 get() {
                // One Settings2 adapter instance serves both the authorize interactor and the view
                // model.
                return Preconditions.checkNotNull(this.dependencies.getSettings());
            }
        }

        private static final class ProfileRepositoryProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi dependencies;

            ProfileRepositoryProvider(CoreNavigationApi coreNavigationApi) {
                this.dependencies = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                // Supplies the DefaultsHolder that the view model receives as its sixth supplier.
                return Preconditions.checkNotNull(this.dependencies.getRouter());
            }
        }

        private static final class ConfirmCodeNavigatorProvider implements Provider<OnboardingScreenResolver> {
            private final AuthOnboardingComponent dependencies;

            ConfirmCodeNavigatorProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.dependencies = authOnboardingComponent;
            }

            @Override
            public OnboardingScreenResolver get() {
                // AuthOnboardingComponent backs four adapters in this component: the navigator,
                // repository, tracker and interactor accessors, each read on its own.
                return Preconditions.checkNotNull(this.dependencies.onboardingTracker());
            }
        }

        private static final class OnboardingInteractorProvider implements Provider<PushActivationRewardInteractor> {
            private final AuthOnboardingComponent dependencies;

            OnboardingInteractorProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.dependencies = authOnboardingComponent;
            }

            @Override
            public PushActivationRewardInteractor get() {
                // The PushActivationRewardInteractor is the last supplier given to the view model
                // factory.
                return Preconditions.checkNotNull(this.dependencies.onboardingInteractor());
            }
        }
    }
}
