/*
 * Wires the in-app rating bottom sheet's graph from core dependency, network, navigation and
 * analytics APIs. create checks its inputs and builds a component whose initialize links
 * providers: Retrofit to the rating API, with a converter and dispatchers to the repository, then
 * with stored preferences to the interactor, and with an in-app review launcher and tracker to the
 * view-model factory. inject hands that factory to the sheet. Nested providers forward each get()
 * to their source API, so nothing is fetched while wiring.
 */
package app.rating.di;

import android.content.Context;

import app.analytics4.AnalyticsProvider;
import app.dating.rating.DatingAppRatingApi;
import app.di.network2.ApiServiceFactory;
import app.di.network2.InAppReviewFactory;
import app.di.network2.ResultConverterFactory;
import app.di.network2.ServicesModule;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.rating3.AppRatingApiModule;
import app.rating3.AppRatingPreferences;
import app.resources16.ColorResolver;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;
import retrofit2.Retrofit;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.app_rating_impl.data.repository.AppRatingRepository;
import ru.meltenex.sunlight.app_rating_impl.data.repository.AppRatingRepositoryImpl;
import ru.meltenex.sunlight.app_rating_impl.data.repository.AppRatingRepositoryImplFactory;
import ru.meltenex.sunlight.app_rating_impl.domain.AppRatingInteractor;
import ru.meltenex.sunlight.app_rating_impl.domain.AppRatingInteractorImpl;
import ru.meltenex.sunlight.app_rating_impl.domain.AppRatingInteractorImplFactory;
import ru.meltenex.sunlight.app_rating_impl.presentation.inappreview.InAppReviewLauncher;
import ru.meltenex.sunlight.app_rating_impl.presentation.ui.AppRatingBottomSheet;
import ru.meltenex.sunlight.app_rating_impl.presentation.ui.AppRatingSheetInjector;
import ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel.AppRatingViewModel;
import ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel.AppRatingViewModelCreator;
import ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel.AppRatingViewModelFactoryImpl;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;

public final class DaggerAppRatingComponent {
    /**
     * Each call returns a new builder, and each component it creates keeps its own memoized
     * instances.
     */
    public static AppRatingRootComponent.Factory factory(){
        return new Factory();
    }

    private static final class Factory implements AppRatingRootComponent.Factory {
        @Override
        public AppRatingRootComponent create(CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, app.analytics4.AnalyticsProvider analyticsProvider) {
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(analyticsProvider);
            // A new ServicesModule is made per component and passed only to initialize; the
            // component keeps no reference to it.
            return new AppRatingComponentImpl(new ServicesModule(), coreDependencies, coreNetworkApi, coreNavigationApi, analyticsProvider);
        }
    }

    /**
     * All state lives in the provider fields that initialize sets; the component holds no direct
     * references to the API objects passed in.
     */
    private static final class AppRatingComponentImpl implements AppRatingRootComponent {
        private Provider<AppRatingRepositoryImpl> repositoryImpl;
        private Provider<AppRatingInteractorImpl> interactorImpl;
        private Provider<AppRatingInteractor> interactor;
        private Provider<InAppReviewLauncher> inAppReviewProvider;
        private AppRatingViewModelCreator viewModelFactory;
        private Provider<AppRatingViewModel.Factory> viewModelProvider;
        private Provider<Analytics> analyticsProvider;
        private Provider<AppRatingPreferences> dataStore;
        private Provider<Context> contextProvider;
        private Provider<DatingAppRatingApi> remoteDataSource;
        private Provider<HttpResultToDataWrapperConverter> converterProvider;
        private Provider<DispatchersProvider> cacheProvider;
        private Provider<ColorResolver> userProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<AppRatingRepository> repository;
        private final AppRatingComponentImpl appRatingComponentImpl = this;

