/*
 * Wires the video record feature's object graph from the core navigation, dependency, network,
 * analytics and preference APIs plus a recording flag. factory().create checks each input and
 * builds a component whose initialize chains providers: Retrofit to the validation API, then with
 * a converter to the repository, interactor and two view-model factories. Fragments are filled
 * through the inject methods, which pull view-model factories, analytics and preferences at call
 * time. The small nested providers hold only their source API and forward each get() to it, so no
 * dependency API is called while the graph is being built.
 */
package app.alvinex.di;

import android.content.Context;

import app.analytics4.AnalyticsProvider;
import app.di10.PreferencesProvider;
import app.feature.provider.CoreDependencies;
import app.model.ItemDetailsMapper;
import app.navigation2.CoreNavigationApi;
import app.resources16.ColorResolver;
import app.router.DefaultsHolder;
import app.router.ItemsHolder;
import app.privofen.validation.VideoReviewValidationApi;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dispatchers.DispatchersProvider;
import routing.Navigator;
import dating.video.prefs.AlviNexReviewsPreferences;
import retrofit2.Retrofit;
import ru.meltenex.sunlight.dating_video_record_impl.data.AlviNexRecordRepositoryFactory;
import ru.meltenex.sunlight.dating_video_record_impl.data.AlviNexRecordRepositoryImpl;
import ru.meltenex.sunlight.dating_video_record_impl.domain.AlviNexRecordInteractorFactory;
import ru.meltenex.sunlight.dating_video_record_impl.domain.AlviNexRecordInteractorImpl;
import ru.meltenex.sunlight.dating_video_record_impl.domain.AlviNexRecordModelFactory;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordFragment;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordFragmentInjector;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordUriValidatorFragment;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordUriValidatorFragmentInjector;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexRecordViewModel;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexRecordViewModelAssistedFactory;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexRecordViewModelFactory;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexUriValidatorViewModel;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexUriValidatorViewModelAssistedFactory;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexUriValidatorViewModelFactory;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;

public final class DaggerAlviNexRecordComponent {
    /**
     * Returns a new stateless builder per call; each create yields a separate component, so
     * instances memoized inside one component are never shared with another.
     */
    public static VideoRecordComponent.VideoRecordComponentFactory factory() {
        return new Factory();
    }

    private static final class Factory implements VideoRecordComponent.VideoRecordComponentFactory {
        @Override
        public VideoRecordComponent create(CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, boolean z) {
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(Boolean.valueOf(z));
            // A new NetworkProvidersModule is made for each component, and the flag is boxed once
            // and fixed for that component's lifetime.
            return new AlviNexRecordComponentImpl(new NetworkProvidersModule(), coreNavigationApi, coreDependencies, coreNetworkApi, analyticsProvider, preferencesProvider, Boolean.valueOf(z));
        }
    }

    private static final class AlviNexRecordComponentImpl implements VideoRecordComponent {
        /**
         * Set in initialize. Only repositoryProvider and converterProvider are wrapped in
         * DoubleCheck here, so those two yield one instance per component; for the others, any
         * reuse is left to the factory that built them.
         */
        private Provider<AlviNexRecordRepositoryImpl> repositoryImpl;
        private Provider<AlviNexRecordInteractorImpl> interactorImpl;
        private Provider<ItemDetailsMapper> alviNexRecordModelFactoryProvider;
        private final CoreNavigationApi coreNavigationApi;
        private final CoreDependencies coreDependencies;
        private final AnalyticsProvider analyticsProvider;
        private final PreferencesProvider preferencesProvider;
        /**
         * Never null, since the builder passes Boolean.valueOf; isRecordingEnabled unboxes it
         * directly.
         */
        private final Boolean isRecordingAvailable;
        private Provider<Retrofit> retrofitProvider;
        private Provider<VideoReviewValidationApi> repositoryProvider;
        private Provider<HttpResultToDataWrapperConverter> converterProvider;
        private Provider<ColorResolver> userRepositoryProvider;
        private AlviNexRecordViewModelFactory viewModelFactory;
        private Provider<AlviNexRecordViewModel.RecordViewModelFactory> viewModelProvider;
        private AlviNexUriValidatorViewModelFactory viewModelFactory2;
        private Provider<AlviNexUriValidatorViewModel.UriValidatorViewModelFactory> viewModelProvider2;
        private Provider<DispatchersProvider> cacheProvider;
        private Provider<DefaultsHolder> provideRouter;
        private final AlviNexRecordComponentImpl alviNexRecordComponentImpl = this;

