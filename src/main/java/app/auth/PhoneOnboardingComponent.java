/*
 * Builds the dependency graph for the phone onboarding fragment from sixteen upstream components
 * and objects. The factory rejects any null argument and then constructs the implementation. Its
 * initialize method wraps accessors of those inputs in small Provider classes that read them on
 * demand and reject a null result. It feeds these into the authorize interactor factory and the
 * phone view model factory, then wraps the latter in an assisted factory that navigateToPhone
 * hands to the fragment. All fields are assigned once, during construction, and are only read
 * afterwards.
 */
package app.auth;

import android.content.Context;

import actions.ActionListener;
import app.abtest.AbTestComponent;
import app.analytics4.AnalyticsProvider;
import app.component.factory.DependencyProvider;
import app.cookie.component.CookieComponentApi;
import app.cookies.remoteconfig.RemoteConfigSyncer;
import app.di10.PreferencesProvider;
import app.dispatchers.DispatchersProvider;
import app.feature.provider.CoreDependencies;
import app.navigation.contracts.CloseableScreen;
import app.navigation2.CoreNavigationApi;
import app.navigation3.NavigationRouter;
import app.onboarding.di.AuthOnboardingComponent;
import app.sydalor.ContextCacheFactory;
import app.sydalor.PushPreferences;
import app.request.signing.RequestSigner;
import app.resources16.ColorResolver;
import app.router.DefaultsHolder;
import app.state.UserProfileStorage;
import ui.navigation2.TabsNavigator;
import appinfo.Settings2;
import appinfo.SettingsProvider;
import component.CoreComponent;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function0;
import onboarding.screen.OnboardingScreenResolver;
import ru.meltenex.sunlight.abtest.data.AbTestRepository;
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore;
import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractorFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragmentInjector;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragment;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingPhoneAssistedFactoryImpl;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingPhoneViewModel;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingPhoneViewModelFactory;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.network.model.config.ConfigBase;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class PhoneOnboardingComponent {

    /**
     * Each call returns a fresh, stateless factory, so every create builds a separate component
     * with its own provider objects.
     */
    public static AuthWebComponent.Factory createFactory() {
        return new PhoneComponentFactory();
    }

    private static final class PhoneComponentFactory implements AuthWebComponent.Factory {

        /**
         * Each of the sixteen arguments is checked first, so a missing dependency throws
         * NullPointerException at component creation instead of on the first get of some provider.
         * The arguments are then passed to the implementation in the same order.
         */
        @Override
        public AuthWebComponent create(AuthOnboardingComponent authOnboardingComponent, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, AbTestComponent abTestComponent, CookieComponentApi cookieComponentApi, ru.meltenex.sunlight.interactors.ConfigProvider2 configProvider, CoreComponent coreComponent, DependencyProvider dependencyProvider, TabsNavigator tabsNavigator, CloseableScreen closeableScreen, NavigationRouter navigationRouter, Function0<? extends ConfigBase> function0) {
            Preconditions.checkNotNull(authOnboardingComponent);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(abTestComponent);
            Preconditions.checkNotNull(cookieComponentApi);
            Preconditions.checkNotNull(configProvider);
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(dependencyProvider);
            Preconditions.checkNotNull(tabsNavigator);
            Preconditions.checkNotNull(closeableScreen);
            Preconditions.checkNotNull(navigationRouter);
            Preconditions.checkNotNull(function0);
            return new PhoneComponentImpl(authOnboardingComponent, coreNavigationApi, analyticsProvider, settingsProvider,
                    preferencesProvider, coreDependencies, coreNetworkApi, abTestComponent, cookieComponentApi,
                    configProvider, coreComponent, dependencyProvider, tabsNavigator, closeableScreen, navigationRouter,
                    function0);
        }
    }

    /**
     * Holds one Provider per dependency the phone screen needs. The nested provider classes keep
     * no result: each get calls the upstream accessor again.
     */
    private static final class PhoneComponentImpl implements AuthWebComponent {

        private final PhoneComponentImpl self = this;

        /**
         * Set in initialize from the interactor factory's get and passed on to the view model
         * factory.
         */
        private Provider<AuthorizeInteractor> authorizeInteractor;

        private Provider<UserProfileStorage> configRepositoryProvider;

        /**
         * Holds the CloseableScreen given to create, wrapped by InstanceFactory; the following
         * field likewise holds the NavigationRouter.
         */
        private Provider<CloseableScreen> regionProvider;

        private Provider<NavigationRouter> dispatchersProvider;

        private Provider<Function0<? extends ConfigBase>> configFunctionProvider;

        private Provider<PushActivationRewardInteractor> authorizeInteractorProvider;

        /**
         * The only field read after initialize: injectFragment calls get on it once per injected
         * fragment.
         */
        private Provider<OnboardingPhoneViewModel.Factory> viewModelProvider;

        private Provider<TabsNavigator> navigatorProvider;

        private Provider<DefaultsHolder> clientProvider;

        private Provider<ActionListener> sessionProvider;

        private Provider<Settings2> phoneVerificationProvider;

        private Provider<AuthRemoteSource> onboardingRepositoryProvider;

        private Provider<Analytics> analyticsProvider;

        private Provider<ColorResolver> resourceProvider;

        private Provider<Context> contextProvider;

        private Provider<AnalyticConfig> analyticTrackerProvider;

        private Provider<AbTestRepository> abTestSettingsProvider;

        private Provider<AbTestsPersistenceStore> abTestProvider;

        private Provider<PushPreferences> keyStoreProvider;

        private Provider<RequestSigner> tokenProvider;

        private Provider<ProfilePreferences> prefsProvider;

        private Provider<DispatchersProvider> configProvider2;

        private Provider<RemoteConfigSyncer> storageProvider;

        /**
         * Kept as a plain object rather than a Provider because the assisted factory is created
         * directly from it.
         */
        private OnboardingPhoneViewModelFactory viewModelFactory;

        private Provider<OnboardingScreenResolver> authRepositoryProvider;

        private PhoneComponentImpl(AuthOnboardingComponent authOnboardingComponent, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider, SettingsProvider settingsProvider, PreferencesProvider preferencesProvider, CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, AbTestComponent abTestComponent, CookieComponentApi cookieComponentApi, ru.meltenex.sunlight.interactors.ConfigProvider2 configProvider, CoreComponent coreComponent, DependencyProvider dependencyProvider, TabsNavigator tabsNavigator, CloseableScreen closeableScreen, NavigationRouter navigationRouter, Function0<? extends ConfigBase> function0) {

            // Fields are assigned inside initialize and so cannot be final: Java lets final fields
            // be assigned only in a constructor or initializer, not in a method it calls.
            initialize(authOnboardingComponent, coreNavigationApi, analyticsProvider, settingsProvider, preferencesProvider,
                    coreDependencies, coreNetworkApi, abTestComponent, cookieComponentApi, configProvider, coreComponent,
                    dependencyProvider, tabsNavigator, closeableScreen, navigationRouter, function0);
        }

        /**
         * Order matters. Each this.x::get is a bound method reference, which evaluates its
         * receiver at once and throws NullPointerException if that field is still null. Every
         * provider must therefore be assigned before a later line captures it: context before the
         * key store cache, the eleven interactor inputs before the interactor, and the thirteen
         * view model inputs before the view model factory.
         */
        private void initialize(final AuthOnboardingComponent authOnboardingComponent, final CoreNavigationApi coreNavigationApi, final AnalyticsProvider analyticsProvider, final SettingsProvider settingsProvider, final PreferencesProvider preferencesProvider, final CoreDependencies coreDependencies, final CoreNetworkApi coreNetworkApi, final AbTestComponent abTestComponent, final CookieComponentApi cookieComponentApi, final ru.meltenex.sunlight.interactors.ConfigProvider2 configProvider, final CoreComponent coreComponent, final DependencyProvider dependencyProvider, final TabsNavigator tabsNavigator, final CloseableScreen closeableScreen, final NavigationRouter navigationRouter, final Function0<? extends ConfigBase> function0) {
            this.clientProvider = new ClientProvider(coreNavigationApi);
            this.sessionProvider = new SessionProvider(configProvider);
            this.onboardingRepositoryProvider = new OnboardingRepositoryProvider(authOnboardingComponent);
            this.abTestSettingsProvider = new AbTestSettingsProvider(abTestComponent);
            this.abTestProvider = new AbTestProvider(abTestComponent);
            // This provider and the next both read from the same analytics input, through
            // getEvents and getTracker respectively.
            this.analyticTrackerProvider = new AnalyticTrackerProvider(analyticsProvider);
            // The bare name is the final AnalyticsProvider parameter, which shadows the Analytics
            // field of the same name, so the field has to be written through this.
            this.analyticsProvider = new PhoneAnalyticsProvider(analyticsProvider);
            this.configProvider2 = new ConfigProvider2(coreDependencies);
            this.storageProvider = new StorageProvider(cookieComponentApi);
            this.contextProvider = new ContextProvider(coreDependencies);
            // create runs once here and its result's get becomes the PushPreferences provider. It
            // receives the context provider's get, not a Context, which is why contextProvider
            // must be assigned on the line before.
            this.keyStoreProvider = ContextCacheFactory.create(this.contextProvider::get)::get;
            this.prefsProvider = new PrefsProvider(preferencesProvider);
            this.tokenProvider = new TokenProvider(dependencyProvider);
            // The same Settings2 provider is passed to both the interactor factory and the view
            // model factory, as is the Analytics provider.
            this.phoneVerificationProvider = new PhoneVerificationProvider(settingsProvider);
            // newInstance runs once with eleven provider references, and the returned object's get
            // is adapted into Provider<AuthorizeInteractor>. Whether each get yields a new
            // interactor depends on that object, since no caching wrapper is added here.
            this.authorizeInteractor = AuthorizeInteractorFactory.newInstance(this.onboardingRepositoryProvider::get, this.abTestSettingsProvider::get, this.abTestProvider::get, this.analyticTrackerProvider::get, this.analyticsProvider::get, this.configProvider2::get, this.storageProvider::get, this.keyStoreProvider::get, this.prefsProvider::get, this.tokenProvider::get, this.phoneVerificationProvider::get)::get;
            this.configRepositoryProvider = new ConfigRepositoryProvider(authOnboardingComponent);
            // InstanceFactory wraps an object already supplied to create, and its get returns that
            // same object every time; the next three lines do the same for the remaining direct
            // inputs.
            this.navigatorProvider = InstanceFactory.create(tabsNavigator);
            this.regionProvider = InstanceFactory.create(closeableScreen);
            this.dispatchersProvider = InstanceFactory.create(navigationRouter);
            this.configFunctionProvider = InstanceFactory.create(function0);
            // These three providers are needed only by the view model factory, so they only have
            // to come before the call that builds it.
            this.resourceProvider = new ResourceProvider(coreDependencies);
            this.authRepositoryProvider = new PrivacyTrackerProvider(authOnboardingComponent);
            this.authorizeInteractorProvider = new AuthorizeInteractorProvider(authOnboardingComponent);
            // Receives thirteen providers, including the interactor built above and the four
            // InstanceFactory wrappers of the objects given directly to create.
            this.viewModelFactory = OnboardingPhoneViewModelFactory.create(this.clientProvider::get, this.sessionProvider::get, this.authorizeInteractor::get, this.configRepositoryProvider::get, this.navigatorProvider::get, this.regionProvider::get, this.dispatchersProvider::get, this.configFunctionProvider::get, this.phoneVerificationProvider::get, this.analyticsProvider::get, this.resourceProvider::get, this.authRepositoryProvider::get, this.authorizeInteractorProvider::get);
            // Adapts the assisted factory's get to Provider<OnboardingPhoneViewModel.Factory>;
            // this is what injectFragment hands to the fragment.
            this.viewModelProvider = OnboardingPhoneAssistedFactoryImpl.create(this.viewModelFactory)::get;
        }

        /**
         * The fragment returned by injectFragment is discarded because injection changes the given
         * fragment in place.
         */
        @Override
        public void navigateToPhone(OnboardingPhoneFragment authOnboardingPhoneFragment) {
            injectFragment(authOnboardingPhoneFragment);
        }

        private OnboardingPhoneFragment injectFragment(OnboardingPhoneFragment authOnboardingPhoneFragment) {
            // get is called once here, so the fragment receives the factory object itself rather
            // than a provider of it.
            OnboardingPhoneFragmentInjector.injectViewModelFactory(authOnboardingPhoneFragment, this.viewModelProvider.get());
            return authOnboardingPhoneFragment;
        }

        /**
         * Each nested provider holds one upstream object and calls a single accessor on every get.
         * It passes the result through checkNotNullFromComponent, which throws
         * NullPointerException if the upstream returns null. This one yields the DefaultsHolder
         * returned by getRouter.
         */
        private static final class ClientProvider implements Provider<DefaultsHolder> {

            private final CoreNavigationApi source;

            ClientProvider(CoreNavigationApi coreNavigationApi) {
                this.source = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                return Preconditions.checkNotNullFromComponent(this.source.getRouter());
            }
        }

        /**
         * Supplies the ActionListener returned by getConfig of the interactors ConfigProvider2
         * input.
         */
        private static final class SessionProvider implements Provider<ActionListener> {

            /**
             * Fully qualified because inside this class the simple name ConfigProvider2 denotes
             * the nested provider class declared below.
             */
            private final ru.meltenex.sunlight.interactors.ConfigProvider2 source;

            SessionProvider(ru.meltenex.sunlight.interactors.ConfigProvider2 configProvider) {
                this.source = configProvider;
            }

            @Override
            public ActionListener get() {
                return Preconditions.checkNotNullFromComponent(this.source.getConfig());
            }
        }

        /**
         * Supplies ProfilePreferences from profilePreferences of the preferences input; consumed
         * only by the interactor factory.
         */
        private static final class PrefsProvider implements Provider<ProfilePreferences> {

            private final PreferencesProvider source;

            PrefsProvider(PreferencesProvider preferencesProvider) {
                this.source = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                return Preconditions.checkNotNullFromComponent(this.source.profilePreferences());
            }
        }

        /**
         * Supplies the DispatchersProvider from getThemeProvider of the core dependencies. It
         * shares its simple name with the interactors type, which is why that type is written
         * fully qualified in this class.
         */
        private static final class ConfigProvider2 implements Provider<DispatchersProvider> {

            private final CoreDependencies source;

            ConfigProvider2(CoreDependencies coreDependencies) {
                this.source = coreDependencies;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(this.source.getThemeProvider());
            }
        }

        /**
         * Supplies Analytics from getTracker; this one provider object feeds both the interactor
         * and view model factories.
         */
        private static final class PhoneAnalyticsProvider implements Provider<Analytics> {

            private final app.analytics4.AnalyticsProvider source;

            PhoneAnalyticsProvider(app.analytics4.AnalyticsProvider analyticsProvider) {
                this.source = analyticsProvider;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(this.source.getTracker());
            }
        }

        /**
         * Supplies the ColorResolver from getResourceProvider; consumed only by the view model
         * factory.
         */
        private static final class ResourceProvider implements Provider<ColorResolver> {

            private final CoreDependencies source;

            ResourceProvider(CoreDependencies coreDependencies) {
                this.source = coreDependencies;
            }

            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(this.source.getResourceProvider());
            }
        }

        /**
         * Supplies UserProfileStorage from onboardingNavigator of the onboarding component;
         * consumed only by the view model factory.
         */
        private static final class ConfigRepositoryProvider implements Provider<UserProfileStorage> {

            private final AuthOnboardingComponent source;

            ConfigRepositoryProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.source = authOnboardingComponent;
            }

            @Override
            public UserProfileStorage get() {
                return Preconditions.checkNotNullFromComponent(this.source.onboardingNavigator());
            }
        }

        /**
         * Supplies AuthRemoteSource from onboardingRepository; consumed only by the interactor
         * factory.
         */
        private static final class OnboardingRepositoryProvider implements Provider<AuthRemoteSource> {

            private final AuthOnboardingComponent source;

            OnboardingRepositoryProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.source = authOnboardingComponent;
            }

            @Override
            public AuthRemoteSource get() {
                return Preconditions.checkNotNullFromComponent(this.source.onboardingRepository());
            }
        }

        /**
         * Supplies the RequestSigner from getAppDependencies of the dependency provider; consumed
         * only by the interactor factory.
         */
        private static final class TokenProvider implements Provider<RequestSigner> {

            private final DependencyProvider source;

            TokenProvider(DependencyProvider dependencyProvider) {
                this.source = dependencyProvider;
            }

            @Override
            public RequestSigner get() {
                return Preconditions.checkNotNullFromComponent(this.source.getAppDependencies());
            }
        }

        /**
         * Supplies Settings2 from getSettings; shared by the interactor and view model factories.
         */
        private static final class PhoneVerificationProvider implements Provider<Settings2> {

            private final SettingsProvider source;

            PhoneVerificationProvider(SettingsProvider settingsProvider) {
                this.source = settingsProvider;
            }

            @Override
            public Settings2 get() {
                return Preconditions.checkNotNullFromComponent(this.source.getSettings());
            }
        }

        /**
         * Supplies PushActivationRewardInteractor from onboardingInteractor. It goes to the view
         * model factory, not to the authorize interactor factory.
         */
        private static final class AuthorizeInteractorProvider implements Provider<PushActivationRewardInteractor> {

            private final AuthOnboardingComponent source;

            AuthorizeInteractorProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.source = authOnboardingComponent;
            }

            @Override
            public PushActivationRewardInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.source.onboardingInteractor());
            }
        }

        /**
         * Supplies the Context from getContext; it is read through the key store cache rather than
         * directly by either factory.
         */
        private static final class ContextProvider implements Provider<Context> {

            private final CoreDependencies source;

            ContextProvider(CoreDependencies coreDependencies) {
                this.source = coreDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.source.getContext());
            }
        }

        /**
         * Supplies OnboardingScreenResolver from onboardingTracker; consumed only by the view
         * model factory.
         */
        private static final class PrivacyTrackerProvider implements Provider<OnboardingScreenResolver> {

            private final AuthOnboardingComponent source;

            PrivacyTrackerProvider(AuthOnboardingComponent authOnboardingComponent) {
                this.source = authOnboardingComponent;
            }

            @Override
            public OnboardingScreenResolver get() {
                return Preconditions.checkNotNullFromComponent(this.source.onboardingTracker());
            }
        }

        /**
         * Supplies RemoteConfigSyncer from getCookieApi of the cookie component; consumed only by
         * the interactor factory.
         */
        private static final class StorageProvider implements Provider<RemoteConfigSyncer> {

            private final CookieComponentApi source;

            StorageProvider(CookieComponentApi cookieComponentApi) {
                this.source = cookieComponentApi;
            }

            @Override
            public RemoteConfigSyncer get() {
                return Preconditions.checkNotNullFromComponent(this.source.getCookieApi());
            }
        }

        /**
         * Supplies AnalyticConfig from getEvents. It reads the same analytics input as
         * PhoneAnalyticsProvider but through a different accessor.
         */
        private static final class AnalyticTrackerProvider implements Provider<AnalyticConfig> {

            private final app.analytics4.AnalyticsProvider source;

            AnalyticTrackerProvider(app.analytics4.AnalyticsProvider analyticsProvider) {
                this.source = analyticsProvider;
            }

            @Override
            public AnalyticConfig get() {
                return Preconditions.checkNotNullFromComponent(this.source.getEvents());
            }
        }

        /**
         * Supplies AbTestsPersistenceStore from getAbTestStore; it and the next class both read
         * from the one AbTestComponent.
         */
        private static final class AbTestProvider implements Provider<AbTestsPersistenceStore> {

            private final AbTestComponent source;

            AbTestProvider(AbTestComponent abTestComponent) {
                this.source = abTestComponent;
            }

            @Override
            public AbTestsPersistenceStore get() {
                return Preconditions.checkNotNullFromComponent(this.source.getAbTestStore());
            }
        }

        /**
         * Supplies AbTestRepository from getAbTestDataSource; consumed only by the interactor
         * factory.
         */
        private static final class AbTestSettingsProvider implements Provider<AbTestRepository> {

            private final AbTestComponent source;

            AbTestSettingsProvider(AbTestComponent abTestComponent) {
                this.source = abTestComponent;
            }

            @Override
            public AbTestRepository get() {
                return Preconditions.checkNotNullFromComponent(this.source.getAbTestDataSource());
            }
        }
    }
}
