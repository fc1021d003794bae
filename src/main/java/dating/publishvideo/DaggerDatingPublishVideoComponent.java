/*
 * Wires the publish-video object graph. The nested factory null-checks six parent dependencies,
 * creates a fresh module and hands everything to ComponentImpl, whose constructor stores four of
 * them and then runs initialize. initialize builds a chain of providers in dependency order. It
 * wraps the module-backed ones in DoubleCheck so each holds one instance per component, while the
 * adapter providers forward to parent dependencies on every call. Public accessors return cached
 * instances, forward to the navigation dependency, or assemble fresh interactor graphs through the
 * private create methods, and inject fills a fragment with a settings value and a view-model
 * factory.
 */
package dating.publishvideo;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;
import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteVideoUploadingResultByClipIdInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.SharedPreferencesStoreFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFileResolver;
import ru.meltenex.shared.video_recorder.util.VideoFileInspector;
import ru.meltenex.shared.video_recorder.util.VideoRecorderHelperFactory;
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverter;
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverterFactory;
import ru.meltenex.shared.video_recorder.worker.UploadWorkerHelperFactory;
import ru.meltenex.shared.video_recorder.worker.UploadWorkerScheduler;
import ru.meltenex.sunlight.dating_publish_video_impl.data.repository.DatingPublishVideoRepositoryFactory;
import ru.meltenex.sunlight.dating_publish_video_impl.data.repository.DatingPublishVideoRepositoryImpl;
import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.CreateVideoReviewInteractorFactory;
import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.CreateVideoReviewInteractorImpl;
import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.DatingPublishVideoInteractor;
import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.DatingPublishVideoInteractorFactory;
import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.RetryUploadVideoReviewInteractorImpl;
import ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors.CancelVideoUploadingInteractorImpl;
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments.DatingPublishVideoFragment;
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments.DatingPublishVideoFragmentInjector;
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.viewmodels.DatingPublishVideoViewModel;
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.viewmodels.DatingPublishVideoViewModelFactoryImpl;
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.viewmodels.DatingPublishVideoViewModelProvider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

import app.analytics4.AnalyticsProvider;
import app.analytics10.AnalyticsMapper;
import app.clip.events.ClipActions;
import app.clip.storage.ClipFileStorage;
import app.storage.UserFileStorage;
import app.feature.provider.CoreDependencies;
import dispatchers.DispatchersProvider;
import app.navigation2.CoreNavigationApi;
import navigator.Navigator;
import app.di10.PreferencesProvider;
import clips.ClipDeleter;
import clips.ClipStore;
import app.publish.PublishVideoStateProvider;
import providers.ClipFileStorageFactory;
import providers.SharedPreferencesFactory;
import app.resources16.ColorResolver;
import video2.VideoReviewApi;
import app.router.DefaultsHolder;
import app.router.ItemsHolder;
import appinfo.SettingsProvider;

public final class DaggerDatingPublishVideoComponent {
    /**
     * Each call returns a new stateless builder, so all configuration happens in its single create
     * call.
     */
    public static DatingPublishVideoComponent.Factory factory() {
        return new ComponentBuilderImpl();
    }

    private static final class ComponentBuilderImpl implements DatingPublishVideoComponent.Factory {
        /**
         * Every parent dependency is null-checked up front, so a missing one fails here with a
         * NullPointerException instead of later inside a provider. Each call builds a separate
         * component with its own module and its own cached instances.
         */
        @Override
        public DatingPublishVideoComponent create(CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, SettingsProvider settingsProvider) {
            dagger.internal.Preconditions.checkNotNull(coreNetworkApi);
            dagger.internal.Preconditions.checkNotNull(coreNavigationApi);
            dagger.internal.Preconditions.checkNotNull(coreDependencies);
            dagger.internal.Preconditions.checkNotNull(analyticsProvider);
            dagger.internal.Preconditions.checkNotNull(preferencesProvider);
            dagger.internal.Preconditions.checkNotNull(settingsProvider);

            return new ComponentImpl(
                    new DatingPublishVideoModule(),
                    coreNetworkApi,
                    coreNavigationApi,
                    coreDependencies,
                    analyticsProvider,
                    preferencesProvider,
                    settingsProvider
            );
        }
    }

