package renrerel.sympathy.di;

import activities.service.ActivitiesRepository;
import activities.ActivitiesServiceProvider;
import analytics.AnalyticsProvider;
import avatarinjector.BelraTroCreateAvatarDialogInjector;
import app.chat.ChatMessageSender;
import app.chat.ChatMessagesStore;
import app.chat.ChatSummaryGenerator;
import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dating.api.DatingApi;
import dispatchers.DispatchersProvider;
import app.feature.FeatureApi;
import features.FeatureRepository;
import navigation.FormStepNavigator;
import app.datahandling.HandlerProvider;
import images.ImageLoader;
import mapping.ResponseMapperProvider;
import matchsympathy.MatchSympathyFormatter;
import matchsympathy.MatchSympathyMapper;
import app.navigation2.CoreNavigationApi;
import navigator.Navigator;
import app.resources16.ColorResolver;
import retrofit2.Retrofit;
import app.router.DefaultsHolder;
import app.router.ItemsHolder;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.play_share_sympathy_impl.data.repository.SympathyRepositoryImpl;
import ru.meltenex.sunlight.play_share_sympathy_impl.data.repository.SympathyRepositoryImpl_Factory;
import ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor.SympathyInteractorImpl;
import ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor.SympathyInteractorImpl_Factory;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationDialog;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationDialogInjector;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationViewModel;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationViewModelFactory;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationViewModelProviderImpl;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.avatar.BelraTroCreateAvatarDialog;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyFragment;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyFragmentInjector;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyViewModel;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyViewModelFactory;
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyViewModelProviderImpl;
import sympathyapi.SympathyInteractor;
import app.sympathy3.SympathyDatingModel;
import dalsario.MatchBottomSheetPresenter;
import dalsario.MatchBottomSheetPresenterFactory;
import dalsario.BelraTroTracker;
import dalsario.BelraTroTrackerFactory;
import dalsario.SympathyTrackerFactoryProvider;
import app.sympathy2.SympathyLikeState;
import app.userprofile.block.UserBlockHost;
import app.userprofile.block.UserBlockNavigator;
import app.userprofile.router.BlockRouter;
import chatapi.VideoChatEngineApi;

/**
 * Builds the component of the sympathy feature from its parent components.
 */
public final class SympathyComponentFactories {

    /**
     * Not instantiable; use createFactory.
     */
    private SympathyComponentFactories() {}

    /** Returns a new {@link SympathyComponent.Factory}. */
    public static SympathyComponent.Factory createFactory() {
        // Each call returns a fresh, stateless factory.
        return new SympathyComponentFactoryImpl();
    }

    private static final class SympathyComponentFactoryImpl implements SympathyComponent.Factory {
        @Override
        public SympathyComponent create(
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                ActivitiesServiceProvider activitiesServiceProvider,
                AnalyticsProvider analyticsProvider,
                VideoChatEngineApi videoChatEngineApi,
                UserBlockHost userBlockHost,
                FeatureApi featureApi,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                UserBlockNavigator userBlockNavigator,
                FormStepNavigator formStepNavigator) {
            // All twelve parents are checked before any wiring so a missing one fails at creation
            // time.
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(activitiesServiceProvider);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(videoChatEngineApi);
            Preconditions.checkNotNull(userBlockHost);
            Preconditions.checkNotNull(featureApi);
            Preconditions.checkNotNull(handlerProvider);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(userBlockNavigator);
            Preconditions.checkNotNull(formStepNavigator);
            // Argument order differs from this method's parameters: handlerProvider and
            // settingsProvider come before featureApi, matching the constructor.
            return new SympathyComponentImpl(new SympathyModule(), coreNetworkApi, coreNavigationApi, coreDependencies,
                    activitiesServiceProvider, analyticsProvider, videoChatEngineApi, userBlockHost, handlerProvider,
                    settingsProvider, featureApi, userBlockNavigator, formStepNavigator);
        }
    }

    /**
     * Sympathy component; DoubleCheck providers yield one instance per component, others build
     * anew on each get.
     */
    private static final class SympathyComponentImpl implements SympathyComponent {

        /**
         * Self-reference kept for parity; nothing reads it.
         */
        @SuppressWarnings("unused")
        private final SympathyComponentImpl component = this;

