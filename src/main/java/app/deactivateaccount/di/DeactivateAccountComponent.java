/*
 * Builds the object graph for the three deactivate-account fragments. builder() gives a factory
 * whose create() null-checks eight outside APIs and constructs the component, and the constructor
 * runs initialize() once to link providers in dependency order. Retrofit feeds the API service and
 * repository, the repository and DispatchersProvider feed the interactors, and the interactors
 * plus per-screen FlowHolder providers feed the three view-model factories. The inject methods
 * then hand each fragment its view-model provider. DoubleCheck-wrapped providers keep one object
 * per component, so the single event flow from EventChannelFactory is shared by the FlowHolders of
 * all three screens.
 */
package app.deactivateaccount.di;

import actions.ActionListener;

import agreement.ui.AgreementEvent;
import agreement.ui.DeactivationAgreementUiState;
import agreement.ui.DeactivationCodeUiState;

import app.analytics4.AnalyticsProvider;
import app.belvevia.BelveViaApi;
import javax.inject.Provider;
import repository.DeactivateAccountRepository;
import app.datahandling.HandlerProvider;
import app.di10.PreferencesProvider;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.network.provision.ApiServiceFactory;
import app.network.provision.EventChannelFactory;
import app.network.provision.NetworkModule;
import app.network.provision.PrimaryStateFactory;
import app.network.provision.ResultConverterFactory;
import app.network.provision.SecondaryStateFactory;
import app.network.provision.UiStateFlows;
import app.resources16.ColorResolver;
import app.router.DefaultsHolder;
import app.util.provider.NewInstanceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dispatchers.DispatchersProvider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import navigation2.NavigationBlockListener;

import app.provider2.FirstProvider;
import app.provider2.SecondProvider;
import app.provider2.ThirdProvider;

import retrofit2.Retrofit;

import ru.meltenex.analytic.Analytics;

import ru.meltenex.sunlight.deactivate_account_impl.data.DeactivateAccountRepositoryFactory;
import ru.meltenex.sunlight.deactivate_account_impl.data.DeactivateAccountRepositoryImpl;
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.CheckDeactivationCodeInteractorImpl;
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.CheckDeactivationCodeInteractorImpl_Factory;
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationAgreementsInteractorImpl;
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationAgreementsInteractorImpl_Factory;
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationCodeInteractorImpl;
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationCodeInteractorImpl_Factory;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountAgreementFragment;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountAgreementFragment_MembersInjector;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountConfirmationFragment;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountConfirmationFragment_MembersInjector;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountErrorFragment;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountErrorFragment_MembersInjector;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountAgreementViewModel;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountAgreementViewModelState_Factory;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountAgreementViewModel_Factory;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountConfirmationViewModel;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountConfirmationViewModelState_Factory;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountConfirmationViewModel_Factory;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountErrorViewModel;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountErrorViewModelState_Factory;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountErrorViewModel_Factory;
import ru.meltenex.sunlight.interactors.ConfigProvider2;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/**
 * Dagger component that wires the view models of the deactivate-account screens.
 */
public final class DeactivateAccountComponent {

    /**
     * Stateless factory returned by builder(); each create() call builds a separate component with
     * its own new UiStateFlows and NetworkModule.
     */
    private static final class ComponentFactoryImpl implements DeactivateAccountApi.ComponentFactory {
        private ComponentFactoryImpl() {
        }