    /**
     * Holds the provider chain built by initialize plus four parent dependencies kept for the
     * on-demand create methods and accessors. The AnalyticsProvider and PreferencesProvider
     * parameters are not kept as fields and live only inside the adapters that wrap them.
     */
    private static final class ComponentImpl implements DatingPublishVideoComponent {
        private final ComponentImpl self;
        private Provider<PublishVideoStateProvider> presenterProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<VideoReviewApi> apiServiceProvider;
        private Provider<HttpResultToDataWrapperConverter> converterProvider;
        private Provider<ColorResolver> storageProvider;
        private Provider<ClipActions> repositoryProvider;
        private Provider<Context> contextProvider;
        private Provider<WorkManager> workManagerProvider;
        private Provider<DatingPublishVideoRepositoryImpl> videoRepositoryProvider;
        private Provider<DispatchersProvider> uploadStorageProvider;
        private Provider<CreateVideoReviewInteractorImpl> createInteractorProvider;
        private Provider<DatingPublishVideoInteractor> retryInteractorProvider;
        private Provider<UserFileStorage> recorderStorageProvider;
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<DeleteVideoUploadingResultByClipIdInteractor> recorderInteractorProvider;
        private Provider<UploadWorkerScheduler> uploadWorkerProvider;
        private Provider<ProfilePreferences> prefsProvider;
        private Provider<Analytics> analyticsProvider;
        private Provider<DefaultsHolder> configProvider;
        private Provider<AnalyticsMapper> analyticsSourceProvider;
        private DatingPublishVideoViewModelProvider viewModelFactory;
        private Provider<DatingPublishVideoViewModel.Factory> viewModelProvider;
        /**
         * These four are read by the private create methods and the accessors after construction,
         * so the constructor assigns them before anything else can use them.
         */
        private final CoreNetworkApi networkApi;
        private final CoreDependencies appComponent;
        private final CoreNavigationApi parentComponent;
        private final SettingsProvider commonComponent;

        /**
         * Reads the Context from appComponent on every call and throws NullPointerException if it
         * is null. Each caller gets the result of a new SharedPreferencesFactory call.
         */
        private SharedPreferences createSharedPreferences() {
            return SharedPreferencesFactory.provideInstance(
                    dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext())
            );
        }

        /**
         * Builds a new ClipFileStorage on every call from the current Context and a fresh
         * VideoFileInspector, so createUploadWorker and createRecorderFileInteractor never share
         * one.
         */
        private ClipFileStorage createRecorderStorage() {
            return ClipFileStorageFactory.provideInstance(
                    dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                    new VideoFileInspector()
            );
        }

        /**
         * Assembles a new UploadWorkerScheduler each time. Its storage and delete interactor come
         * from the create methods, separately from the recorderStorageProvider and
         * recorderInteractorProvider path used by uploadWorkerProvider.
         */
        private UploadWorkerScheduler createUploadWorker() {
            return new UploadWorkerScheduler(
                    dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                    new VideoUploadDataConverter(),
                    createRecorderStorage(),
                    createRecorderInteractor()
            );
        }

        /**
         * The interactor object is new on each call, but workManagerProvider is
         * DoubleCheck-backed, so every returned interactor wraps the same WorkManager.
         */
        private CancelVideoUploadingInteractorImpl createVideoReviewInteractor() {
            return new CancelVideoUploadingInteractorImpl(workManagerProvider.get());
        }

        /**
         * A new repository is built per call, but its API service and converter come from cached
         * providers, so all repositories built here share those two objects.
         */
        private DatingPublishVideoRepositoryImpl createVideoRepository() {
            return new DatingPublishVideoRepositoryImpl(apiServiceProvider.get(), converterProvider.get());
        }

        /**
         * Builds the delete interactor over a SharedPreferences obtained through
         * createSharedPreferences, repeated on every call.
         */
        private DeleteVideoUploadingResultByClipIdInteractor createRecorderInteractor() {
            return new DeleteVideoUploadingResultByClipIdInteractor(createSharedPreferences());
        }

        private VideoFileResolver createRecorderFileInteractor() {
            return new VideoFileResolver(createRecorderStorage());
        }