        private final CoreNavigationApi navigationApi;
        private final CoreDependencies coreDependencies;
        private final SettingsProvider settingsProvider;
        private final HandlerProvider handlerProvider;
        private final AnalyticsProvider analyticsProvider;

        // Provider fields
        private BelraTroTrackerFactory belraTroTrackerFactory;
        private Provider<BelraTroTracker.Factory> belraTroTrackerFactoryProvider;
        private Provider<ChatSummaryGenerator> chatSummaryGeneratorProvider;
        private RenreRelMatchSympathyViewModelFactory renreRelMatchSympathyViewModelFactory;
        private Provider<RenreRelMatchSympathyViewModel.Factory> matchViewModelFactoryProvider;
        private Provider<FormStepNavigator> formStepNavigatorProvider;
        private Provider<FeatureRepository> featureRepositoryProvider;
        private BelraTroActivationViewModelFactory activationViewModelFactory;
        private Provider<BelraTroActivationViewModel.Factory> activationViewModelFactoryProvider;
        private Provider<Retrofit> retrofitCoroutinesProvider;
        private Provider<DatingApi> datingApiProvider;
        private Provider<ColorResolver> colorResolverProvider;
        private Provider<HttpResultToDataWrapperConverter> httpResultConverterProvider;
        private Provider<SympathyRepositoryImpl> sympathyRepositoryImplProvider;
        private Provider<DispatchersProvider> dispatchersProvider;
        private Provider<kotlinx.coroutines.flow.MutableSharedFlow<SympathyLikeState>> likeStateFlowProvider;
        private Provider<kotlinx.coroutines.flow.MutableSharedFlow<SympathyDatingModel>> datingModelFlowProvider;
        private Provider<BlockRouter> userBlockRepositoryProvider;
        private Provider<SympathyInteractorImpl> sympathyInteractorImplProvider;
        private Provider<SympathyInteractor> sympathyInteractorProvider;
        private Provider<MatchSympathyFormatter> matchSympathyFormatterProvider;
        private Provider<MatchSympathyMapper> matchSympathyMapperProvider;
        private Provider<MatchBottomSheetPresenter> matchBottomSheetPresenterProvider;
        private Provider<DefaultsHolder> routerProvider;
        private Provider<UserBlockNavigator> userBlockNavigatorProvider;
        private Provider<ActivitiesRepository> activitiesRepositoryProvider;
        private Provider<ChatMessageSender> chatMessageSenderProvider;
        private Provider<ChatMessagesStore> chatMessagesStoreProvider;
        private Provider<Analytics> trackerProvider;