        /**
         * Builds the graph bottom-up, each step taking providers made by the steps before it, so
         * the order of these statements matters. Only providers are created here; the validation
         * API, converter, repository and view models come into being on the first get() that needs
         * them.
         */
        private void initialize(NetworkProvidersModule networkProvidersModule, CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, Boolean bool) {
            RetrofitProvider retrofitProvider = new RetrofitProvider(coreNetworkApi);
            this.retrofitProvider = retrofitProvider;
            // DoubleCheck memoizes: the first get() asks the module for the API built from
            // Retrofit, and every later get() returns that same object.
            Provider<VideoReviewValidationApi> d = DoubleCheck.provider(RepositoryFactory.create(networkProvidersModule, retrofitProvider));
            this.repositoryProvider = d;
            final UserProvider userProvider=  new UserProvider(coreDependencies);
            this.userRepositoryProvider = userProvider;
            // Because the converter is memoized, the resource resolver is read only once, at the
            // converter's first get(); later changes in CoreDependencies do not reach it.
            Provider<HttpResultToDataWrapperConverter> d2 = DoubleCheck.provider(ConverterFactory.create(networkProvidersModule, userProvider));
            this.converterProvider = d2;
            this.repositoryImpl = AlviNexRecordRepositoryFactory.create(d, d2);
            CacheProvider cacheProvider = new CacheProvider(coreDependencies);
            this.cacheProvider = cacheProvider;
            // these factories are called through their javax.inject.Provider overloads
            AlviNexRecordInteractorFactory create = AlviNexRecordInteractorFactory.create((javax.inject.Provider) this.repositoryImpl, cacheProvider);
            this.interactorImpl = create;
            // Makes a new ItemDetailsMapper on every get(), reading the dispatchers through
            // cacheProvider each time rather than holding one mapper.
            Provider<ItemDetailsMapper> create2 = () -> new ItemDetailsMapper(cacheProvider.get());
            this.alviNexRecordModelFactoryProvider = create2;
            RecordCacheProvider recordCacheProvider = new RecordCacheProvider(coreNavigationApi);
            this.provideRouter = recordCacheProvider;
            // Both view-model factories receive the same interactor, mapper, model and router
            // providers. The call below reads alviNexRecordModelFactoryProvider and provideRouter
            // from fields, so it must stay after their assignments or it would pass nulls.
            AlviNexRecordViewModelFactory create3 = AlviNexRecordViewModelFactory.create((javax.inject.Provider) create, create2, (javax.inject.Provider) AlviNexRecordModelFactory.getInstance(), recordCacheProvider);
            this.viewModelFactory = create3;
            // This wrapped provider, not the raw factory, is what injectAlviNexRecordFragment
            // hands to the fragment.
            this.viewModelProvider = AlviNexRecordViewModelAssistedFactory.provideFactory(create3);
            AlviNexUriValidatorViewModelFactory create4 = AlviNexUriValidatorViewModelFactory.create((javax.inject.Provider) create, this.alviNexRecordModelFactoryProvider, (javax.inject.Provider) AlviNexRecordModelFactory.getInstance(), this.provideRouter);
            this.viewModelFactory2 = create4;
            this.viewModelProvider2 = AlviNexUriValidatorViewModelAssistedFactory.provideFactory(create4);
        }

        /**
         * The hint preferences, made anew on every call, so each injected fragment gets its own instance.
         */
        private AlviNexReviewsPreferences createRecorder() {
            return new AlviNexReviewsPreferences(Preconditions.checkNotNullFromComponent(coreDependencies.getContext()));
        }

        /**
         * Sets the hint preferences, view-model factory, analytics tracker and profile preferences
         * in that order. All are fetched at injection time, so a null tracker or null preferences
         * throws a NullPointerException before the fragment is returned.
         */
        private AlviNexRecordFragment injectAlviNexRecordFragment(AlviNexRecordFragment alviNexRecordFragment) {
            AlviNexRecordFragmentInjector.injectLogger(alviNexRecordFragment, createRecorder());
            // get() is called per injection, so each fragment receives whatever the
            // assisted-factory provider returns at that moment.
            AlviNexRecordFragmentInjector.injectViewModelFactory(alviNexRecordFragment, this.viewModelProvider.get());
            AlviNexRecordFragmentInjector.injectAnalytics(alviNexRecordFragment, Preconditions.checkNotNullFromComponent(analyticsProvider.getTracker()));
            AlviNexRecordFragmentInjector.injectPreferences(alviNexRecordFragment, Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences()));
            return alviNexRecordFragment;
        }

