/*
 * Builds the sympathy feature's graph by hand. createFactory returns a factory whose create
 * null-checks all twelve parent dependencies and constructs a SympathyComponentImpl around a new
 * SympathyModule. The component's constructor wires every binding at once as Ref providers held in
 * local variables and captured by lambdas, so only the interactor and the two view-model providers
 * outlive it as fields. Injection methods then fill fragments and dialogs from those providers and
 * from the parents, which they read on each call. Ref is the single provider type used throughout:
 * it either passes each get() to its source or keeps the value after the first get().
 */
package renrerel.sympathy.di;

import activities.service.ActivitiesRepository;
import activities.service.ServiceProvider2;
import app.analytics4.AnalyticsProvider;
import app.chat.ChatMessageSender;
import app.chat.ChatMessagesStore;
import app.chat.ChatSummaryGenerator;
import app.datahandling.HandlerProvider;
import app.feature.FeatureApi;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.resources16.ColorResolver;
import app.review3.ReviewApi;
import app.router.DefaultsHolder;
import app.router.ItemsHolder;
import app.sympathy2.BelraTro;
import app.sympathy2.SympathyLikeState;
import app.sympathy3.SympathyDatingModel;
import app.userprofile.block.UserBlockHost;
import app.userprofile.block.UserBlockNavigator;
import app.userprofile.router.BlockRouter;
import appinfo.SettingsProvider;
import chatapi.VideoChatEngineApi;
import dagger.internal.Preconditions;
import dalsario.BelraTroTracker;
import dalsario.MatchBottomSheet;
import dalsario.MatchBottomSheetPresenter;
import dating.api.DatingApi;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import mediacache.MediaCacheProvider;
import navigation.FormStepNavigator;
import routing.Navigator;
import response.mapping.ResponseMapper;
import retrofit2.Retrofit;
import review.data.ReviewRepository;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.play_share_sympathy_impl.data.repository.SympathyRepositoryFactory;
import ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor.SympathyInteractorFactory;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationDialog;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationViewModel;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationViewModelFactory;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationViewModelFactoryImpl;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroDialogInjector;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.avatar.BelraTroCreateAvatarDialog;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyFragment;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyFragmentInjector;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyViewModel;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyViewModelFactory;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyViewModelProviderImpl;
import sympathy.SympathyViewModel;
import videoreview.api.VideoReviewUploadApi;

/**
 * The sympathy component, written as Dagger writes one from SympathyComponent and SympathyModule:
 * one graph per create call, the api service, converter, repository and interactor kept once per
 * graph (the component's scope), everything else built on each get().
 */
public final class SympathyComponentFactories {

    /**
     * Not instantiable; use createFactory.
     */
    private SympathyComponentFactories() {}

    public static SympathyComponent.Factory createFactory() {
        // A new stateless factory per call; each create on it yields an independent graph with its
        // own kept instances.
        return new SympathyComponentFactoryImpl();
    }

    private static final class SympathyComponentFactoryImpl implements SympathyComponent.Factory {
        @Override
        public SympathyComponent create(
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies baseCoreApi,
                ServiceProvider2 renreRelStatusApi,
                AnalyticsProvider analyticApi,
                VideoChatEngineApi videoChatEngineApi,
                UserBlockHost videoChatApi,
                FeatureApi dorsaToApi,
                HandlerProvider navigationHandlerApi,
                SettingsProvider appInfoProviderApi,
                UserBlockNavigator videoChatLauncher,
                FormStepNavigator dorsaToLauncher) {
            // All twelve parents are checked before construction, so a missing one fails here with
            // NullPointerException instead of on a later get().
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(baseCoreApi);
            Preconditions.checkNotNull(renreRelStatusApi);
            Preconditions.checkNotNull(analyticApi);
            Preconditions.checkNotNull(videoChatEngineApi);
            Preconditions.checkNotNull(videoChatApi);
            Preconditions.checkNotNull(dorsaToApi);
            Preconditions.checkNotNull(navigationHandlerApi);
            Preconditions.checkNotNull(appInfoProviderApi);
            Preconditions.checkNotNull(videoChatLauncher);
            Preconditions.checkNotNull(dorsaToLauncher);
            return new SympathyComponentImpl(new SympathyModule(), coreNetworkApi, coreNavigationApi, baseCoreApi,
                    renreRelStatusApi, analyticApi, videoChatEngineApi, videoChatApi, dorsaToApi, navigationHandlerApi,
                    appInfoProviderApi, videoChatLauncher, dorsaToLauncher);
        }
    }

    private static final class SympathyComponentImpl implements SympathyComponent {
        /**
         * Only the parents that the injection and accessor methods read after construction are
         * stored; the others are reached only through lambdas captured in the constructor.
         */
        private final CoreNavigationApi coreNavigationApi;
        private final CoreDependencies baseCoreApi;
        private final AnalyticsProvider analyticApi;
        private final HandlerProvider navigationHandlerApi;
        private final SettingsProvider appInfoProviderApi;

