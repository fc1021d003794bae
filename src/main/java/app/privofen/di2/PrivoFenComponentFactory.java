package app.privofen.di2;

import android.content.Context;
import android.content.SharedPreferences;

import activities.ActivitiesApi;
import activities.service.ActivitiesRepository;
import analyticsapi.AnalyticsApi;
import app.navigation.analytics.AnalyticsNavigator;
import appupdate.AppUpdatePopupDependencies;
import appupdatepopup.AppUpdatePopupDelegate;
import banner.BannerResources;
import banner.BannerResources_Factory;
import campaign.CampaignApi;
import campaign.CampaignController;
import app.clip.storage.ClipFileStorage;
import app.resources16.ColorResolver;
import commentevents.CommentsEvent;
import commentmapping.AuthorMapper_Factory;
import commentmapping.CommentDateMapper_Factory;
import commentmapping.CommentMapper;
import commentmapping.CommentMapper_Factory;
import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.router.DefaultsHolder;
import dispatchers.DispatchersProvider;
import engine.VideoFiltersUseCase;
import engine.VideoReviewsEngineInteractor;
import engineapi.VideoReviewsEngineApi;
import events.EventBus;
import feedevents.FeedEvent;
import app.filter.FilterParamsMapper;
import app.gson.GsonProvider;
import app.datahandling.HandlerProvider;
import app.router.ItemsHolder;
import json.JsonConverter;
import location.LocationProvider;
import locationapi.LocationApi;
import app.navigation2.CoreNavigationApi;
import navigator.NavigatorHolder;
import popupstate.AppUpdatePopupStateHolder_Factory;
import app.di10.PreferencesProvider;
import app.profile.navigation.UserProfileNavigator;
import retrofit2.Retrofit;
import reviewsapi.CommentsApi;
import reviewsapi.VideoReviewsApi;
import routing.Router;
import routing.ScreenRegistry;
import app.navigation.contracts.NavigationScreen;
import sessionapi.SessionApi;
import settings.AppSettings;
import appinfo.SettingsProvider;
import storage.CacheStorage;
import storage.CacheStorage_Factory;
import storagemodule.StorageModule_ProvideClipFileStorageFactory;
import storagemodule.StorageModule_ProvideSharedPreferencesFactory;
import sympathy.SympathyStateProvider;
import sympathyapi.SympathyApi;
import app.sympathy4.SympathyNavigator;
import app.theme.provider.ThemeProvider;
import time.TimeProvider;
import app.userprofile.block.UserBlockNavigator;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver;
import ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver_Factory;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteVideoUploadingResultByClipIdInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteVideoUploadingResultByClipIdInteractor_Factory;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadingResultsStore;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadingResultsStore_Factory;
import ru.meltenex.shared.video_recorder.util.VideoRecorderHelper_Factory;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.CommentVideoReviewRepositoryImpl;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.CommentVideoReviewRepositoryImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenCacheRepository;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenCacheRepository_Factory;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepositoryImpl;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepositoryImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary.CommentsBoundary_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.DeleteVideoReviewInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.DeleteVideoReviewInteractorImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.LoadProfileStoriesInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.LoadProfileStoriesInteractorImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PinVideoReviewInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PinVideoReviewInteractorImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.ShareVideoInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.ShareVideoInteractorImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PrivoFenInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PrivoFenInteractorImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.AnswersInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.AnswersInteractor_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentActionsInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentActionsInteractor_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentsCountInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentsCountInteractor_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentsInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentsInteractor_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateAnswerInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateAnswerInteractor_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateCommentInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateCommentInteractor_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.EditCommentInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.EditCommentInteractor_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentStatsInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentStatsInteractor_Factory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadRepliesInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadRepliesInteractor_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegate_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegate_Factory_Impl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenSelectionHolder_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenStateHolder_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewActivitiesDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewActivitiesDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewAnalyticsDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewAnalyticsDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewBottomSheetDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewBottomSheetDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCampaignDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCampaignDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditActions;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditActionsImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditActionsImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentsUiDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentsUiDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewLocationUiDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewLocationUiDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewSympathyLikeBlockedDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewSympathyLikeBlockedDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewUIListenerDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewUIListenerDelegate_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewUIListenerDelegate_Factory_Impl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenFeedEndDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenFeedEndDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenFiltersDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenFiltersDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenNavigationButtonsDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenNavigationButtonsDelegateImpl_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CommentUiMapper_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedEndMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedItemMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FilterChipMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FilterChipsMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FiltersAnalyticsMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FiltersAnalyticsMapper_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.SympathyStateMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.SympathyStateMapper_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.UploadingVideoMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.UploadingVideoMapper_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewAnalyticsMapper_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewCardMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewCardMapper_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewDotActionMapper_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenLoadingDataMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenLoadingDataMapper_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenUiModelMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.CommentsSheetInjector;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.CreateSelectorSheetInjector;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCommentsBottomSheet;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCreateSelectorBottomSheet;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListEvent;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragmentInjector;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModel;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModel_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModel_Factory_Impl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCreateSelectorViewModel;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCreateSelectorViewModel_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModel;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModel_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModel_Factory_Impl;

public final class PrivoFenComponentFactory {

    /**
     * Returns a fresh factory each call; the factory holds no state, so every component it builds
     * is independent and shares nothing scoped with another component.
     */
    public static PrivoFenComponent.Factory newFactory() {
        return new ComponentFactoryImpl();
    }