        /**
         * Order matters here. Each provider passed as an argument is captured by value, and a
         * method reference such as videoRepositoryProvider::get evaluates its receiver
         * immediately. A field used before it is assigned would therefore be captured as null, or
         * throw NullPointerException on this line. For example, apiServiceProvider needs
         * retrofitProvider already set on the line above it.
         */
        private void initialize(DatingPublishVideoModule module, CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, CoreDependencies coreDependencies, AnalyticsProvider analyticsProvider, PreferencesProvider preferencesProvider, SettingsProvider settingsProvider) {
            // Binding the method reference to the DoubleCheck object created here keeps one cache.
            // Calling DoubleCheck.provider again would create a second, independent cache.
            this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module))::get;
            // This is a plain adapter with no caching. ApiServiceFactory calls it only once,
            // because the API service built on the next line is cached.
            this.retrofitProvider = new RetrofitProvider(coreNetworkApi);
            this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(module, retrofitProvider))::get;
            this.storageProvider = new StorageProvider(coreDependencies);
            this.converterProvider = DoubleCheck.provider(ConverterFactory.create(module, storageProvider))::get;
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(module))::get;
            this.contextProvider = new ContextProvider(coreDependencies);
            this.workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(module, contextProvider))::get;
            // This provider is not wrapped in DoubleCheck, unlike the module-backed providers
            // above.
            this.videoRepositoryProvider = DatingPublishVideoRepositoryFactory.create(apiServiceProvider, converterProvider);
            this.uploadStorageProvider = new UploadStorageProvider(coreDependencies);
            this.createInteractorProvider = CreateVideoReviewInteractorFactory.create(videoRepositoryProvider::get, uploadStorageProvider);
            // This provider draws from retrofitProvider, whereas createRetryDependency builds the
            // same type directly from networkApi for the getActions path.
            this.retryInteractorProvider = DatingPublishVideoInteractorFactory.create(retrofitProvider);
            this.recorderStorageProvider = ClipFileStorageFactory.create(contextProvider, VideoRecorderHelperFactory.getInstance())::get;
            this.sharedPreferencesProvider = SharedPreferencesFactory.create(contextProvider)::get;
            this.recorderInteractorProvider = SharedPreferencesStoreFactory.create(sharedPreferencesProvider)::get;
            // This line receives the recorder storage and SharedPreferences-backed interactor
            // providers built on the lines just above, so those lines must stay ahead of it.
            this.uploadWorkerProvider = UploadWorkerHelperFactory.create(contextProvider, VideoUploadDataConverterFactory.getInstance(), recorderStorageProvider, recorderInteractorProvider);
            this.prefsProvider = new PrefsProvider(preferencesProvider);
            this.analyticsProvider = new AnalyticsTrackerProvider(analyticsProvider);
            this.configProvider = new ConfigProvider2(coreNavigationApi);
            this.analyticsSourceProvider = DoubleCheck.provider(AnalyticsSourceFactory.create(module))::get;
            // this.analyticsProvider is the Analytics adapter field; the bare name would refer to
            // the AnalyticsProvider parameter. This line must come after every provider it
            // receives has been assigned.
            this.viewModelFactory = DatingPublishVideoViewModelProvider.create(createInteractorProvider::get, retryInteractorProvider, uploadWorkerProvider, prefsProvider, this.analyticsProvider, uploadStorageProvider, configProvider, analyticsSourceProvider, repositoryProvider);
            // viewModelProvider is not wrapped in DoubleCheck here, so each injectFragment call
            // makes its own get on it.
            this.viewModelProvider = DatingPublishVideoViewModelFactoryImpl.createProvider(viewModelFactory)::get;
        }

        /**
         * Injects the settings value first, then the view-model factory. A null settings value
         * throws before any view-model factory is requested.
         */
        private DatingPublishVideoFragment injectFragment(DatingPublishVideoFragment datingPublishVideoFragment) {
            DatingPublishVideoFragmentInjector.injectAppInfoProvider(
                    datingPublishVideoFragment,
                    dagger.internal.Preconditions.checkNotNullFromComponent(commonComponent.getSettings())
            );
            DatingPublishVideoFragmentInjector.injectViewModelFactory(datingPublishVideoFragment, viewModelProvider.get());
            return datingPublishVideoFragment;
        }

        /**
         * A new cancel interactor is built per call and exposed to outside callers as a
         * ClipDeleter.
         */
        @Override
        public ClipDeleter getDataSource() {
            return createVideoReviewInteractor();
        }

        /**
         * Each call rebuilds the whole retry graph through createRetryUploadInteractor, so callers
         * that need one instance must keep what they receive.
         */
        @Override
        public ClipStore getActions() {
            return createRetryUploadInteractor();
        }

        /**
         * Builds this directly from networkApi rather than through retrofitProvider, with the same
         * null check that RetrofitProvider applies.
         */
        private DatingPublishVideoInteractor createRetryDependency() {
            return new DatingPublishVideoInteractor(
                    dagger.internal.Preconditions.checkNotNullFromComponent(networkApi.provideRetrofitCoroutines())
            );
        }

        /**
         * The arguments are the repository, retry dependency, file resolver, upload scheduler, the
         * theme-provider value from appComponent, and then ClipActions. The first four are new
         * objects on each call, while ClipActions is the DoubleCheck-cached instance.
         */
        private RetryUploadVideoReviewInteractorImpl createRetryUploadInteractor() {
            return new RetryUploadVideoReviewInteractorImpl(
                    createVideoRepository(),
                    createRetryDependency(),
                    createRecorderFileInteractor(),
                    createUploadWorker(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getThemeProvider()),
                    repositoryProvider.get()
            );
        }

        /**
         * Forwards straight to the navigation dependency on every call, throwing
         * NullPointerException on a null result. getNavigatorHolder and getScreens below behave
         * the same way.
         */
        @Override
        public DefaultsHolder getRouter() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRouter());
        }

        @Override
        public routing.Navigator getNavigatorHolder() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getNavigatorHolder());
        }

        /**
         * Returns the DoubleCheck-cached PublishVideoStateProvider, so repeated calls on one
         * component give the same object.
         */
        @Override
        public PublishVideoStateProvider getNavigator() {
            return presenterProvider.get();
        }

        /**
         * The fragment is modified in place, so injectFragment's return value is dropped.
         */
        @Override
        public void inject(DatingPublishVideoFragment fragment) {
            this.injectFragment(fragment);
        }

        @Override
        public ItemsHolder getScreens() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getScreens());
        }

        /**
         * The fields are assigned before initialize runs. initialize itself reads only its
         * parameters.
         */
        private ComponentImpl(
                DatingPublishVideoModule module,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                AnalyticsProvider analyticsProvider,
                PreferencesProvider preferencesProvider,
                SettingsProvider settingsProvider
        ) {
            this.self = this;
            this.networkApi = coreNetworkApi;
            this.appComponent = coreDependencies;
            this.parentComponent = coreNavigationApi;
            this.commonComponent = settingsProvider;
            this.initialize(module, coreNetworkApi, coreNavigationApi, coreDependencies, analyticsProvider, preferencesProvider, settingsProvider);
        }

        /**
         * Each adapter below holds one parent dependency and re-queries it with a null check on
         * every get, adding no caching of its own. Caching comes from the DoubleCheck wrappers in
         * initialize.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final CoreNetworkApi networkApi;

            RetrofitProvider(CoreNetworkApi coreNetworkApi) {
                this.networkApi = coreNetworkApi;
            }

            @Override
            public Retrofit get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.networkApi.provideRetrofitCoroutines());
            }
        }

        private static final class StorageProvider implements Provider<ColorResolver> {
            private final CoreDependencies storage;

            StorageProvider(CoreDependencies coreDependencies) {
                this.storage = coreDependencies;
            }

            @Override
            public ColorResolver get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.storage.getResourceProvider());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies coreComponent;

            ContextProvider(CoreDependencies coreDependencies) {
                this.coreComponent = coreDependencies;
            }

            @Override
            public Context get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.coreComponent.getContext());
            }
        }

        /**
         * Returns the getThemeProvider value typed as DispatchersProvider. It feeds both the
         * create interactor and the view-model provider.
         */
        private static final class UploadStorageProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies coreComponent;

            UploadStorageProvider(CoreDependencies coreDependencies) {
                this.coreComponent = coreDependencies;
            }

            @Override
            public DispatchersProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.coreComponent.getThemeProvider());
            }
        }

        private static final class PrefsProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider prefsComponent;

            PrefsProvider(PreferencesProvider preferencesProvider) {
                this.prefsComponent = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.prefsComponent.profilePreferences());
            }
        }

        private static final class AnalyticsTrackerProvider implements Provider<Analytics> {
            private final AnalyticsProvider analyticsComponent;

            AnalyticsTrackerProvider(AnalyticsProvider analyticsProvider) {
                this.analyticsComponent = analyticsProvider;
            }

            @Override
            public Analytics get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.analyticsComponent.getTracker());
            }
        }

        /**
         * Reads the same getRouter value that the public getRouter exposes. Here it is wrapped as
         * a provider so the view-model graph receives it on demand.
         */
        private static final class ConfigProvider2 implements Provider<DefaultsHolder> {
            private final CoreNavigationApi featureComponent;

            ConfigProvider2(CoreNavigationApi coreNavigationApi) {
                this.featureComponent = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.featureComponent.getRouter());
            }
        }
    }
}