        /**
         * cacheProvider is assigned first because the repository, interactor and review-launcher
         * factories below read it through the field; moving it later would hand them null.
         */
        private void initialize(ServicesModule serviceModule, final CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider) {
            this.cacheProvider = new CacheProvider(coreDependencies);
            RetrofitProvider retrofitProvider = new RetrofitProvider(coreNetworkApi);
            this.retrofitProvider = retrofitProvider;
            // The method reference adapts Dagger's provider to javax.inject.Provider while keeping
            // the one DoubleCheck alive, so the rating API is still built only once per component.
            Provider<DatingAppRatingApi> d = DoubleCheck.provider(ApiServiceFactory.create(serviceModule, retrofitProvider))::get;
            this.remoteDataSource = d;
            final UserProvider userProvider = new UserProvider(coreDependencies);
            this.userProvider = userProvider;
            Provider<HttpResultToDataWrapperConverter> d7 = DoubleCheck.provider(ResultConverterFactory.create(serviceModule, userProvider))::get;
            this.converterProvider = d7;
            // The repository is built from the memoized API and converter plus the dispatchers
            // provider.
            Provider<AppRatingRepositoryImpl> create = AppRatingRepositoryImplFactory.create(d, d7, this.cacheProvider);
            this.repositoryImpl = create;
            // repositoryImpl stays unwrapped, while this wrapped provider is the one the
            // interactor receives, so the interactor shares a single repository.
            Provider<AppRatingRepository> d8 = DoubleCheck.provider(create)::get;
            this.repository = d8;
            ContextProvider contextProvider = new ContextProvider(coreDependencies);
            this.contextProvider = contextProvider;
            // Supplies the stored rating preferences, built from the context provider.
            AppRatingApiModule create2 = AppRatingApiModule.create(contextProvider);
            this.dataStore = create2;
            Provider<AppRatingInteractorImpl> create3 = AppRatingInteractorImplFactory.create(this.cacheProvider, d8, create2);
            this.interactorImpl = create3;
            // Memoized, so every view model made by this component shares one interactor.
            Provider<AppRatingInteractor> d9 = DoubleCheck.provider(create3)::get;
            this.interactor = d9;
            // One in-app review launcher per component, built on first use from the context and
            // dispatchers providers.
            Provider<InAppReviewLauncher> d10 = DoubleCheck.provider(InAppReviewFactory.create(serviceModule, this.contextProvider, this.cacheProvider))::get;
            this.inAppReviewProvider = d10;
            // The bare name here is the AnalyticsProvider parameter, so the tracker provider is
            // stored through this.
            TrackerProvider analyticsProvider2 = new TrackerProvider(analyticsProvider);
            this.analyticsProvider = analyticsProvider2;
            AppRatingViewModelCreator create4 = AppRatingViewModelCreator.create(d9, d10, analyticsProvider2);
            this.viewModelFactory = create4;
            // The provider handed to the sheet; it wraps the creator, which depends on the
            // memoized interactor and launcher.
            this.viewModelProvider = AppRatingViewModelFactoryImpl.create(create4);
        }

        private AppRatingBottomSheet injectAppRatingBottomSheet(AppRatingBottomSheet appRatingBottomSheet) {
            // Called per injection, so each sheet gets the factory current at injection time; all
            // the graph behind it was linked in initialize.
            AppRatingSheetInjector.setViewModelFactory(appRatingBottomSheet, this.viewModelProvider.get());
            return appRatingBottomSheet;
        }

        @Override
        public void inject(AppRatingBottomSheet appRatingBottomSheet) {
            injectAppRatingBottomSheet(appRatingBottomSheet);
        }


        /**
         * Feeds the converter; since the converter is memoized, this is read once per component.
         */
        private static final class UserProvider implements Provider<ColorResolver> {
            private final CoreDependencies coreDependencies;
            UserProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(this.coreDependencies.getResourceProvider());
            }
        }

        /**
         * Forwards to the network API on each get(); a null Retrofit fails with a
         * NullPointerException.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreNetworkApi;
            RetrofitProvider(CoreNetworkApi coreNetworkApi) {
                this.coreNetworkApi = coreNetworkApi;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(this.coreNetworkApi.provideRetrofitCoroutines());
            }
        }

        /**
         * Each get() re-reads the context from CoreDependencies, used by the preferences and the
         * review launcher.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies coreDependencies;
            ContextProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.coreDependencies.getContext());
            }
        }

        /**
         * Read by three factories, each get() calling the dependency API anew with no caching.
         */
        private static final class CacheProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies coreDependencies;
            CacheProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(this.coreDependencies.getThemeProvider());
            }
        }

        /**
         * Reads the tracker at each get(), so the view-model creator gets whatever tracker the
         * analytics API holds at that time.
         */
        private static final class TrackerProvider implements Provider<Analytics>{
            private final app.analytics4.AnalyticsProvider analyticsProvider;
            TrackerProvider(app.analytics4.AnalyticsProvider analyticsProvider) {
                this.analyticsProvider = analyticsProvider;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(this.analyticsProvider.getTracker());
            }
        }

        /**
         * Does nothing but run initialize, which must complete before inject is called because
         * injection reads viewModelProvider.
         */
        private AppRatingComponentImpl(ServicesModule serviceModule, CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, AnalyticsProvider analyticsProvider) {
            initialize(serviceModule, coreDependencies, coreNetworkApi, coreNavigationApi, analyticsProvider);
        }


    }
}