    /**
     * Builds one component per call. Each call gets its own scoped singletons, such as the event
     * flows and the comment edit delegate, so two components never see each other's events.
     */
    private static final class ComponentFactoryImpl implements PrivoFenComponent.Factory {
        @Override
        public PrivoFenComponent createComponent(
                CoreNavigationApi coreNavigationApi,
                CoreNetworkApi coreNetworkApi,
                CoreDependencies coreDependencies,
                SessionApi sessionApi,
                AnalyticsApi analyticsApi,
                PreferencesProvider preferencesProvider,
                CampaignApi campaignApi,
                ThemeProvider themeProvider,
                ActivitiesApi activitiesApi,
                LocationApi locationApi,
                SympathyApi sympathyApi,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                VideoReviewsEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // All inputs are checked up front so a missing dependency fails here with a
            // NullPointerException rather than later, deep inside a provider's get() call at
            // screen creation time.
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(sessionApi);
            Preconditions.checkNotNull(analyticsApi);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(campaignApi);
            Preconditions.checkNotNull(themeProvider);
            Preconditions.checkNotNull(activitiesApi);
            Preconditions.checkNotNull(locationApi);
            Preconditions.checkNotNull(sympathyApi);
            Preconditions.checkNotNull(handlerProvider);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(gsonProvider);
            Preconditions.checkNotNull(appUpdatePopupDependencies);
            Preconditions.checkNotNull(privoFenEngineApi);
            Preconditions.checkNotNull(userProfileNavigator);
            Preconditions.checkNotNull(navigationScreen);
            Preconditions.checkNotNull(sympathyNavigator);
            Preconditions.checkNotNull(userBlockNavigator);
            Preconditions.checkNotNull(analyticsNavigator);
            // A new PrivoFenModule is made for every component, so the module-backed
            // singletons below are per component and never global. The constructor takes its
            // arguments in a different order than this method; they line up by name and type, so
            // keep both lists in step when adding a dependency.
            return new PrivoFenComponentImpl(
                    new PrivoFenModule(),
                    coreNetworkApi,
                    coreNavigationApi,
                    coreDependencies,
                    sessionApi,
                    analyticsApi,
                    campaignApi,
                    themeProvider,
                    activitiesApi,
                    locationApi,
                    preferencesProvider,
                    handlerProvider,
                    settingsProvider,
                    sympathyApi,
                    gsonProvider,
                    appUpdatePopupDependencies,
                    privoFenEngineApi,
                    userProfileNavigator,
                    navigationScreen,
                    sympathyNavigator,
                    userBlockNavigator,
                    analyticsNavigator);
        }
    }

    /**
     * Holds the provider graph for the video review screens. Providers are wired once in the
     * constructor; instances are created lazily when a provider's get() runs. Providers wrapped in
     * DoubleCheck give one instance per component; all others give a new instance on every get().
     */
    private static final class PrivoFenComponentImpl implements PrivoFenComponent {
        private Provider<VideoReviewCommentsUiDelegateImpl> commentsUiDelegateProvider;

        private VideoReviewListViewModel_Factory videoReviewListViewModelFactory;

        private Provider<kotlinx.coroutines.flow.MutableSharedFlow<CommentsEvent>> commentEventsFlowProvider;

        private Provider<VideoReviewListViewModel.Factory> videoReviewListViewModelFactoryProvider;

        private Provider<ColorResolver> colorResolverProvider;

        private Provider<EditCommentInteractor> editCommentInteractorProvider;

        private Provider<PinVideoReviewInteractorImpl> pinVideoReviewInteractorProvider;

        private Provider<VideoReviewCommentEditDelegateImpl> commentEditDelegateImplProvider;

        private Provider<NavigationScreen> navigationScreenProvider;

        private Provider<VideoReviewCommentEditDelegate> commentEditDelegateProvider;

        private Provider<SympathyNavigator> sympathyNavigatorProvider;

        private Provider<VideoReviewCommentEditActionsImpl> commentEditActionsImplProvider;

        private Provider<ProfilePreferences> profilePreferencesProvider;

        private Provider<VideoReviewCommentEditActions> commentEditActionsProvider;

        private Provider<VideoReviewsEngineInteractor> engineInteractorProvider;

        private Provider<CommentsInteractor> commentsInteractorProvider;

        private Provider<ClipFileStorage> clipFileStorageProvider;

        private Provider<AnswersInteractor> answersInteractorProvider;

        private Provider<ClipUriResolver> clipUriResolverProvider;

        private Provider<CreateCommentInteractor> createCommentInteractorProvider;

        private Provider<AppSettings> appSettingsProvider;

        private Provider<CreateAnswerInteractor> createAnswerInteractorProvider;

        private Provider<VideoReviewCardMapper> videoReviewCardMapperProvider;

        private Provider<LoadRepliesInteractor> loadRepliesInteractorProvider;

        private Provider<PrivoFenUiModelMapper> uiModelMapperProvider;

        private Provider<LoadCommentStatsInteractor> loadCommentStatsInteractorProvider;

        private Provider<UploadingVideoMapper> uploadingVideoMapperProvider;

        private Provider<CommentActionsInteractor> commentActionsInteractorProvider;

        private Provider<FeedItemMapper> feedItemMapperProvider;

        private VideoReviewCommentsViewModel_Factory commentsViewModelFactory;

        private Provider<PrivoFenLoadingDataMapper> loadingDataMapperProvider;

        private Provider<VideoReviewCommentsViewModel.Factory> commentsViewModelFactoryProvider;

        private PrivoFenListDelegate_Factory listDelegateFactory;

        private Provider<AnalyticsNavigator> analyticsNavigatorProvider;

        private Provider<PrivoFenListDelegate.Factory> listDelegateFactoryProvider;

        private Provider<VideoReviewCreateSelectorViewModel> createSelectorViewModelProvider;

        private Provider<FeedEndMapper> feedEndMapperProvider;

        private Provider<DefaultsHolder> defaultsHolderProvider;

        private Provider<ItemsHolder> itemsHolderProvider;

        private Provider<ActivitiesRepository> activitiesRepositoryProvider;

        private Provider<VideoReviewActivitiesDelegateImpl> activitiesDelegateProvider;

        private Provider<LocationProvider> locationProviderProvider;

        private Provider<VideoReviewLocationUiDelegateImpl> locationUiDelegateProvider;

        private Provider<ShareVideoInteractorImpl> shareVideoInteractorProvider;

        private Provider<PrivoFenNavigationButtonsDelegateImpl> navigationButtonsDelegateProvider;

        private Provider<PrivoFenFeedEndDelegateImpl> feedEndDelegateProvider;

        private Provider<CampaignController> campaignControllerProvider;

        private Provider<BannerResources> bannerResourcesProvider;

        private Provider<VideoReviewCampaignDelegateImpl> campaignDelegateProvider;

        private Provider<VideoReviewAnalyticsDelegateImpl> analyticsDelegateProvider;

        private Provider<SympathyStateMapper> sympathyStateMapperProvider;

        private Provider<UserProfileNavigator> userProfileNavigatorProvider;

        private Provider<ProfileAvatarStateProvider> profileAvatarStateProvider;

        private Provider<Router> routerProvider;

        private Provider<SympathyStateProvider> sympathyStateProvider;