        private SympathyComponentImpl(
                SympathyModule sympathyModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                ActivitiesServiceProvider activitiesServiceProvider,
                AnalyticsProvider analyticsProvider,
                VideoChatEngineApi videoChatEngineApi,
                UserBlockHost userBlockHost,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                FeatureApi featureApi,
                UserBlockNavigator userBlockNavigator,
                FormStepNavigator formStepNavigator) {
            this.navigationApi = coreNavigationApi;
            this.coreDependencies = coreDependencies;
            this.settingsProvider = settingsProvider;
            this.handlerProvider = handlerProvider;
            this.analyticsProvider = analyticsProvider;
            // initialize must run before initialize2, which reads sympathyInteractorProvider set
            // in the first pass.
            initialize(sympathyModule, coreNetworkApi, coreNavigationApi, coreDependencies, activitiesServiceProvider,
                    analyticsProvider, videoChatEngineApi, userBlockHost, handlerProvider, settingsProvider, featureApi,
                    userBlockNavigator, formStepNavigator);
            initialize2(sympathyModule, coreNetworkApi, coreNavigationApi, coreDependencies, activitiesServiceProvider,
                    analyticsProvider, videoChatEngineApi, userBlockHost, handlerProvider, settingsProvider, featureApi,
                    userBlockNavigator, formStepNavigator);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(
                SympathyModule sympathyModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                ActivitiesServiceProvider activitiesServiceProvider,
                AnalyticsProvider analyticsProvider,
                VideoChatEngineApi videoChatEngineApi,
                UserBlockHost userBlockHost,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                FeatureApi featureApi,
                UserBlockNavigator userBlockNavigator,
                FormStepNavigator formStepNavigator) {
            // Bridge providers query the parent on each get, so a null parent result surfaces only
            // when first needed.
            this.retrofitCoroutinesProvider = new ProvideRetrofitCoroutinesProvider(coreNetworkApi);
            // Cached so the repository always uses one DatingApi built from the first Retrofit
            // returned.
            this.datingApiProvider = DoubleCheck.provider(
                    SympathyApiServiceFactory.create(sympathyModule, retrofitCoroutinesProvider));
            this.colorResolverProvider = new GetResourceProviderProvider(coreDependencies);
            this.httpResultConverterProvider = DoubleCheck.provider(
                    SympathyHttpResultConverterFactory.create(sympathyModule, colorResolverProvider));
            // The API and converter providers must be assigned above, or this factory would
            // capture nulls.
            this.sympathyRepositoryImplProvider = SympathyRepositoryImpl_Factory.create(
                    datingApiProvider, httpResultConverterProvider);
            this.dispatchersProvider = new GetThemeProviderProvider(coreDependencies);
            // Both flows are cached so the interactor and any later consumer share the same flow
            // instance.
            this.likeStateFlowProvider = DoubleCheck.provider(LikeStateFlowFactory.create(sympathyModule));
            this.datingModelFlowProvider = DoubleCheck.provider(DatingModelFlowFactory.create(sympathyModule));
            this.userBlockRepositoryProvider = new GetUserBlockRepositoryProvider(userBlockHost);
            // The raw cast passes the unscoped implementation provider; argument order must match
            // the factory.
            this.sympathyInteractorImplProvider = SympathyInteractorImpl_Factory.create(
                    (javax.inject.Provider) sympathyRepositoryImplProvider,
                    dispatchersProvider,
                    likeStateFlowProvider,
                    datingModelFlowProvider,
                    ResponseMapperProvider.getInstance(),
                    userBlockRepositoryProvider);
            // Cached: getSympathyInteractor and the activation view model share one interactor.
            this.sympathyInteractorProvider = DoubleCheck.provider((Provider) sympathyInteractorImplProvider);
            this.matchSympathyFormatterProvider = DoubleCheck.provider(
                    MatchSympathyFormatterFactory.create(sympathyModule));
            // Depends on the cached formatter, so it must be assigned after it.
            this.matchSympathyMapperProvider = DoubleCheck.provider(
                    MatchSympathyMapperFactory.create(sympathyModule, matchSympathyFormatterProvider));
            // Unscoped: each match view model gets its own bottom sheet presenter.
            this.matchBottomSheetPresenterProvider = MatchBottomSheetPresenterFactory.create(dispatchersProvider);
            this.routerProvider = new GetRouterProvider(coreNavigationApi);
            // Wraps the instance passed to the factory; every get returns that same navigator.
            this.userBlockNavigatorProvider = InstanceFactory.create(userBlockNavigator);
            this.activitiesRepositoryProvider = new GetActivitiesRepositoryProvider(activitiesServiceProvider);
            this.chatMessageSenderProvider = new GetChatMessageSenderProvider(videoChatEngineApi);
            this.chatMessagesStoreProvider = new GetChatMessagesStoreProvider(videoChatEngineApi);
            this.trackerProvider = new GetTrackerProvider(analyticsProvider);
            // The tracker factory must exist before the provider that exposes it as
            // BelraTroTracker.Factory.
            this.belraTroTrackerFactory = BelraTroTrackerFactory.create(trackerProvider);
            this.belraTroTrackerFactoryProvider =
                    SympathyTrackerFactoryProvider.createFactoryProvider(belraTroTrackerFactory);
            this.chatSummaryGeneratorProvider = new GetChatSummaryGeneratorProvider(videoChatEngineApi);
            // Eleven inputs in the factory's parameter order; all must be assigned above.
            this.renreRelMatchSympathyViewModelFactory = RenreRelMatchSympathyViewModelFactory.create(
                    matchSympathyMapperProvider,
                    (javax.inject.Provider) matchBottomSheetPresenterProvider,
                    routerProvider,
                    userBlockNavigatorProvider,
                    dispatchersProvider,
                    activitiesRepositoryProvider,
                    chatMessageSenderProvider,
                    chatMessagesStoreProvider,
                    colorResolverProvider,
                    belraTroTrackerFactoryProvider,
                    chatSummaryGeneratorProvider);
            this.matchViewModelFactoryProvider =
                    RenreRelMatchSympathyViewModelProviderImpl.createFactoryProvider(renreRelMatchSympathyViewModelFactory);
        }

        private void initialize2(
                SympathyModule sympathyModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                ActivitiesServiceProvider activitiesServiceProvider,
                AnalyticsProvider analyticsProvider,
                VideoChatEngineApi videoChatEngineApi,
                UserBlockHost userBlockHost,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                FeatureApi featureApi,
                UserBlockNavigator userBlockNavigator,
                FormStepNavigator formStepNavigator) {
            // Same instance on every get, as passed to the factory.
            this.formStepNavigatorProvider = InstanceFactory.create(formStepNavigator);
            this.featureRepositoryProvider = new GetFeatureRepositoryProvider(featureApi);
            // Uses the cached interactor from the first pass, so its construction is shared with
            // getSympathyInteractor.
            this.activationViewModelFactory = BelraTroActivationViewModelFactory.create(
                    sympathyInteractorProvider, formStepNavigatorProvider, featureRepositoryProvider);
            this.activationViewModelFactoryProvider =
                    BelraTroActivationViewModelProviderImpl.createFactoryProvider(activationViewModelFactory);
        }

        private RenreRelMatchSympathyFragment injectRenreRelMatchSympathyFragment(
                RenreRelMatchSympathyFragment fragment) {
            // Settings are read from the parent at injection time and throw if null.
            RenreRelMatchSympathyFragmentInjector.injectViewModelFactory(fragment, matchViewModelFactoryProvider.get());
            // A fresh ImageLoader per injection; none is shared between screens.
            RenreRelMatchSympathyFragmentInjector.injectImageLoader(fragment, imageLoader());
            RenreRelMatchSympathyFragmentInjector.injectSettings(fragment,
                    Preconditions.checkNotNullFromComponent(settingsProvider.getSettings()));
            return fragment;
        }

        private BelraTroActivationDialog injectBelraTroActivationDialog(
                BelraTroActivationDialog dialog) {
            BelraTroActivationDialogInjector.injectViewModelFactory(dialog,
                    activationViewModelFactoryProvider.get());
            return dialog;
        }

        private BelraTroCreateAvatarDialog injectBelraTroCreateAvatarDialog(
                BelraTroCreateAvatarDialog dialog) {
            // Screens come from handlerProvider, not navigationApi, unlike getScreens below.
            BelraTroCreateAvatarDialogInjector.injectScreens(dialog,
                    Preconditions.checkNotNullFromComponent(handlerProvider.getScreens()));
            BelraTroCreateAvatarDialogInjector.injectImageLoader(dialog, imageLoader());
            BelraTroCreateAvatarDialogInjector.injectAnalytics(dialog,
                    Preconditions.checkNotNullFromComponent(analyticsProvider.getTracker()));
            return dialog;
        }

        private ImageLoader imageLoader() {
            // Builds a new loader on each call with the parent context; throws if the context is
            // null.
            return new ImageLoader(Preconditions.checkNotNullFromComponent(coreDependencies.getContext()));
        }

        @Override
        public DefaultsHolder getRouter() {
            // Forwarded from the parent on each call and never cached.
            return Preconditions.checkNotNullFromComponent(navigationApi.getRouter());
        }

        @Override
        public void inject(RenreRelMatchSympathyFragment fragment) {
            injectRenreRelMatchSympathyFragment(fragment);
        }

        @Override
        public Navigator getNavigatorHolder() {
            return Preconditions.checkNotNullFromComponent(navigationApi.getNavigatorHolder());
        }

        @Override
        public void inject(BelraTroActivationDialog dialog) {
            injectBelraTroActivationDialog(dialog);
        }

        @Override
        public SympathyInteractor getSympathyInteractor() {
            // Returns the component-wide interactor, built lazily on first call.
            return sympathyInteractorProvider.get();
        }

        @Override
        public ItemsHolder getScreens() {
            // Forwarded from navigationApi; the avatar dialog instead receives screens from
            // handlerProvider.
            return Preconditions.checkNotNullFromComponent(navigationApi.getScreens());
        }

        @Override
        public void inject(BelraTroCreateAvatarDialog dialog) {
            injectBelraTroCreateAvatarDialog(dialog);
        }

        // ── Private helper providers ──────────────────────────────────────────

        private static final class ProvideRetrofitCoroutinesProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreNetworkApi;
            ProvideRetrofitCoroutinesProvider(CoreNetworkApi coreNetworkApi) { this.coreNetworkApi = coreNetworkApi; }
            @Override
            public Retrofit get() {
                // Queried on every get; the DatingApi wrapper limits this to its first call.
                return Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines());
            }
        }