        @Override
        public DeactivateAccountApi create(CoreDependencies appDependencies, CoreNetworkApi networkApi, CoreNavigationApi navigationApi, ConfigProvider2 interactorsApi, PreferencesProvider prefsApi, AnalyticsProvider analyticsApi, HandlerProvider handlerProvider, NavigationBlockListener resourceProvider) {
            // Every argument is checked before anything is built, so a null dependency fails here
            // with a NullPointerException rather than later inside some provider's get().
            Preconditions.checkNotNull(appDependencies);
            Preconditions.checkNotNull(networkApi);
            Preconditions.checkNotNull(navigationApi);
            Preconditions.checkNotNull(interactorsApi);
            Preconditions.checkNotNull(prefsApi);
            Preconditions.checkNotNull(analyticsApi);
            Preconditions.checkNotNull(handlerProvider);
            Preconditions.checkNotNull(resourceProvider);
            return new DeactivateAccountComponentImpl(new UiStateFlows(), new NetworkModule(), appDependencies, networkApi, navigationApi, interactorsApi, prefsApi, analyticsApi, handlerProvider, resourceProvider);
        }
    }

    /**
     * Holds the wired providers for one component instance; every provider field is assigned once
     * in initialize() and never reassigned, and the inject methods read the view-model providers
     * afterwards.
     */
    private static final class DeactivateAccountComponentImpl implements DeactivateAccountApi {
        private Provider<DeactivateAccountAgreementViewModel.FlowHolder> agreementViewModelFactory;
        private Provider<DeactivateAccountAgreementViewModel> agreementViewModelProvider;
        private Provider<MutableSharedFlow<AgreementEvent>> agreementsFlow;
        private Provider<Analytics> analyticsProvider;
        private Provider<BelveViaApi> apiServiceProvider;
        private Provider<CheckDeactivationCodeInteractorImpl> checkCodeInteractorProvider;
        private Provider<MutableStateFlow<DeactivationCodeUiState>> confirmationFlow;
        private Provider<DeactivateAccountConfirmationViewModel.FlowHolder> confirmationViewModelFactory;
        private Provider<DeactivateAccountConfirmationViewModel> confirmationViewModelProvider;
        /**
         * Kept so the agreement fragment's handler can be fetched from it on each injection; no
         * other member reads it.
         */
        private final HandlerProvider dependencies;
        private Provider<MutableStateFlow<DeactivationAgreementUiState>> deactivationCodeFlow;
        private Provider<DeactivateAccountErrorViewModel.FlowHolder> errorViewModelFactory;
        private Provider<DeactivateAccountErrorViewModel> errorViewModelProvider;
        private Provider<GetDeactivationAgreementsInteractorImpl> getAgreementsInteractorProvider;
        private Provider<GetDeactivationCodeInteractorImpl> getCodeInteractorProvider;
        private final DeactivateAccountComponentImpl self;
        private Provider<HttpResultToDataWrapperConverter> resultConverterProvider;
        private Provider<ProfilePreferences> prefsProvider;
        private Provider<NavigationBlockListener> resourceProvider;
        private Provider<DeactivateAccountRepositoryImpl> repositoryProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<ActionListener> navigationProvider;
        private Provider<DeactivateAccountRepository> dataSourceProvider;
        private Provider<ColorResolver> localDataSourceProvider;
        private Provider<DefaultsHolder> sharedProvider;
        private Provider<DispatchersProvider> storageProvider;

        /**
         * Adapts CoreDependencies.getResourceProvider() into a Provider<ColorResolver>. Like the
         * other nested adapters, it calls the dependency again on every get() without caching, and
         * checkNotNullFromComponent throws a NullPointerException if the dependency returns null.
         */
        private static final class LocalDataSourceProvider implements Provider<ColorResolver> {
            private final CoreDependencies appDependencies;

            LocalDataSourceProvider(CoreDependencies appDeps) {
                this.appDependencies = appDeps;
            }

            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(this.appDependencies.getResourceProvider());
            }
        }

        /**
         * Provider<ActionListener> backed by ConfigProvider2.getConfig(), read again on each
         * get().
         */
        private static final class NavigationProvider implements Provider<ActionListener> {
            private final ConfigProvider2 interactorsApi;

            NavigationProvider(ConfigProvider2 interactorsApi2) {
                this.interactorsApi = interactorsApi2;
            }