        private Provider<kotlinx.coroutines.flow.MutableSharedFlow<VideoReviewListEvent>> listEventsFlowProvider;

        private Provider<VideoReviewSympathyLikeBlockedDelegateImpl> sympathyLikeBlockedDelegateProvider;

        private Provider<DispatchersProvider> dispatchersProvider;

        private Provider<CommentsApi> commentsApiProvider;

        private Provider<SessionInfoProvider> sessionInfoProvider;

        private Provider<CommentMapper> commentMapperProvider;

        private Provider<Retrofit> retrofitProvider;

        private Provider<CommentVideoReviewRepositoryImpl> commentVideoReviewRepositoryProvider;

        private Provider<VideoReviewsApi> privoFenApiProvider;

        private Provider<CommentsCountInteractor> commentsCountInteractorProvider;

        private Provider<JsonConverter> jsonConverterProvider;

        private Provider<EventBus> eventBusProvider;

        private Provider<HttpResultToDataWrapperConverter> httpResultConverterProvider;

        private Provider<DeleteVideoReviewInteractorImpl> deleteVideoReviewInteractorProvider;

        private Provider<PrivoFenRepositoryImpl> privoFenRepositoryProvider;

        private Provider<TimeProvider> timeProviderProvider;

        private Provider<Context> contextProvider;

        private Provider<SharedPreferences> sharedPreferencesProvider;

        private Provider<CacheStorage> cacheStorageProvider;

        private Provider<UploadingResultsStore> uploadingResultsStoreProvider;

        private Provider<PrivoFenCacheRepository> privoFenCacheRepositoryProvider;

        private Provider<DeleteVideoUploadingResultByClipIdInteractor> deleteUploadingResultInteractorProvider;

        private Provider<kotlinx.coroutines.flow.MutableSharedFlow<FeedEvent>> feedEventsFlowProvider;

        private Provider<LoadProfileStoriesInteractorImpl> loadProfileStoriesInteractorProvider;

        private Provider<PrivoFenInteractorImpl> privoFenInteractorProvider;

        private Provider<FilterParamsMapper> filterParamsMapperProvider;

        private Provider<Analytics> analyticsProvider;

        private Provider<VideoFiltersUseCase> filtersUseCaseProvider;

        private VideoReviewUIListenerDelegate_Factory uiListenerDelegateFactory;

        private Provider<FiltersAnalyticsMapper> filtersAnalyticsMapperProvider;

        private Provider<VideoReviewUIListenerDelegate.Factory> uiListenerDelegateFactoryProvider;

        private Provider<PrivoFenFiltersDelegateImpl> filtersDelegateProvider;

        private Provider<VideoReviewBottomSheetDelegateImpl> bottomSheetDelegateProvider;

        private Provider<AppUpdatePopupDelegate> appUpdatePopupDelegateProvider;

        /**
         * Self reference kept alongside the graph fields.
         */
        private final PrivoFenComponentImpl privoFenComponentImpl = this;

        /**
         * Only these six inputs are kept as fields, because they are read again after
         * construction, at injection time or by the accessor methods. Everything else is reached
         * only through providers built in the init methods.
         */
        private final CoreNavigationApi coreNavigationApi;

        private final CoreDependencies coreDependencies;

        private final PreferencesProvider preferencesProvider;

        private final HandlerProvider handlerProvider;

        private final SettingsProvider settingsProvider;

        private final AnalyticsApi analyticsApi;

        private PrivoFenComponentImpl(
                PrivoFenModule privoFenModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                SessionApi sessionApi,
                AnalyticsApi analyticsApi,
                CampaignApi campaignApi,
                ThemeProvider themeProvider,
                ActivitiesApi activitiesApi,
                LocationApi locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SympathyApi sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                VideoReviewsEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // Fields are assigned before the init calls, although the init methods take every
            // input as a parameter and do not read these fields.
            this.coreNavigationApi = coreNavigationApi;
            this.coreDependencies = coreDependencies;
            this.preferencesProvider = preferencesProvider;
            this.handlerProvider = handlerProvider;
            this.settingsProvider = settingsProvider;
            this.analyticsApi = analyticsApi;
            // The four init steps must run in this order. Each step reads provider fields assigned
            // by earlier steps, and a factory captures the provider reference at create time: a
            // field still null at that moment stays null inside the factory and fails only when
            // get() is later called. For example, initInteractors reads
            // commentEditDelegateImplProvider, which is assigned at the end of initViewModels.
            initCoreDependencies(privoFenModule, coreNetworkApi, coreNavigationApi, coreDependencies, sessionApi,
                    analyticsApi, campaignApi, themeProvider, activitiesApi, locationApi, preferencesProvider,
                    handlerProvider, settingsProvider, sympathyApi, gsonProvider, appUpdatePopupDependencies,
                    privoFenEngineApi, userProfileNavigator, navigationScreen, sympathyNavigator,
                    userBlockNavigator, analyticsNavigator);
            // Needs contextProvider, dispatchersProvider, sessionInfoProvider,
            // jsonConverterProvider and listEventsFlowProvider from initCoreDependencies.
            initPresentationDependencies(privoFenModule, coreNetworkApi, coreNavigationApi, coreDependencies,
                    sessionApi, analyticsApi, campaignApi, themeProvider, activitiesApi, locationApi,
                    preferencesProvider, handlerProvider, settingsProvider, sympathyApi, gsonProvider,
                    appUpdatePopupDependencies, privoFenEngineApi, userProfileNavigator, navigationScreen,
                    sympathyNavigator, userBlockNavigator, analyticsNavigator);
            // Needs providers from both earlier steps, among them itemsHolderProvider,
            // campaignDelegateProvider, retrofitProvider and httpResultConverterProvider.
            initViewModels(privoFenModule, coreNetworkApi, coreNavigationApi, coreDependencies, sessionApi,
                    analyticsApi, campaignApi, themeProvider, activitiesApi, locationApi, preferencesProvider,
                    handlerProvider, settingsProvider, sympathyApi, gsonProvider, appUpdatePopupDependencies,
                    privoFenEngineApi, userProfileNavigator, navigationScreen, sympathyNavigator,
                    userBlockNavigator, analyticsNavigator);
            // Needs commentEditDelegateImplProvider and commentVideoReviewRepositoryProvider from
            // initViewModels, and userProfileNavigatorProvider and commentEventsFlowProvider from
            // initCoreDependencies.
            initInteractors(privoFenModule, coreNetworkApi, coreNavigationApi, coreDependencies, sessionApi,
                    analyticsApi, campaignApi, themeProvider, activitiesApi, locationApi, preferencesProvider,
                    handlerProvider, settingsProvider, sympathyApi, gsonProvider, appUpdatePopupDependencies,
                    privoFenEngineApi, userProfileNavigator, navigationScreen, sympathyNavigator,
                    userBlockNavigator, analyticsNavigator);
        }