        /**
         * Kept once per graph, so getColorProvider and every get() made through the activation
         * view-model factory see the same object.
         */
        private final Ref<ReviewRepository> sympathyInteractorProvider;
        /**
         * Wired in the constructor from Ref-wrapped dependencies; each match fragment injection
         * calls get() on it.
         */
        private final javax.inject.Provider<RenreRelMatchSympathyViewModel.RenreRelMatchSympathyViewModelProvider>
                matchViewModelProvider;
        private final javax.inject.Provider<BelraTroActivationViewModel.BelraTroActivationViewModelProvider>
                activationViewModelProvider;

        private SympathyComponentImpl(
                SympathyModule sympathyModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies baseCoreApi,
                ServiceProvider2 renreRelStatusApi,
                AnalyticsProvider analyticApi,
                VideoChatEngineApi videoChatEngineApi,
                UserBlockHost videoChatApi,
                FeatureApi dorsaToApi,
                HandlerProvider navigationHandlerApi,
                SettingsProvider appInfoProviderApi,
                UserBlockNavigator videoChatLauncher,
                FormStepNavigator dorsaToLauncher) {
            this.coreNavigationApi = coreNavigationApi;
            this.baseCoreApi = baseCoreApi;
            this.analyticApi = analyticApi;
            this.navigationHandlerApi = navigationHandlerApi;
            this.appInfoProviderApi = appInfoProviderApi;

            // These local Refs are effectively final, which lets the lambdas below capture them;
            // each Ref.of re-reads its parent on every get().
            Ref<Retrofit> retrofitProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines()));
            Ref<ColorResolver> resourceProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(baseCoreApi.getResourceProvider()));
            Ref<DispatchersProvider> dispatchersProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(baseCoreApi.getThemeProvider()));
            // SympathyApiServiceFactory is itself a javax.inject.Provider, so Ref.once wraps it
            // directly and it runs only until it returns a non-null service, reading Retrofit on
            // that run alone.
            Ref<DatingApi> datingApiProvider =
                    Ref.once(SympathyApiServiceFactory.create(sympathyModule, retrofitProvider));
            // The converter lambda reads the resource provider only on its first get(), since the
            // result is kept.
            Ref<HttpResultToDataWrapperConverter> converterProvider =
                    Ref.once(() -> sympathyModule.provideResultConverter(resourceProvider.get()));
            // A kept API service and a kept converter feed a kept repository, so every consumer in
            // this graph shares one of each.
            Ref<ReviewApi> repositoryProvider =
                    Ref.once(SympathyRepositoryFactory.create(datingApiProvider, converterProvider));
            // Ref.of: each get() calls the module's provideStateFlow again, and SympathyModule
            // decides whether those calls return one shared flow.
            Ref<MutableSharedFlow<SympathyLikeState>> likeStateFlowProvider =
                    Ref.of(sympathyModule::provideStateFlow);
            Ref<MutableSharedFlow<SympathyDatingModel>> datingStateFlowProvider =
                    Ref.of(sympathyModule::provideActionFlow);
            Ref<BlockRouter> blockRouterProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(videoChatApi.getBlockRouter()));
            // The interactor is kept after its first non-null build; Ref.of(ResponseMapper::new)
            // makes a new mapper on each get() it receives.
            this.sympathyInteractorProvider = Ref.once(SympathyInteractorFactory.create(
                    repositoryProvider,
                    dispatchersProvider,
                    likeStateFlowProvider,
                    datingStateFlowProvider,
                    Ref.of(ResponseMapper::new),
                    blockRouterProvider));

            // Each get() produces a new view model from a fresh initial view state.
            Ref<SympathyViewModel> sympathyViewModelProvider =
                    Ref.of(() -> sympathyModule.provideReducer(sympathyModule.provideInitialViewState()));
            Ref<MatchBottomSheet> bottomSheetProvider =
                    Ref.of(() -> new MatchBottomSheetPresenter(dispatchersProvider.get()));
            Ref<DefaultsHolder> routerProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter()));
            // Wraps the instance passed to create, so every get() returns that same launcher.
            Ref<UserBlockNavigator> videoChatLauncherProvider = Ref.of(() -> videoChatLauncher);
            Ref<ActivitiesRepository> userStatusProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(renreRelStatusApi.getService()));
            Ref<ChatMessagesStore> chatRoomsProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatMessagesStore()));
            Ref<ChatMessageSender> messageSenderProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatMessageSender()));
            Ref<ChatSummaryGenerator> roomCreateOrJoinProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatSummaryGenerator()));
            // Each get() returns a new anonymous factory. Its create reads the analytics tracker
            // at call time, so every tracker gets the parent's current value and a null one
            // throws.
            Ref<BelraTroTracker.Factory> trackerFactoryProvider = Ref.of(() -> new BelraTroTracker.Factory() {
                @Override
                public BelraTroTracker create(BelraTro belraTro) {
                    return new BelraTroTracker(belraTro,
                            Preconditions.checkNotNullFromComponent(analyticApi.getTracker()));
                }
            });
            // Every Ref passed here is non-kept, so values reach the factory when it calls get(),
            // not at wiring time.
            this.matchViewModelProvider = RenreRelMatchSympathyViewModelProviderImpl.provide(
                    RenreRelMatchSympathyViewModelFactory.create(
                            sympathyViewModelProvider,
                            bottomSheetProvider,
                            routerProvider,
                            videoChatLauncherProvider,
                            dispatchersProvider,
                            userStatusProvider,
                            chatRoomsProvider,
                            messageSenderProvider,
                            resourceProvider,
                            trackerFactoryProvider,
                            roomCreateOrJoinProvider));

            // Same pattern as the video-chat launcher: the Ref hands back the object given to
            // create.
            Ref<FormStepNavigator> dorsaToLauncherProvider = Ref.of(() -> dorsaToLauncher);
            Ref<VideoReviewUploadApi> dorsaToCheckProvider =
                    Ref.of(() -> Preconditions.checkNotNullFromComponent(dorsaToApi.getScreenRouter()));
            // The activation view models share the kept interactor with getColorProvider.
            this.activationViewModelProvider = BelraTroActivationViewModelFactoryImpl.provide(
                    BelraTroActivationViewModelFactory.create(
                            sympathyInteractorProvider, dorsaToLauncherProvider, dorsaToCheckProvider));
        }

        /**
         * Builds a new MediaCacheProvider from the parent Context on every call, so the two
         * injection methods that use it each get their own instance.
         */
        private MediaCacheProvider mediaCacheProvider() {
            return new MediaCacheProvider(Preconditions.checkNotNullFromComponent(baseCoreApi.getContext()));
        }

        @Override
        public void injectMatchFragment(RenreRelMatchSympathyFragment fragment) {
            // Each call reads the parents again, so a fragment injected twice gets a second
            // MediaCacheProvider and a freshly read settings tracker.
            RenreRelMatchSympathyFragmentInjector.injectViewModelFactory(fragment, matchViewModelProvider.get());
            RenreRelMatchSympathyFragmentInjector.injectNavigator(fragment, mediaCacheProvider());
            RenreRelMatchSympathyFragmentInjector.injectTracker(fragment,
                    Preconditions.checkNotNullFromComponent(appInfoProviderApi.getSettings()));
        }

        @Override
        public void injectActivationDialog(BelraTroActivationDialog fragment) {
            BelraTroDialogInjector.injectViewModelFactory(fragment, activationViewModelProvider.get());
        }

        @Override
        public void injectCreateAvatarDialog(BelraTroCreateAvatarDialog fragment) {
            // Assigns the dialog's fields directly; each of the two parent reads throws
            // NullPointerException on a null result.
            fragment.navigationHandler = Preconditions.checkNotNullFromComponent(navigationHandlerApi.getHandler());
            fragment.simpleCacheProvider = mediaCacheProvider();
            fragment.analytics = Preconditions.checkNotNullFromComponent(analyticApi.getTracker());
        }

        @Override
        public ReviewRepository getColorProvider() {
            // Returns the graph's single kept interactor, building it on the first call.
            return sympathyInteractorProvider.get();
        }

        @Override
        public DefaultsHolder getRouter() {
            // Not cached: each call asks the navigation parent again and throws
            // NullPointerException on null.
            return Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter());
        }

        @Override
        public Navigator getNavigatorHolder() {
            return Preconditions.checkNotNullFromComponent(coreNavigationApi.getNavigatorHolder());
        }

        @Override
        public ItemsHolder getScreens() {
            return Preconditions.checkNotNullFromComponent(coreNavigationApi.getScreens());
        }
    }

    /**
     * A provider under every provider type that the factories of this graph take; {@link #once}
     * keeps the first value, as Dagger's DoubleCheck does for a scoped binding.
     */
    private static final class Ref<T> implements dagger.internal.Provider<T>, Provider<T> {
        /**
         * The wrapped source; for a kept Ref it is called only until it yields a non-null value.
         */
        private final javax.inject.Provider<? extends T> source;
        /**
         * Fixed at construction: false forwards each get(), true keeps the first non-null result.
         */
        private final boolean keep;
        /**
         * Declared volatile so a value written inside the lock is fully visible to threads that
         * read it outside the lock.
         */
        private volatile T value;

        private Ref(javax.inject.Provider<? extends T> source, boolean keep) {
            this.source = source;
            this.keep = keep;
        }

        /**
         * Pass-through Ref: get() is exactly source.get().
         */
        static <T> Ref<T> of(javax.inject.Provider<? extends T> source) {
            return new Ref<>(source, false);
        }

        /**
         * Kept Ref, used for scoped bindings.
         */
        static <T> Ref<T> once(javax.inject.Provider<? extends T> source) {
            return new Ref<>(source, true);
        }

        @Override
        public T get() {
            // A pass-through Ref never touches value or the lock.
            if (!keep) return source.get();
            // Reads the volatile field once into a local, so the fast path costs one volatile
            // read.
            T result = value;
            if (result == null) {
                // Double-checked locking: the second read under the lock stops two threads that
                // both saw null from building the value twice.
                synchronized (this) {
                    result = value;
                    if (result == null) {
                        // If the source returns null, value stays null and the next get() calls
                        // the source again, so a null result is never kept.
                        result = source.get();
                        value = result;
                    }
                }
            }
            return result;
        }
    }
}