            @Override
            public ActionListener get() {
                return Preconditions.checkNotNullFromComponent(this.interactorsApi.getConfig());
            }
        }

        /**
         * Provider<DefaultsHolder> backed by CoreNavigationApi.getRouter(); this same provider
         * object is passed to all three view-model factories.
         */
        private static final class NavigatorProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi dependencies;

            NavigatorProvider(CoreNavigationApi dependencies2) {
                this.dependencies = dependencies2;
            }

            @Override
            public DefaultsHolder get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getRouter());
            }
        }

        /**
         * Provider<ProfilePreferences> backed by PreferencesProvider.profilePreferences(); only
         * the confirmation view model receives it.
         */
        private static final class PrefsProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider dependencies;

            PrefsProvider(PreferencesProvider dependencies2) {
                this.dependencies = dependencies2;
            }

            @Override
            public ProfilePreferences get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.profilePreferences());
            }
        }

        /**
         * Provider<Analytics> backed by AnalyticsProvider.getTracker(); only the confirmation view
         * model receives it.
         */
        private static final class TrackerProvider implements Provider<Analytics> {
            private final AnalyticsProvider analyticsApi;

            TrackerProvider(AnalyticsProvider analyticsApi2) {
                this.analyticsApi = analyticsApi2;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(this.analyticsApi.getTracker());
            }
        }

        /**
         * Provider<Retrofit> backed by CoreNetworkApi.provideRetrofitCoroutines(); its only
         * consumer is the cached API service provider.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreNetworkApi;

            RetrofitProvider(CoreNetworkApi coreNetworkApi2) {
                this.coreNetworkApi = coreNetworkApi2;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(this.coreNetworkApi.provideRetrofitCoroutines());
            }
        }

        /**
         * Provider<DispatchersProvider> backed by CoreDependencies.getThemeProvider(); all three
         * interactor factories receive it.
         */
        private static final class StorageProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies appDependencies;

            StorageProvider(CoreDependencies appDeps) {
                this.appDependencies = appDeps;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(this.appDependencies.getThemeProvider());
            }
        }

        /**
         * Assignment order matters here. Each provider is built from fields assigned on earlier
         * lines, so moving a line above its inputs would pass a still-null field into a factory's
         * create().
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(UiStateFlows uiStateFlows, NetworkModule networkModule, CoreDependencies appDependencies, CoreNetworkApi networkApi, CoreNavigationApi navigationApi, ConfigProvider2 interactorsApi, PreferencesProvider prefsApi, AnalyticsProvider analyticsApi, HandlerProvider handlerProvider, NavigationBlockListener resourceProvider) {
            // Not wrapped in DoubleCheck itself; the agreement FlowHolder that takes it is the
            // cached object.
            this.deactivationCodeFlow = PrimaryStateFactory.create(uiStateFlows);
            // Cached, so every FlowHolder that takes agreementsFlow gets the same
            // MutableSharedFlow<AgreementEvent> object from one DoubleCheck.
            this.agreementsFlow = DoubleCheck.provider(EventChannelFactory.create(uiStateFlows))::get;
            // One agreement FlowHolder per component, combining the agreement UI state flow with
            // the shared event flow; the local variable and agreementViewModelFactory refer to the
            // same provider.
            Provider<DeactivateAccountAgreementViewModel.FlowHolder> provider = DoubleCheck.provider(DeactivateAccountAgreementViewModelState_Factory.create(this.deactivationCodeFlow, this.agreementsFlow))::get;
            this.agreementViewModelFactory = provider;
            this.retrofitProvider = new RetrofitProvider(networkApi);
            // The API service is built once per component from the Retrofit provider through
            // NetworkModule.
            this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule, this.retrofitProvider))::get;
            this.localDataSourceProvider = new LocalDataSourceProvider(appDependencies);
            // The result converter is cached and is built from the ColorResolver provider through
            // NetworkModule.
            Provider<HttpResultToDataWrapperConverter> converterProvider = DoubleCheck.provider(ResultConverterFactory.create(networkModule, this.localDataSourceProvider))::get;
            this.resultConverterProvider = converterProvider;
            // Uncached repository factory. repositoryProvider keeps this form, while the
            // interactors below use only the cached dataSourceProvider.
            Provider<DeactivateAccountRepositoryImpl> repositoryImplProvider = DeactivateAccountRepositoryFactory.create(this.apiServiceProvider, converterProvider);
            this.repositoryProvider = repositoryImplProvider;
            // The raw cast only wraps the same repository provider as a DeactivateAccountRepository
            // provider; the cached object is the DeactivateAccountRepositoryImpl.
            this.dataSourceProvider = DoubleCheck.provider(repositoryImplProvider)::get;
            this.storageProvider = new StorageProvider(appDependencies);
            // The agreements interactor itself is not cached, but every interactor shares the one
            // cached repository and the same StorageProvider.
            Provider<GetDeactivationAgreementsInteractorImpl> agreementsInteractorProvider = GetDeactivationAgreementsInteractorImpl_Factory.create(this.dataSourceProvider, this.storageProvider);
            this.getAgreementsInteractorProvider = agreementsInteractorProvider;
            // The code interactor also receives NewInstanceFactory.provideFactory() as a third
            // argument, and both the agreement and the confirmation view models reuse its
            // provider.
            this.getCodeInteractorProvider = GetDeactivationCodeInteractorImpl_Factory.create(this.dataSourceProvider, this.storageProvider, NewInstanceFactory.provideFactory());
            NavigatorProvider navigatorProvider = new NavigatorProvider(navigationApi);
            this.sharedProvider = navigatorProvider;
            // The raw (Provider) casts make the interactor arguments unchecked, which is why
            // initialize suppresses unchecked and rawtypes warnings.
            this.agreementViewModelProvider = DeactivateAccountAgreementViewModel_Factory.create(provider, (Provider) agreementsInteractorProvider, (Provider) this.getCodeInteractorProvider, FirstProvider.getInstance(), navigatorProvider);
            this.confirmationFlow = SecondaryStateFactory.create(uiStateFlows);
            // The confirmation FlowHolder pairs its own state flow with the same cached
            // agreementsFlow object that the agreement and error FlowHolders receive.
            Provider<DeactivateAccountConfirmationViewModel.FlowHolder> confirmationStateProvider = DoubleCheck.provider(DeactivateAccountConfirmationViewModelState_Factory.create(this.confirmationFlow, this.agreementsFlow))::get;
            this.confirmationViewModelFactory = confirmationStateProvider;
            this.checkCodeInteractorProvider = CheckDeactivationCodeInteractorImpl_Factory.create(this.dataSourceProvider, this.storageProvider);
            this.navigationProvider = new NavigationProvider(interactorsApi);
            // InstanceFactory wraps the resourceProvider argument, so every get() returns that
            // same passed-in object.
            Provider<NavigationBlockListener> instanceProvider = InstanceFactory.create(resourceProvider)::get;
            this.resourceProvider = instanceProvider;
            this.analyticsProvider = new TrackerProvider(analyticsApi);
            this.prefsProvider = new PrefsProvider(prefsApi);
            // Ten providers are passed positionally, so swapping two of the same generic type
            // would still compile yet wire the wrong dependency; both interactor arguments are the
            // uncached factories.
            this.confirmationViewModelProvider = DeactivateAccountConfirmationViewModel_Factory.create(confirmationStateProvider, (Provider) this.getCodeInteractorProvider, (Provider) this.checkCodeInteractorProvider, this.navigationProvider, SecondProvider.getInstance(), ThirdProvider.getInstance(), instanceProvider, this.sharedProvider, this.analyticsProvider, this.prefsProvider);
            // The error screen's FlowHolder is built from agreementsFlow alone, with no state flow
            // of its own.
            Provider<DeactivateAccountErrorViewModel.FlowHolder> errorStateProvider = DoubleCheck.provider(DeactivateAccountErrorViewModelState_Factory.create(this.agreementsFlow))::get;
            this.errorViewModelFactory = errorStateProvider;
            // The error view model needs only that holder and the shared DefaultsHolder provider.
            this.errorViewModelProvider = DeactivateAccountErrorViewModel_Factory.create(errorStateProvider, this.sharedProvider);
        }

        /**
         * Injects the view-model provider rather than a view model, then fetches the handler from
         * HandlerProvider at this moment, so a null handler throws here during injection.
         */
        private DeactivateAccountAgreementFragment injectAgreementFragment2(DeactivateAccountAgreementFragment deactivateAccountAgreementFragment) {
            DeactivateAccountAgreementFragment_MembersInjector.injectViewModel(deactivateAccountAgreementFragment, this.agreementViewModelProvider);
            DeactivateAccountAgreementFragment_MembersInjector.injectRouter(deactivateAccountAgreementFragment, Preconditions.checkNotNullFromComponent(this.dependencies.getHandler()));
            return deactivateAccountAgreementFragment;
        }

        /**
         * Only the view-model provider is injected; the confirmation fragment gets no handler.
         */
        private DeactivateAccountConfirmationFragment injectConfirmationFragment2(DeactivateAccountConfirmationFragment deactivateAccountConfirmationFragment) {
            DeactivateAccountConfirmationFragment_MembersInjector.injectViewModel(deactivateAccountConfirmationFragment, this.confirmationViewModelProvider);
            return deactivateAccountConfirmationFragment;
        }

        /**
         * Same pattern as the confirmation case, using the error view-model provider.
         */
        private DeactivateAccountErrorFragment injectErrorFragment2(DeactivateAccountErrorFragment deactivateAccountErrorFragment) {
            DeactivateAccountErrorFragment_MembersInjector.injectViewModel(deactivateAccountErrorFragment, this.errorViewModelProvider);
            return deactivateAccountErrorFragment;
        }

        /**
         * Public entry points from DeactivateAccountApi; each delegates to the private injector
         * and discards the fragment it returns.
         */
        @Override
        public void injectAgreementFragment(DeactivateAccountAgreementFragment deactivateAccountAgreementFragment) {
            injectAgreementFragment2(deactivateAccountAgreementFragment);
        }

        @Override
        public void injectConfirmationFragment(DeactivateAccountConfirmationFragment deactivateAccountConfirmationFragment) {
            injectConfirmationFragment2(deactivateAccountConfirmationFragment);
        }

        @Override
        public void injectErrorFragment(DeactivateAccountErrorFragment deactivateAccountErrorFragment) {
            injectErrorFragment2(deactivateAccountErrorFragment);
        }

        /**
         * dependencies is final and must be set here. initialize() runs before any inject method
         * can be called, and the view-model provider fields stay null until it has run.
         */
        private DeactivateAccountComponentImpl(UiStateFlows uiStateFlows, NetworkModule networkModule, CoreDependencies appDependencies, CoreNetworkApi networkApi, CoreNavigationApi navigationApi, ConfigProvider2 interactorsApi, PreferencesProvider prefsApi, AnalyticsProvider analyticsApi, HandlerProvider handlerProvider, NavigationBlockListener resourceProvider) {
            this.self = this;
            this.dependencies = handlerProvider;
            initialize(uiStateFlows, networkModule, appDependencies, networkApi, navigationApi, interactorsApi, prefsApi, analyticsApi, handlerProvider, resourceProvider);
        }
    }

    /**
     * Each call returns a new stateless factory; components are produced only by its create().
     */
    public static DeactivateAccountApi.ComponentFactory builder() {
        return new ComponentFactoryImpl();
    }
}