        // Raw Provider casts let implementation providers be passed where their interfaces are expected.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initCoreDependencies(
                PrivoFenModule privoFenModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                SessionApi sessionApi,
                AnalyticsApi analyticsApi,
                CampaignApi campaignApi,
                ThemeProvider themeProvider,
                ActivitiesApi activitiesApi,
                LocationApi locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SympathyApi sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                VideoReviewsEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // InstanceFactory wraps the caller's object, so every get() returns that same
            // navigator.
            this.userProfileNavigatorProvider = InstanceFactory.create(userProfileNavigator);
            // Resolves the router through coreNavigationApi on every get(). Nothing is cached
            // here.
            this.routerProvider = new GetRouterProvider(coreNavigationApi);
            // Scoped to this component. Every delegate that takes listEventsFlowProvider (UI
            // listener, bottom sheet, navigation buttons, feed end, filters, the list view model)
            // gets the same flow, so events sent by one reach the others. Dropping DoubleCheck
            // would give each consumer a private flow and cut them off from one another.
            this.listEventsFlowProvider = DoubleCheck.provider(
                    PrivoFenModule_ProvideListEventsFlowFactory.create(privoFenModule));
            this.dispatchersProvider = new GetDispatchersProviderProvider(coreDependencies);
            this.sessionInfoProvider = new GetSessionInfoProviderProvider(sessionApi);
            // Retrofit comes from the core network module on each get(); only the API objects
            // built from it are cached.
            this.retrofitProvider = new ProvideRetrofitCoroutinesProvider(coreNetworkApi);
            // Scoped, so the Retrofit service object is created once per component and then reused
            // by every repository instance.
            this.privoFenApiProvider = DoubleCheck.provider(
                    PrivoFenModule_ProvidePrivoFenApiFactory.create(privoFenModule, retrofitProvider));
            this.jsonConverterProvider = new GetJsonConverterProvider(coreDependencies);
            // Scoped converter shared by both the video review repository and the comment
            // repository.
            this.httpResultConverterProvider = DoubleCheck.provider(
                    PrivoFenModule_ProvideHttpResultConverterFactory.create(privoFenModule, jsonConverterProvider));
            // Unscoped: each consumer (list interactor, pin, share, delete, profile stories) gets
            // its own repository instance. Any state a repository keeps is therefore not shared
            // between those consumers.
            this.privoFenRepositoryProvider = PrivoFenRepositoryImpl_Factory.create(privoFenApiProvider,
                    httpResultConverterProvider);
            this.contextProvider = new GetContextProvider(coreDependencies);
            // Unscoped, so a new CacheStorage is built for each cache repository requested.
            this.cacheStorageProvider = CacheStorage_Factory.create(contextProvider);
            this.privoFenCacheRepositoryProvider = PrivoFenCacheRepository_Factory.create(cacheStorageProvider);
            // One feed event flow per component, shared by every PrivoFenInteractorImpl
            // instance created from this graph.
            this.feedEventsFlowProvider = DoubleCheck.provider(
                    PrivoFenModule_ProvideFeedEventsFlowFactory.create(privoFenModule));
            // The raw cast lets the implementation provider be passed where the interactor expects
            // the repository's interface type; the unchecked warning is suppressed on the method.
            this.privoFenInteractorProvider = PrivoFenInteractorImpl_Factory.create(
                    (Provider) privoFenRepositoryProvider, privoFenCacheRepositoryProvider, dispatchersProvider,
                    feedEventsFlowProvider);
            this.analyticsProvider = new GetAnalyticsProvider(analyticsApi);
            // Kept both as the raw factory and, below, wrapped as an assisted factory. The
            // fragment receives only the wrapped form.
            this.uiListenerDelegateFactory = VideoReviewUIListenerDelegate_Factory.create(userProfileNavigatorProvider,
                    routerProvider, listEventsFlowProvider, dispatchersProvider, sessionInfoProvider,
                    (Provider) privoFenInteractorProvider, analyticsProvider);
            // A single provider of the assisted factory. The fragment supplies the runtime
            // arguments when it builds the delegate.
            this.uiListenerDelegateFactoryProvider = VideoReviewUIListenerDelegate_Factory_Impl.createFactoryProvider(
                    uiListenerDelegateFactory);
            this.bottomSheetDelegateProvider = VideoReviewBottomSheetDelegateImpl_Factory.create(sessionInfoProvider,
                    dispatchersProvider, listEventsFlowProvider);
            // CommentsBoundary and CommentUiMapper are fresh per delegate; only dispatchers come
            // from the shared core.
            this.commentsUiDelegateProvider = VideoReviewCommentsUiDelegateImpl_Factory.create(dispatchersProvider,
                    (Provider) CommentsBoundary_Factory.create(), CommentUiMapper_Factory.create());
            // One comment event flow per component, shared by the list view model and the comments
            // view model so that comment changes made in the bottom sheet reach the list.
            this.commentEventsFlowProvider = DoubleCheck.provider(
                    PrivoFenModule_ProvideCommentEventsFlowFactory.create(privoFenModule));
            this.colorResolverProvider = new GetColorResolverProvider(themeProvider);
            this.pinVideoReviewInteractorProvider = PinVideoReviewInteractorImpl_Factory.create(
                    (Provider) privoFenRepositoryProvider, dispatchersProvider);
            // Wraps the screen passed in at creation; every view model built by this component
            // sees that same screen.
            this.navigationScreenProvider = InstanceFactory.create(navigationScreen);
            this.sympathyNavigatorProvider = InstanceFactory.create(sympathyNavigator);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initPresentationDependencies(
                PrivoFenModule privoFenModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                SessionApi sessionApi,
                AnalyticsApi analyticsApi,
                CampaignApi campaignApi,
                ThemeProvider themeProvider,
                ActivitiesApi activitiesApi,
                LocationApi locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SympathyApi sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                VideoReviewsEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // Looked up from preferencesProvider on every get(); no caching at this level.
            this.profilePreferencesProvider = new GetProfilePreferencesProvider(preferencesProvider);
            // The engine interactor is owned by the engine module and fetched on each get().
            this.engineInteractorProvider = new GetInteractorProvider(privoFenEngineApi);
            // Unscoped: each consumer (URI resolver, uploading result cleanup) gets its own clip
            // storage object.
            this.clipFileStorageProvider = StorageModule_ProvideClipFileStorageFactory.create(contextProvider,
                    VideoRecorderHelper_Factory.create());
            this.clipUriResolverProvider = ClipUriResolver_Factory.create(clipFileStorageProvider);
            this.appSettingsProvider = new GetAppSettingsProvider(settingsProvider);
            this.videoReviewCardMapperProvider = VideoReviewCardMapper_Factory.create(dispatchersProvider);
            // Scoped mapper, shared by every list delegate this component builds.
            this.uiModelMapperProvider = DoubleCheck.provider(PrivoFenModule_ProvideUiModelMapperFactory.create(
                    privoFenModule, jsonConverterProvider, clipUriResolverProvider, appSettingsProvider,
                    videoReviewCardMapperProvider, dispatchersProvider));
            this.uploadingVideoMapperProvider = UploadingVideoMapper_Factory.create(clipUriResolverProvider,
                    dispatchersProvider);
            // Scoped so every list delegate uses the same feed item mapper.
            this.feedItemMapperProvider = DoubleCheck.provider(
                    PrivoFenModule_ProvideFeedItemMapperFactory.create(privoFenModule));
            this.loadingDataMapperProvider = PrivoFenLoadingDataMapper_Factory.create(dispatchersProvider);
            // The list delegate needs runtime arguments too, so only its assisted factory is
            // exposed to the view model.
            this.listDelegateFactory = PrivoFenListDelegate_Factory.create(dispatchersProvider,
                    engineInteractorProvider, uiModelMapperProvider, uploadingVideoMapperProvider,
                    feedItemMapperProvider, videoReviewCardMapperProvider, sessionInfoProvider,
                    loadingDataMapperProvider);
            this.listDelegateFactoryProvider = PrivoFenListDelegate_Factory_Impl.createFactoryProvider(
                    listDelegateFactory);
            // Scoped feed end mapper, one per component.
            this.feedEndMapperProvider = DoubleCheck.provider(
                    PrivoFenModule_ProvideFeedEndMapperFactory.create(privoFenModule));
            // Unscoped: each get() asks the module again, so whether defaults are shared depends
            // on what the module returns.
            this.defaultsHolderProvider = PrivoFenModule_ProvideDefaultsHolderFactory.create(privoFenModule);
            // Unscoped as well. The list view model and the sympathy state mapper each take this
            // provider, so they share items only if the module returns a shared object.
            this.itemsHolderProvider = PrivoFenModule_ProvideItemsHolderFactory.create(privoFenModule);
            this.activitiesRepositoryProvider = new GetActivitiesRepositoryProvider(activitiesApi);
            this.activitiesDelegateProvider = VideoReviewActivitiesDelegateImpl_Factory.create(
                    activitiesRepositoryProvider);
            this.locationProviderProvider = new GetLocationProviderProvider(locationApi);
            this.locationUiDelegateProvider = VideoReviewLocationUiDelegateImpl_Factory.create(locationProviderProvider);
            this.shareVideoInteractorProvider = ShareVideoInteractorImpl_Factory.create(
                    (Provider) privoFenRepositoryProvider);
            this.navigationButtonsDelegateProvider = PrivoFenNavigationButtonsDelegateImpl_Factory.create(
                    listEventsFlowProvider, sessionInfoProvider, dispatchersProvider);
            this.feedEndDelegateProvider = PrivoFenFeedEndDelegateImpl_Factory.create(listEventsFlowProvider,
                    dispatchersProvider);
            this.campaignControllerProvider = new GetCampaignControllerProvider(campaignApi);
            // Built from the app context on every get().
            this.bannerResourcesProvider = BannerResources_Factory.create(contextProvider);
            // Reads profile preferences as well as session info, so campaign banners can depend on
            // both the session and the profile.
            this.campaignDelegateProvider = VideoReviewCampaignDelegateImpl_Factory.create(campaignControllerProvider,
                    sessionInfoProvider, bannerResourcesProvider, profilePreferencesProvider);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initViewModels(
                PrivoFenModule privoFenModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                SessionApi sessionApi,
                AnalyticsApi analyticsApi,
                CampaignApi campaignApi,
                ThemeProvider themeProvider,
                ActivitiesApi activitiesApi,
                LocationApi locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SympathyApi sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                VideoReviewsEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // The analytics mapper is fresh per delegate; the Analytics object is fetched from
            // analyticsApi on each get().
            this.analyticsDelegateProvider = VideoReviewAnalyticsDelegateImpl_Factory.create(analyticsProvider,
                    VideoReviewAnalyticsMapper_Factory.create());
            this.sympathyStateMapperProvider = SympathyStateMapper_Factory.create(itemsHolderProvider);
            this.profileAvatarStateProvider = new GetProfileAvatarStateProviderProvider(preferencesProvider);
            this.sympathyStateProvider = new GetSympathyStateProviderProvider(sympathyApi);
            this.sympathyLikeBlockedDelegateProvider = VideoReviewSympathyLikeBlockedDelegateImpl_Factory.create(
                    sympathyStateMapperProvider, profileAvatarStateProvider, sympathyStateProvider,
                    colorResolverProvider, dispatchersProvider);
            // Scoped comments API built from the same Retrofit source as the video reviews API.
            this.commentsApiProvider = DoubleCheck.provider(
                    PrivoFenModule_ProvideCommentsApiFactory.create(privoFenModule, retrofitProvider));
            // AuthorMapper is created through separate factory instances here and in the
            // repository below, so the comment mapper and the repository each hold their own
            // author mapper.
            this.commentMapperProvider = CommentMapper_Factory.create(AuthorMapper_Factory.create());
            // Unscoped: every comment interactor gets its own repository, while all of them share
            // the scoped API and converter.
            this.commentVideoReviewRepositoryProvider = CommentVideoReviewRepositoryImpl_Factory.create(
                    commentsApiProvider, httpResultConverterProvider, commentMapperProvider,
                    CommentDateMapper_Factory.create(), AuthorMapper_Factory.create());
            this.commentsCountInteractorProvider = CommentsCountInteractor_Factory.create(
                    commentVideoReviewRepositoryProvider);
            // Event bus owned by the engine module and fetched on each get().
            this.eventBusProvider = new GetEventBusProvider(privoFenEngineApi);
            this.deleteVideoReviewInteractorProvider = DeleteVideoReviewInteractorImpl_Factory.create(
                    (Provider) privoFenRepositoryProvider, dispatchersProvider);
            // Scoped time source, one per component.
            this.timeProviderProvider = DoubleCheck.provider(
                    PrivoFenModule_ProvideTimeProviderFactory.create(privoFenModule));
            // SharedPreferences is looked up through the app context each time a store is built.
            this.sharedPreferencesProvider = StorageModule_ProvideSharedPreferencesFactory.create(contextProvider);
            this.uploadingResultsStoreProvider = UploadingResultsStore_Factory.create(sharedPreferencesProvider);
            // The raw cast passes the clip storage implementation where the interactor expects its
            // interface type.
            this.deleteUploadingResultInteractorProvider = DeleteVideoUploadingResultByClipIdInteractor_Factory.create(
                    (Provider) clipFileStorageProvider, uploadingResultsStoreProvider);
            this.loadProfileStoriesInteractorProvider = LoadProfileStoriesInteractorImpl_Factory.create(
                    (Provider) privoFenRepositoryProvider, dispatchersProvider);
            this.filterParamsMapperProvider = new GetFilterParamsMapperProvider(privoFenEngineApi);
            this.filtersUseCaseProvider = new GetFiltersUseCaseProvider(privoFenEngineApi);
            this.filtersAnalyticsMapperProvider = FiltersAnalyticsMapper_Factory.create(analyticsProvider);
            this.filtersDelegateProvider = PrivoFenFiltersDelegateImpl_Factory.create(listEventsFlowProvider,
                    filterParamsMapperProvider, filtersUseCaseProvider, filtersAnalyticsMapperProvider,
                    dispatchersProvider);
            // The popup delegate comes from the app update module on every get(); the popup state
            // holder passed to the view model below is fresh per view model.
            this.appUpdatePopupDelegateProvider = new GetAppUpdatePopupDelegateProvider(appUpdatePopupDependencies);
            // Argument order must match the view model factory's parameter list exactly; a swap
            // between two providers of compatible raw type would compile and fail only at run
            // time. StateHolder, SelectionHolder and DotActionMapper are new per view model, while
            // the flows, the time provider and the mappers wrapped in DoubleCheck are shared.
            this.videoReviewListViewModelFactory = VideoReviewListViewModel_Factory.create(
                    PrivoFenStateHolder_Factory.create(),
                    (Provider) bottomSheetDelegateProvider, (Provider) commentsUiDelegateProvider,
                    commentEventsFlowProvider, colorResolverProvider, (Provider) pinVideoReviewInteractorProvider,
                    listEventsFlowProvider, navigationScreenProvider, sympathyNavigatorProvider, routerProvider,
                    profilePreferencesProvider, listDelegateFactoryProvider, feedEndMapperProvider,
                    defaultsHolderProvider, itemsHolderProvider, sessionInfoProvider,
                    (Provider) activitiesDelegateProvider, dispatchersProvider, (Provider) locationUiDelegateProvider,
                    PrivoFenSelectionHolder_Factory.create(), (Provider) shareVideoInteractorProvider,
                    (Provider) privoFenInteractorProvider, (Provider) navigationButtonsDelegateProvider,
                    (Provider) feedEndDelegateProvider, (Provider) campaignDelegateProvider,
                    (Provider) analyticsDelegateProvider, (Provider) sympathyLikeBlockedDelegateProvider,
                    VideoReviewDotActionMapper_Factory.create(), commentsCountInteractorProvider, eventBusProvider,
                    (Provider) deleteVideoReviewInteractorProvider, jsonConverterProvider, timeProviderProvider,
                    deleteUploadingResultInteractorProvider, (Provider) loadProfileStoriesInteractorProvider,
                    (Provider) filtersDelegateProvider, filtersUseCaseProvider, filterParamsMapperProvider,
                    appUpdatePopupDelegateProvider, AppUpdatePopupStateHolder_Factory.create());
            // The fragment gets the assisted factory, not a view model, so view model creation
            // stays under the fragment's control.
            this.videoReviewListViewModelFactoryProvider = VideoReviewListViewModel_Factory_Impl.createFactoryProvider(
                    videoReviewListViewModelFactory);
            this.editCommentInteractorProvider = EditCommentInteractor_Factory.create(
                    (Provider) commentVideoReviewRepositoryProvider);
            // Assigned last in initViewModels because initInteractors wraps it straight away.
            this.commentEditDelegateImplProvider = VideoReviewCommentEditDelegateImpl_Factory.create(
                    editCommentInteractorProvider, profilePreferencesProvider, dispatchersProvider);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initInteractors(
                PrivoFenModule privoFenModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                SessionApi sessionApi,
                AnalyticsApi analyticsApi,
                CampaignApi campaignApi,
                ThemeProvider themeProvider,
                ActivitiesApi activitiesApi,
                LocationApi locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SympathyApi sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                VideoReviewsEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // Scoped so the comments view model and the edit actions below hold the same edit
            // delegate; any edit state it keeps is then visible to both. Without DoubleCheck each
            // would get its own delegate.
            this.commentEditDelegateProvider = DoubleCheck.provider((Provider) commentEditDelegateImplProvider);
            this.commentEditActionsImplProvider = VideoReviewCommentEditActionsImpl_Factory.create(
                    commentEditDelegateProvider);
            // Scoped so the comments view model sees one shared actions object, which in turn is
            // bound to the shared edit delegate.
            this.commentEditActionsProvider = DoubleCheck.provider((Provider) commentEditActionsImplProvider);
            this.commentsInteractorProvider = CommentsInteractor_Factory.create(
                    (Provider) commentVideoReviewRepositoryProvider);
            this.answersInteractorProvider = AnswersInteractor_Factory.create(
                    (Provider) commentVideoReviewRepositoryProvider);
            // Each create interactor gets its own comments interactor, since that provider is
            // unscoped.
            this.createCommentInteractorProvider = CreateCommentInteractor_Factory.create(
                    (Provider) commentVideoReviewRepositoryProvider, commentsInteractorProvider);
            this.createAnswerInteractorProvider = CreateAnswerInteractor_Factory.create(
                    (Provider) commentVideoReviewRepositoryProvider, answersInteractorProvider);
            this.loadRepliesInteractorProvider = LoadRepliesInteractor_Factory.create(
                    (Provider) commentVideoReviewRepositoryProvider);
            this.loadCommentStatsInteractorProvider = LoadCommentStatsInteractor_Factory.create(
                    (Provider) commentVideoReviewRepositoryProvider);
            this.commentActionsInteractorProvider = CommentActionsInteractor_Factory.create(
                    (Provider) commentVideoReviewRepositoryProvider);
            // Argument order must match the comments view model factory's parameters. The comment
            // event flow here is the same scoped flow the list view model receives.
            this.commentsViewModelFactory = VideoReviewCommentsViewModel_Factory.create(commentEditDelegateProvider,
                    commentEditActionsProvider, commentsInteractorProvider, answersInteractorProvider,
                    createCommentInteractorProvider, createAnswerInteractorProvider, loadRepliesInteractorProvider,
                    loadCommentStatsInteractorProvider, commentActionsInteractorProvider, userProfileNavigatorProvider,
                    commentEventsFlowProvider);
            this.commentsViewModelFactoryProvider = VideoReviewCommentsViewModel_Factory_Impl.createFactoryProvider(
                    commentsViewModelFactory);
            // Wraps the navigator passed in at creation.
            this.analyticsNavigatorProvider = InstanceFactory.create(analyticsNavigator);
            // Unscoped: every get() builds a new create selector view model.
            this.createSelectorViewModelProvider = VideoReviewCreateSelectorViewModel_Factory.create(
                    analyticsNavigatorProvider);
        }

        /**
         * The view model factory is taken at injection time, so each injected sheet gets the
         * factory instance current at that moment.
         */
        private VideoReviewCommentsBottomSheet injectCommentsSheet(VideoReviewCommentsBottomSheet instance) {
            CommentsSheetInjector.setViewModelFactory(instance, commentsViewModelFactoryProvider.get());
            return instance;
        }

        private VideoReviewCreateSelectorBottomSheet injectCreateSelectorSheet(
                VideoReviewCreateSelectorBottomSheet instance) {
            // The sheet receives the provider itself and not an instance, so it decides when, and
            // how many times, to build its view model; each get() yields a new one.
            CreateSelectorSheetInjector.setViewModelProvider(instance, createSelectorViewModelProvider);
            return instance;
        }

        /**
         * Injects all fields of the list fragment. The core values below are read from their
         * modules at injection time; if one of them returns null, checkNotNullFromComponent throws
         * a NullPointerException and the fragment is left half injected.
         */
        private VideoReviewListFragment injectListFragment2(VideoReviewListFragment instance) {
            VideoReviewListFragmentInjector.setUiListenerDelegateFactory(instance,
                    uiListenerDelegateFactoryProvider.get());
            VideoReviewListFragmentInjector.setViewModelFactory(instance,
                    videoReviewListViewModelFactoryProvider.get());
            VideoReviewListFragmentInjector.setDispatchersProvider(instance,
                    Preconditions.checkNotNullFromComponent(coreDependencies.getDispatchersProvider()));
            // A new chips mapper is built for every injected fragment.
            VideoReviewListFragmentInjector.setFilterChipsMapper(instance, filterChipsMapper());
            VideoReviewListFragmentInjector.setAppPreferences(instance,
                    Preconditions.checkNotNullFromComponent(preferencesProvider.getAppPreferences()));
            VideoReviewListFragmentInjector.setHandler(instance,
                    Preconditions.checkNotNullFromComponent(handlerProvider.getHandler()));
            VideoReviewListFragmentInjector.setAppSettings(instance,
                    Preconditions.checkNotNullFromComponent(settingsProvider.getAppSettings()));
            VideoReviewListFragmentInjector.setAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(analyticsApi.getAnalytics()));
            return instance;
        }

        /**
         * Plain construction with no shared state, so no provider is kept for it.
         */
        private FilterChipsMapper filterChipsMapper() {
            return new FilterChipsMapper(new FilterChipMapper());
        }

        @Override
        public void injectCreateSelectorBottomSheet(VideoReviewCreateSelectorBottomSheet fragment) {
            injectCreateSelectorSheet(fragment);
        }

        /**
         * Read from the navigation module on every call; a null result throws a
         * NullPointerException.
         */
        @Override
        public Router getRouter() {
            return Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter());
        }