        /**
         * Same sequence as the record fragment, but with the second view-model provider and
         * without the hint preferences.
         */
        private AlviNexRecordUriValidatorFragment injectAlviNexRecordUriValidatorFragment(AlviNexRecordUriValidatorFragment alviNexRecordUriValidatorFragment) {
            AlviNexRecordUriValidatorFragmentInjector.injectViewModelFactory(alviNexRecordUriValidatorFragment, this.viewModelProvider2.get());
            AlviNexRecordUriValidatorFragmentInjector.injectAnalytics(alviNexRecordUriValidatorFragment, Preconditions.checkNotNullFromComponent(analyticsProvider.getTracker()));
            AlviNexRecordUriValidatorFragmentInjector.injectPreferences(alviNexRecordUriValidatorFragment, Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences()));
            return alviNexRecordUriValidatorFragment;
        }

        /**
         * Asks the navigation API directly on each call instead of going through provideRouter;
         * both read the same getRouter method.
         */
        @Override
        public DefaultsHolder getRouter() {
            return Preconditions.checkNotNullFromComponent(this.coreNavigationApi.getRouter());
        }

        @Override
        public void injectVideoRecorderFragment(AlviNexRecordFragment alviNexRecordFragment) {
            injectAlviNexRecordFragment(alviNexRecordFragment);
        }

        @Override
        public DispatchersProvider getDispatchersProvider() {
            // Reads the same source as CacheProvider, so callers and internal objects see the same
            // dispatchers provider.
            return Preconditions.checkNotNullFromComponent(this.coreDependencies.getThemeProvider());
        }

        @Override
        public boolean isRecordingEnabled() {
            return isRecordingAvailable.booleanValue();
        }

        @Override
        public Navigator getNavigatorHolder() {
            return Preconditions.checkNotNullFromComponent(this.coreNavigationApi.getNavigatorHolder());
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNullFromComponent(this.coreDependencies.getContext());
        }

        @Override
        public ColorResolver getRecorderAnalytics() {
            // Returns the resource provider, the same object UserProvider feeds to the converter.
            return Preconditions.checkNotNullFromComponent(this.coreDependencies.getResourceProvider());
        }

        @Override
        public void injectUriValidatorFragment(AlviNexRecordUriValidatorFragment alviNexRecordUriValidatorFragment) {
            injectAlviNexRecordUriValidatorFragment(alviNexRecordUriValidatorFragment);
        }

        @Override
        public ItemsHolder getScreens() {
            return Preconditions.checkNotNullFromComponent(this.coreNavigationApi.getScreens());
        }

        /**
         * The final fields are assigned first because createRecorder and the inject methods read
         * them; initialize itself works from its parameters and the providers it creates.
         */
        private AlviNexRecordComponentImpl(NetworkProvidersModule networkProvidersModule, CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, Boolean isRecordingAvailable) {
            this.coreNavigationApi = coreNavigationApi;
            this.coreDependencies = coreDependencies;
            this.analyticsProvider = analyticsProvider;
            this.preferencesProvider = preferencesProvider;
            this.isRecordingAvailable = isRecordingAvailable;
            initialize(networkProvidersModule, coreNavigationApi, coreDependencies, coreNetworkApi, analyticsProvider, preferencesProvider, isRecordingAvailable);
        }

        /**
         * Forwards every get() to the network API with no caching; a null Retrofit fails with a
         * NullPointerException. The memoizing DoubleCheck around the validation API keeps this
         * from being called more than once for it.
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
         * Supplies the converter's resolver; called only when the memoized converter is first
         * built.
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
         * Supplies dispatchers to the interactor factory and to every new ItemDetailsMapper,
         * re-reading CoreDependencies on each get().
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
         * Forwards to the navigation API's router on every get(), failing with a
         * NullPointerException if it returns null.
         */
        private static final class RecordCacheProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi coreNavigationApi;
            RecordCacheProvider(CoreNavigationApi coreNavigationApi) {
                this.coreNavigationApi = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                return Preconditions.checkNotNullFromComponent(this.coreNavigationApi.getRouter());
            }
        }


    }
}