        private static final class GetResourceProviderProvider implements Provider<ColorResolver> {
            private final CoreDependencies coreDependencies;
            GetResourceProviderProvider(CoreDependencies coreDependencies) { this.coreDependencies = coreDependencies; }
            @Override
            public ColorResolver get() {
                // Forwards getResourceProvider as the ColorResolver; throws on null.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getResourceProvider());
            }
        }

        private static final class GetThemeProviderProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies coreDependencies;
            GetThemeProviderProvider(CoreDependencies coreDependencies) { this.coreDependencies = coreDependencies; }
            @Override
            public DispatchersProvider get() {
                // Forwards getThemeProvider as the DispatchersProvider; throws on null.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider());
            }
        }

        private static final class GetUserBlockRepositoryProvider implements Provider<BlockRouter> {
            private final UserBlockHost userBlockHost;
            GetUserBlockRepositoryProvider(UserBlockHost userBlockHost) { this.userBlockHost = userBlockHost; }
            @Override
            public BlockRouter get() {
                // Queried on every interactor build; throws on null.
                return Preconditions.checkNotNullFromComponent(userBlockHost.getBlockRouter());
            }
        }

        private static final class GetRouterProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi navigationApi;
            GetRouterProvider(CoreNavigationApi navigationApi) { this.navigationApi = navigationApi; }
            @Override
            public DefaultsHolder get() {
                // Queried on every view model build; throws on null.
                return Preconditions.checkNotNullFromComponent(navigationApi.getRouter());
            }
        }

        private static final class GetActivitiesRepositoryProvider implements Provider<ActivitiesRepository> {
            private final ActivitiesServiceProvider activitiesServiceProvider;
            GetActivitiesRepositoryProvider(ActivitiesServiceProvider activitiesServiceProvider) {
                this.activitiesServiceProvider = activitiesServiceProvider;
            }
            @Override
            public ActivitiesRepository get() {
                // Throws if the parent has no activities repository.
                return Preconditions.checkNotNullFromComponent(activitiesServiceProvider.getActivitiesRepository());
            }
        }

        private static final class GetChatMessageSenderProvider implements Provider<ChatMessageSender> {
            private final VideoChatEngineApi videoChatEngineApi;
            GetChatMessageSenderProvider(VideoChatEngineApi videoChatEngineApi) { this.videoChatEngineApi = videoChatEngineApi; }
            @Override
            public ChatMessageSender get() {
                // Queried per view model; throws on null.
                return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatMessageSender());
            }
        }

        private static final class GetChatMessagesStoreProvider implements Provider<ChatMessagesStore> {
            private final VideoChatEngineApi videoChatEngineApi;
            GetChatMessagesStoreProvider(VideoChatEngineApi videoChatEngineApi) { this.videoChatEngineApi = videoChatEngineApi; }
            @Override
            public ChatMessagesStore get() {
                // Queried per view model; throws on null.
                return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatMessagesStore());
            }
        }

        private static final class GetTrackerProvider implements Provider<Analytics> {
            private final AnalyticsProvider analyticsProvider;
            GetTrackerProvider(AnalyticsProvider analyticsProvider) { this.analyticsProvider = analyticsProvider; }
            @Override
            public Analytics get() {
                // Queried whenever a tracker factory needs it; throws on null.
                return Preconditions.checkNotNullFromComponent(analyticsProvider.getTracker());
            }
        }

        private static final class GetChatSummaryGeneratorProvider implements Provider<ChatSummaryGenerator> {
            private final VideoChatEngineApi videoChatEngineApi;
            GetChatSummaryGeneratorProvider(VideoChatEngineApi videoChatEngineApi) { this.videoChatEngineApi = videoChatEngineApi; }
            @Override
            public ChatSummaryGenerator get() {
                // Queried per view model; throws on null.
                return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatSummaryGenerator());
            }
        }

        private static final class GetFeatureRepositoryProvider implements Provider<FeatureRepository> {
            private final FeatureApi featureApi;
            GetFeatureRepositoryProvider(FeatureApi featureApi) { this.featureApi = featureApi; }
            @Override
            public FeatureRepository get() {
                // Queried per activation view model; throws on null.
                return Preconditions.checkNotNullFromComponent(featureApi.getFeatureRepository());
            }
        }
    }
}