        @Override
        public NavigatorHolder getNavigatorHolder() {
            return Preconditions.checkNotNullFromComponent(coreNavigationApi.getNavigatorHolder());
        }

        @Override
        public void injectListFragment(VideoReviewListFragment fragment) {
            injectListFragment2(fragment);
        }

        @Override
        public void injectCommentsBottomSheet(VideoReviewCommentsBottomSheet fragment) {
            injectCommentsSheet(fragment);
        }

        @Override
        public ScreenRegistry getScreenRegistry() {
            return Preconditions.checkNotNullFromComponent(coreNavigationApi.getScreenRegistry());
        }

        /**
         * Each of these adapters forwards get() to an upstream API and turns a null result into a
         * NullPointerException. None caches, so each call sees whatever the upstream returns at
         * that moment.
         */
        private static final class GetRouterProvider implements Provider<Router> {
            private final CoreNavigationApi coreNavigationApi;

            GetRouterProvider(CoreNavigationApi coreNavigationApi) {
                this.coreNavigationApi = coreNavigationApi;
            }

            @Override
            public Router get() {
                return Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter());
            }
        }

        private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies coreDependencies;

            GetDispatchersProviderProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getDispatchersProvider());
            }
        }

        private static final class GetSessionInfoProviderProvider implements Provider<SessionInfoProvider> {
            private final SessionApi sessionApi;

            GetSessionInfoProviderProvider(SessionApi sessionApi) {
                this.sessionApi = sessionApi;
            }

            @Override
            public SessionInfoProvider get() {
                return Preconditions.checkNotNullFromComponent(sessionApi.getSessionInfoProvider());
            }
        }

        /**
         * Uses the coroutine flavour of Retrofit from the core network module.
         */
        private static final class ProvideRetrofitCoroutinesProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreNetworkApi;

            ProvideRetrofitCoroutinesProvider(CoreNetworkApi coreNetworkApi) {
                this.coreNetworkApi = coreNetworkApi;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines());
            }
        }

        private static final class GetJsonConverterProvider implements Provider<JsonConverter> {
            private final CoreDependencies coreDependencies;

            GetJsonConverterProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public JsonConverter get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getJsonConverter());
            }
        }

        private static final class GetContextProvider implements Provider<Context> {
            private final CoreDependencies coreDependencies;

            GetContextProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
            }
        }

        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final AnalyticsApi analyticsApi;

            GetAnalyticsProvider(AnalyticsApi analyticsApi) {
                this.analyticsApi = analyticsApi;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(analyticsApi.getAnalytics());
            }
        }

        private static final class GetColorResolverProvider implements Provider<ColorResolver> {
            private final ThemeProvider themeProvider;

            GetColorResolverProvider(ThemeProvider themeProvider) {
                this.themeProvider = themeProvider;
            }

            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(themeProvider.getColorResolver());
            }
        }

        private static final class GetProfilePreferencesProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider preferencesProvider;

            GetProfilePreferencesProvider(PreferencesProvider preferencesProvider) {
                this.preferencesProvider = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                return Preconditions.checkNotNullFromComponent(preferencesProvider.getProfilePreferences());
            }
        }

        private static final class GetInteractorProvider implements Provider<VideoReviewsEngineInteractor> {
            private final VideoReviewsEngineApi privoFenEngineApi;

            GetInteractorProvider(VideoReviewsEngineApi privoFenEngineApi) {
                this.privoFenEngineApi = privoFenEngineApi;
            }

            @Override
            public VideoReviewsEngineInteractor get() {
                return Preconditions.checkNotNullFromComponent(privoFenEngineApi.getInteractor());
            }
        }

        private static final class GetAppSettingsProvider implements Provider<AppSettings> {
            private final SettingsProvider settingsProvider;

            GetAppSettingsProvider(SettingsProvider settingsProvider) {
                this.settingsProvider = settingsProvider;
            }

            @Override
            public AppSettings get() {
                return Preconditions.checkNotNullFromComponent(settingsProvider.getAppSettings());
            }
        }

        private static final class GetActivitiesRepositoryProvider implements Provider<ActivitiesRepository> {
            private final ActivitiesApi activitiesApi;

            GetActivitiesRepositoryProvider(ActivitiesApi activitiesApi) {
                this.activitiesApi = activitiesApi;
            }

            @Override
            public ActivitiesRepository get() {
                return Preconditions.checkNotNullFromComponent(activitiesApi.getActivitiesRepository());
            }
        }

        private static final class GetLocationProviderProvider implements Provider<LocationProvider> {
            private final LocationApi locationApi;

            GetLocationProviderProvider(LocationApi locationApi) {
                this.locationApi = locationApi;
            }

            @Override
            public LocationProvider get() {
                return Preconditions.checkNotNullFromComponent(locationApi.getLocationProvider());
            }
        }

        private static final class GetCampaignControllerProvider implements Provider<CampaignController> {
            private final CampaignApi campaignApi;

            GetCampaignControllerProvider(CampaignApi campaignApi) {
                this.campaignApi = campaignApi;
            }

            @Override
            public CampaignController get() {
                return Preconditions.checkNotNullFromComponent(campaignApi.getCampaignController());
            }
        }

        /**
         * Profile avatar state comes from the preferences module, the same source as profile
         * preferences.
         */
        private static final class GetProfileAvatarStateProviderProvider
                implements Provider<ProfileAvatarStateProvider> {
            private final PreferencesProvider preferencesProvider;

            GetProfileAvatarStateProviderProvider(PreferencesProvider preferencesProvider) {
                this.preferencesProvider = preferencesProvider;
            }

            @Override
            public ProfileAvatarStateProvider get() {
                return Preconditions.checkNotNullFromComponent(preferencesProvider.getProfileAvatarStateProvider());
            }
        }

        private static final class GetSympathyStateProviderProvider implements Provider<SympathyStateProvider> {
            private final SympathyApi sympathyApi;

            GetSympathyStateProviderProvider(SympathyApi sympathyApi) {
                this.sympathyApi = sympathyApi;
            }

            @Override
            public SympathyStateProvider get() {
                return Preconditions.checkNotNullFromComponent(sympathyApi.getSympathyStateProvider());
            }
        }

        /**
         * The event bus, filter params mapper and filters use case all come from the engine
         * module, so the list view model and the filters delegate work against the engine's
         * objects and not ones built locally.
         */
        private static final class GetEventBusProvider implements Provider<EventBus> {
            private final VideoReviewsEngineApi privoFenEngineApi;

            GetEventBusProvider(VideoReviewsEngineApi privoFenEngineApi) {
                this.privoFenEngineApi = privoFenEngineApi;
            }

            @Override
            public EventBus get() {
                return Preconditions.checkNotNullFromComponent(privoFenEngineApi.getEventBus());
            }
        }

        private static final class GetFilterParamsMapperProvider implements Provider<FilterParamsMapper> {
            private final VideoReviewsEngineApi privoFenEngineApi;

            GetFilterParamsMapperProvider(VideoReviewsEngineApi privoFenEngineApi) {
                this.privoFenEngineApi = privoFenEngineApi;
            }

            @Override
            public FilterParamsMapper get() {
                return Preconditions.checkNotNullFromComponent(privoFenEngineApi.getFilterParamsMapper());
            }
        }

        private static final class GetFiltersUseCaseProvider implements Provider<VideoFiltersUseCase> {
            private final VideoReviewsEngineApi privoFenEngineApi;

            GetFiltersUseCaseProvider(VideoReviewsEngineApi privoFenEngineApi) {
                this.privoFenEngineApi = privoFenEngineApi;
            }

            @Override
            public VideoFiltersUseCase get() {
                return Preconditions.checkNotNullFromComponent(privoFenEngineApi.getFiltersUseCase());
            }
        }

        private static final class GetAppUpdatePopupDelegateProvider implements Provider<AppUpdatePopupDelegate> {
            private final AppUpdatePopupDependencies appUpdatePopupDependencies;

            GetAppUpdatePopupDelegateProvider(AppUpdatePopupDependencies appUpdatePopupDependencies) {
                this.appUpdatePopupDependencies = appUpdatePopupDependencies;
            }

            @Override
            public AppUpdatePopupDelegate get() {
                return Preconditions.checkNotNullFromComponent(appUpdatePopupDependencies.getAppUpdatePopupDelegate());
            }
        }
    }
}
