/*
 * Builds the dependency graph behind VideoReviewListFragment, VideoReviewCommentsBottomSheet and
 * VideoReviewCreateSelectorBottomSheet, and injects those screens from it. A caller takes a
 * factory from newFactory and passes 21 outside dependencies to create, which null-checks them and
 * constructs a component whose constructor fills every provider field in four ordered init steps.
 * Outside dependencies are reached either as fixed instances or through nested provider classes
 * that call one accessor on every get. A small set of bindings, mostly the event flows, REST
 * services and a few mappers, are wrapped in DoubleCheck so one instance is shared inside a
 * component. The inject methods then copy view model factories, delegates and outside objects into
 * the fragment and the two sheets.
 */
package app.privofen.di2;

import android.content.Context;
import android.content.SharedPreferences;

import activities.service.ServiceProvider2;
import activities.service.ActivitiesRepository;
import app.analytics4.AnalyticsProvider;
import app.navigation.analytics.AnalyticsNavigator;
import view.contract.AppUpdatePopupDependencies;
import app.popup.AppUpdatePopupDelegate;
import preferences.Preferences;
import preferences.Preferences_Factory;
import app.ixrenia.IxreNiaApi;
import campaign.CampaignController;
import app.storage.UserFileStorage;
import review.data.ReviewRepository;
import comment.CommentRestoreModel;
import app.data.mapper.PaginationParamsEntityToDomainMapper_Factory;
import app.data.mapper.UserInfoMapper_Factory;
import app.data.mapper.ContentPageMapper;
import app.data.mapper.ContentPageMapper_Factory;
import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import mapping.EntityMapper;
import dispatchers.DispatchersProvider;
import engine.VideoFiltersUseCase;
import engine.VideoReviewsEngineInteractor;
import privofen.PrivoFenEngineApi;
import privofen.preloading.EventBus;
import app.comments.LikeState;
import app.filter.FilterParamsMapper;
import app.gson.GsonProvider;
import app.datahandling.HandlerProvider;
import app.analytics9.SympathyPopupFactory;
import app.resources16.ColorResolver;
import customer.data.CustomerRepository;
import app.feature3.FeatureComponent;
import app.navigation2.CoreNavigationApi;
import routing.Navigator;
import dating.promocode2.AlveRioCodePopupMapper_Factory;
import app.di10.PreferencesProvider;
import app.profile.navigation.UserProfileNavigator;
import retrofit2.Retrofit;
import app.reviews.PrivoFenCommentsRestApi;
import app.reviews.PrivoFenApi;
import app.router.DefaultsHolder;
import app.router.ItemsHolder;
import app.navigation.contracts.NavigationScreen;
import app.cookies.CookieDependencies;
import appinfo.Settings2;
import appinfo.SettingsProvider;
import mediacache.MediaCacheProvider;
import mediacache.CacheManagerFactory;
import providers.ClipFileStorageFactory;
import providers.SharedPreferencesFactory;
import app.publish.PublishVideoStateProvider;
import reviewsearch.api.SearchComponent;
import app.sympathy4.SympathyNavigator;
import app.theme.provider.ThemeProvider;
import app.analytics10.AnalyticsMapper;
import app.userprofile.block.UserBlockNavigator;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver;
import ru.meltenex.shared.video_recorder.domain.interactor.FileNamingFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadSchedulerFactory;
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteVideoUploadingResultByClipIdInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.SharedPreferencesStoreFactory;
import ru.meltenex.shared.video_recorder.util.VideoRecorderHelperFactory;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.CommentVideoReviewRepositoryImpl;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.CommentVideoReviewRepositoryImplFactory;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.VideoCacheHolder;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.CardStackRepositoryFactory;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepositoryImpl;
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepositoryImplFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary.VideoReviewCommentsPageDataImplFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.DeleteVideoReviewInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.DeleteVideoReviewInteractorImplFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.LoadProfileStoriesInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.LoadProfileStoriesInteractorImplFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PinVideoReviewInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PinVideoReviewInteractorImplFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.ShareVideoInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.ShareVideoInteractorImplFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PrivoFenInteractorImpl;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PrivoFenInteractorImplFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadAnswersInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentDeleteInteractorFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentsPageInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentListInteractorFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadReviewInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.AnswerSourceFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentsInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentEditInteractorFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateAnswerInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateAnswerInteractorFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateCommentInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateCommentInteractorFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.EditCommentInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentVoteInteractorFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentStatsInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentLikeInteractorFactory;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentRepliesInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CommentReportInteractorFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegateFactoryImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenStateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.ViewModelFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.BloggerStatusSourceImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.BloggerStatusSourceFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewAnalyticsTrackerImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewAnalyticsDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewBottomSheetDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewBottomSheetDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.IxreNiaDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewUserDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditActions;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditActionsImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentsUiDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentsUiDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewLocationUiDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewLocationUiDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewSympathyLikeBlockedDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewSympathyLikeBlockedDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewUIListenerDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewUIListenerDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewUIListenerProvider;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenFeedEndDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenFeedEndDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenFiltersDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenFiltersDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenNavigationButtonsDelegateImpl;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenNavigationButtonsDelegateFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CardMetaMapperFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.ReviewCardMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedEndMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FiltersMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CardAnalyticsMapperFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.ReviewLikesAnalyticsMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CardDataMapperFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedItemMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CardStateMapperFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CardActionMapperFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.DotActionMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CardMapperFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CardStackMapperFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenLoadingDataMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenLoadingDataMapperFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenUiModelMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.SourceMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewCardMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.CommentsSheetInjector;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.CreateSelectorSheetInjector;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCommentsBottomSheet;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCreateSelectorBottomSheet;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragmentInjector;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModel;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModelFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModelProvider;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCreateSelectorViewModel;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.ViewModelFactory_Factory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModel;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModelFactory;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModelFactoryImpl;

/**
 * Holds only static members; the component class is reachable solely through the factory returned
 * by newFactory, so every graph is built through create and its null checks.
 */
public final class PrivoFenComponentFactory {

    /**
     * The provider type of this graph. The factories that it wires take their providers as
     * javax.inject's or as Dagger's factories, and this one is both.
     */
    private interface Provider<T> extends dagger.internal.Factory<T>, dagger.internal.Provider<T> {
    }

    /**
     * Adapts any javax.inject.Provider to the local Provider type through a method reference, so
     * each get on the result simply calls get on the source. It adds no caching and no null check:
     * wrapping a DoubleCheck keeps its single cached instance, and wrapping a plain factory keeps
     * whatever that factory does per call.
     */
    private static <T> Provider<T> of(javax.inject.Provider<? extends T> provider) {
        return provider::get;
    }


    /**
     * Returns a new ComponentFactoryImpl on each call; that class has no fields, so any returned
     * factory behaves the same and all state lives in the components it creates.
     */
    public static PrivoFenComponent.Factory newFactory() {
        return new ComponentFactoryImpl();
    }

    /**
     * Holds no state of its own; its one method validates the arguments and hands them to the
     * component constructor, which does all the wiring.
     */
    private static final class ComponentFactoryImpl implements PrivoFenComponent.Factory {
        @Override
        public PrivoFenComponent create(
                CoreNavigationApi coreNavigationApi,
                CoreNetworkApi coreNetworkApi,
                CoreDependencies coreDependencies,
                CookieDependencies sessionApi,
                AnalyticsProvider analyticsApi,
                PreferencesProvider preferencesProvider,
                IxreNiaApi campaignApi,
                ThemeProvider themeProvider,
                ServiceProvider2 activitiesApi,
                FeatureComponent locationApi,
                SearchComponent sympathyApi,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                PrivoFenEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // All 21 dependencies are checked here, before any wiring, so a null argument fails at
            // once with a NullPointerException instead of surfacing later when some provider first
            // calls into it.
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
     * Keeps one field per binding, plus six outside dependencies that the inject and getter
     * methods read directly. The binding fields are assigned by the four init methods rather than
     * in declarations, and each factory captures the current value of the fields passed to it, so
     * a field read before it is assigned would be captured as null. DoubleCheck-backed instances
     * belong to one component and are never shared between two.
     */
    private static final class PrivoFenComponentImpl implements PrivoFenComponent {
        private Provider<VideoReviewCommentsUiDelegateImpl> commentsUiDelegateProvider;

        /**
         * Kept as a plain field only because it is the argument to
         * VideoReviewListViewModelFactoryImpl.create; the list fragment is handed the wrapped
         * result from videoReviewListViewModelFactoryProvider.
         */
        private VideoReviewListViewModelFactory videoReviewListViewModelFactory;

        /**
         * Backed by DoubleCheck, so within one component the list view model factory and the
         * comments view model factory are handed the same flow instance.
         */
        private Provider<kotlinx.coroutines.flow.MutableSharedFlow<CommentRestoreModel>> commentEventsFlowProvider;

        private Provider<VideoReviewListViewModel.Factory> videoReviewListViewModelFactoryProvider;

        private Provider<ReviewRepository> colorResolverProvider;

        private Provider<EditCommentInteractor> editCommentInteractorProvider;

        private Provider<PinVideoReviewInteractorImpl> pinVideoReviewInteractorProvider;

        /**
         * Not cached by itself; only commentEditDelegateProvider, which wraps this field in
         * DoubleCheck, yields a shared delegate, so consumers that need the one shared instance
         * must take that field instead.
         */
        private Provider<VideoReviewCommentEditDelegateImpl> commentEditDelegateImplProvider;

        private Provider<NavigationScreen> navigationScreenProvider;

        /**
         * Memoized view of commentEditDelegateImplProvider; both commentEditActionsImplProvider
         * and the comments view model factory receive this provider, so any get they make returns
         * the same delegate.
         */
        private Provider<VideoReviewCommentEditDelegate> commentEditDelegateProvider;

        private Provider<SympathyNavigator> sympathyNavigatorProvider;

        /**
         * Follows the same split as the edit delegate: this field is unwrapped, and
         * commentEditActionsProvider is its DoubleCheck-memoized counterpart handed to the
         * comments view model factory.
         */
        private Provider<VideoReviewCommentEditActionsImpl> commentEditActionsImplProvider;

        private Provider<ProfilePreferences> profilePreferencesProvider;

        private Provider<VideoReviewCommentEditActions> commentEditActionsProvider;

        private Provider<VideoReviewsEngineInteractor> engineInteractorProvider;

        private Provider<LoadCommentsInteractor> commentsInteractorProvider;

        private Provider<UserFileStorage> clipFileStorageProvider;

        private Provider<LoadAnswersInteractor> answersInteractorProvider;

        private Provider<ClipUriResolver> clipUriResolverProvider;

        private Provider<CreateCommentInteractor> createCommentInteractorProvider;

        private Provider<Settings2> appSettingsProvider;

        private Provider<CreateAnswerInteractor> createAnswerInteractorProvider;

        private Provider<DotActionMapper> videoReviewCardMapperProvider;

        private Provider<LoadCommentRepliesInteractor> loadRepliesInteractorProvider;

        private Provider<PrivoFenUiModelMapper> uiModelMapperProvider;

        private Provider<LoadCommentStatsInteractor> loadCommentStatsInteractorProvider;

        private Provider<FeedItemMapper> uploadingVideoMapperProvider;

        private Provider<LoadCommentsPageInteractor> commentActionsInteractorProvider;

        private Provider<FeedEndMapper> feedItemMapperProvider;

        /**
         * Plain factory assigned in initInteractors and wrapped by
         * commentsViewModelFactoryProvider; the comments sheet receives the wrapped one.
         */
        private VideoReviewCommentsViewModelFactory commentsViewModelFactory;

        private Provider<PrivoFenLoadingDataMapper> loadingDataMapperProvider;

        private Provider<VideoReviewCommentsViewModel.Factory> commentsViewModelFactoryProvider;

        /**
         * Built from eight providers and then wrapped by listDelegateFactoryProvider, which is the
         * form the list view model factory receives.
         */
        private PrivoFenListDelegateFactory listDelegateFactory;

        private Provider<AnalyticsNavigator> analyticsNavigatorProvider;

        private Provider<PrivoFenListDelegate.PrivoFenListDelegateFactory> listDelegateFactoryProvider;

        private Provider<VideoReviewCreateSelectorViewModel> createSelectorViewModelProvider;

        private Provider<ReviewCardMapper> feedEndMapperProvider;

        private Provider<EntityMapper> defaultsHolderProvider;

        private Provider<SympathyPopupFactory> itemsHolderProvider;

        private Provider<ActivitiesRepository> activitiesRepositoryProvider;

        private Provider<BloggerStatusSourceImpl> activitiesDelegateProvider;

        private Provider<CustomerRepository> locationProviderProvider;

        private Provider<VideoReviewLocationUiDelegateImpl> locationUiDelegateProvider;

        private Provider<ShareVideoInteractorImpl> shareVideoInteractorProvider;

        private Provider<PrivoFenNavigationButtonsDelegateImpl> navigationButtonsDelegateProvider;

        private Provider<PrivoFenFeedEndDelegateImpl> feedEndDelegateProvider;

        private Provider<CampaignController> campaignControllerProvider;

        private Provider<Preferences> bannerResourcesProvider;

        private Provider<IxreNiaDelegateImpl> campaignDelegateProvider;

        private Provider<VideoReviewAnalyticsTrackerImpl> analyticsDelegateProvider;

        private Provider<ReviewLikesAnalyticsMapper> sympathyStateMapperProvider;

        private Provider<UserProfileNavigator> userProfileNavigatorProvider;

        private Provider<ProfileAvatarStateProvider> profileAvatarStateProvider;

        private Provider<DefaultsHolder> routerProvider;

        private Provider<PublishVideoStateProvider> sympathyStateProvider;

        /**
         * Memoized, so the UI listener delegate factory, the bottom sheet, navigation buttons,
         * feed end and filters delegates, and the list view model factory all receive one flow
         * instance per component.
         */
        private Provider<kotlinx.coroutines.flow.MutableSharedFlow<VideoReviewAction>> listEventsFlowProvider;

        private Provider<VideoReviewSympathyLikeBlockedDelegateImpl> sympathyLikeBlockedDelegateProvider;

        private Provider<DispatchersProvider> dispatchersProvider;

        private Provider<PrivoFenCommentsRestApi> commentsApiProvider;

        private Provider<SessionInfoProvider> sessionInfoProvider;

        private Provider<ContentPageMapper> commentMapperProvider;

        private Provider<Retrofit> retrofitProvider;

        private Provider<CommentVideoReviewRepositoryImpl> commentVideoReviewRepositoryProvider;

        private Provider<PrivoFenApi> privoFenApiProvider;

        private Provider<LoadReviewInteractor> commentsCountInteractorProvider;

        private Provider<ColorResolver> jsonConverterProvider;

        private Provider<EventBus> eventBusProvider;

        private Provider<HttpResultToDataWrapperConverter> httpResultConverterProvider;

        private Provider<DeleteVideoReviewInteractorImpl> deleteVideoReviewInteractorProvider;

        private Provider<PrivoFenRepositoryImpl> privoFenRepositoryProvider;

        private Provider<AnalyticsMapper> timeProviderProvider;

        private Provider<Context> contextProvider;

        private Provider<SharedPreferences> sharedPreferencesProvider;

        private Provider<MediaCacheProvider> cacheStorageProvider;

        private Provider<DeleteVideoUploadingResultByClipIdInteractor> uploadingResultsStoreProvider;

        private Provider<VideoCacheHolder> privoFenCacheRepositoryProvider;

        private Provider<DeleteClipInteractor> deleteUploadingResultInteractorProvider;

        private Provider<kotlinx.coroutines.flow.MutableSharedFlow<LikeState>> feedEventsFlowProvider;

        private Provider<LoadProfileStoriesInteractorImpl> loadProfileStoriesInteractorProvider;

        private Provider<PrivoFenInteractorImpl> privoFenInteractorProvider;

        private Provider<FilterParamsMapper> filterParamsMapperProvider;

        private Provider<Analytics> analyticsProvider;

        private Provider<VideoFiltersUseCase> filtersUseCaseProvider;

        /**
         * Assigned in initCoreDependencies and wrapped by uiListenerDelegateFactoryProvider;
         * injectListFragment2 reads the wrapped form, calling get once per injection.
         */
        private VideoReviewUIListenerDelegateFactory uiListenerDelegateFactory;

        private Provider<FiltersMapper> filtersAnalyticsMapperProvider;

        private Provider<VideoReviewUIListenerDelegate.Factory> uiListenerDelegateFactoryProvider;

        private Provider<PrivoFenFiltersDelegateImpl> filtersDelegateProvider;

        private Provider<VideoReviewBottomSheetDelegateImpl> bottomSheetDelegateProvider;

        private Provider<AppUpdatePopupDelegate> appUpdatePopupDelegateProvider;

        private final PrivoFenComponentImpl privoFenComponentImpl = this;

        /**
         * These six outside dependencies are kept because getRouter, getNavigatorHolder,
         * getScreens and injectListFragment2 read them after construction; every other dependency
         * lives only inside the providers built from it.
         */
        private final CoreNavigationApi coreNavigationApi;

        private final CoreDependencies coreDependencies;

        private final PreferencesProvider preferencesProvider;

        private final HandlerProvider handlerProvider;

        private final SettingsProvider settingsProvider;

        private final AnalyticsProvider analyticsApi;

        /**
         * Takes the module first and the dependencies in its own order; the init methods read
         * their parameters, not these final fields, so the field assignments could sit anywhere
         * before the inject and getter methods run.
         */
        private PrivoFenComponentImpl(
                PrivoFenModule privoFenModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                CookieDependencies sessionApi,
                AnalyticsProvider analyticsApi,
                IxreNiaApi campaignApi,
                ThemeProvider themeProvider,
                ServiceProvider2 activitiesApi,
                FeatureComponent locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SearchComponent sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                PrivoFenEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            this.coreNavigationApi = coreNavigationApi;
            this.coreDependencies = coreDependencies;
            this.preferencesProvider = preferencesProvider;
            this.handlerProvider = handlerProvider;
            this.settingsProvider = settingsProvider;
            this.analyticsApi = analyticsApi;
            // Must run first: it assigns dispatchersProvider, sessionInfoProvider,
            // contextProvider, jsonConverterProvider, listEventsFlowProvider,
            // privoFenRepositoryProvider and analyticsProvider, which the later init methods pass
            // into their factories.
            initCoreDependencies(privoFenModule, coreNetworkApi, coreNavigationApi, coreDependencies, sessionApi,
                    analyticsApi, campaignApi, themeProvider, activitiesApi, locationApi, preferencesProvider,
                    handlerProvider, settingsProvider, sympathyApi, gsonProvider, appUpdatePopupDependencies,
                    privoFenEngineApi, userProfileNavigator, navigationScreen, sympathyNavigator,
                    userBlockNavigator, analyticsNavigator);
            // Runs second because it reads fields from the core step and assigns
            // itemsHolderProvider, clipFileStorageProvider, profilePreferencesProvider and
            // listDelegateFactoryProvider, which initViewModels consumes.
            initPresentationDependencies(privoFenModule, coreNetworkApi, coreNavigationApi, coreDependencies,
                    sessionApi, analyticsApi, campaignApi, themeProvider, activitiesApi, locationApi,
                    preferencesProvider, handlerProvider, settingsProvider, sympathyApi, gsonProvider,
                    appUpdatePopupDependencies, privoFenEngineApi, userProfileNavigator, navigationScreen,
                    sympathyNavigator, userBlockNavigator, analyticsNavigator);
            // Runs third: besides the list view model factory it assigns
            // commentVideoReviewRepositoryProvider and commentEditDelegateImplProvider, from which
            // initInteractors builds the comment interactors and the shared edit delegate.
            initViewModels(privoFenModule, coreNetworkApi, coreNavigationApi, coreDependencies, sessionApi,
                    analyticsApi, campaignApi, themeProvider, activitiesApi, locationApi, preferencesProvider,
                    handlerProvider, settingsProvider, sympathyApi, gsonProvider, appUpdatePopupDependencies,
                    privoFenEngineApi, userProfileNavigator, navigationScreen, sympathyNavigator,
                    userBlockNavigator, analyticsNavigator);
            // Runs last; reordering any of these four calls would hand still-unassigned, null
            // fields to the factories that capture them.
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
                CookieDependencies sessionApi,
                AnalyticsProvider analyticsApi,
                IxreNiaApi campaignApi,
                ThemeProvider themeProvider,
                ServiceProvider2 activitiesApi,
                FeatureComponent locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SearchComponent sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                PrivoFenEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // InstanceFactory returns the given navigator on every get; this same provider is
            // later passed to the comments view model factory as well.
            this.userProfileNavigatorProvider = of(InstanceFactory.create(userProfileNavigator));
            // Calls coreNavigationApi.getRouter() on every get; nothing here caches the router, so
            // the UI listener factory and list view model factory see whatever that accessor
            // returns at each call.
            this.routerProvider = new GetRouterProvider(coreNavigationApi);
            // DoubleCheck runs the module's flow factory at most once per component, on the first
            // get, and hands that flow to every later caller.
            this.listEventsFlowProvider = of(DoubleCheck.provider(
                    PrivoFenModule_ProvideUiEventFlowFactory.create(privoFenModule)));
            // Each get obtains the DispatchersProvider from coreDependencies.getThemeProvider();
            // this provider is passed into many of the factories below, so they all depend on that
            // one accessor.
            this.dispatchersProvider = new GetDispatchersProviderProvider(coreDependencies);
            // Session info is read from sessionApi on each get and reaches the UI listener, bottom
            // sheet, navigation buttons, list delegate, campaign delegate and list view model
            // factories.
            this.sessionInfoProvider = new GetSessionInfoProviderProvider(sessionApi);
            // Retrofit is fetched from coreNetworkApi on each get, but both consumers,
            // privoFenApiProvider and commentsApiProvider, are memoized, so each service is
            // created once from the Retrofit returned at its first use.
            this.retrofitProvider = new ProvideRetrofitCoroutinesProvider(coreNetworkApi);
            this.privoFenApiProvider = of(DoubleCheck.provider(
                    PrivoFenModule_ProvideReviewsServiceFactory.create(privoFenModule, retrofitProvider)));
            // The ColorResolver comes from coreDependencies.getResourceProvider() on each get and
            // feeds the HTTP result converter, the UI model mapper and the list view model
            // factory.
            this.jsonConverterProvider = new GetJsonConverterProvider(coreDependencies);
            // Memoized, so the feed repository and the comment repository share one converter
            // within a component, and the resolver above is read only once for it.
            this.httpResultConverterProvider = of(DoubleCheck.provider(
                    PrivoFenModule_ProvideHttpResultConverterFactory.create(privoFenModule, jsonConverterProvider)));
            // Not memoized here, so this class caches no repository instance; the feed interactor
            // and the pin, share, delete and profile-stories interactors are all built over this
            // same provider.
            this.privoFenRepositoryProvider = of(PrivoFenRepositoryImplFactory.create(privoFenApiProvider,
                    httpResultConverterProvider));
            // The Android Context is read from coreDependencies on each get and feeds the cache
            // manager, clip file storage, Preferences and SharedPreferences providers.
            this.contextProvider = new GetContextProvider(coreDependencies);
            // Chains context to media cache to card stack cache repository, none memoized here;
            // the last link becomes the cache argument of PrivoFenInteractorImplFactory.
            this.cacheStorageProvider = of(CacheManagerFactory.create(contextProvider));
            this.privoFenCacheRepositoryProvider = of(CardStackRepositoryFactory.create(cacheStorageProvider));
            // One feed event flow per component, shared by every PrivoFenInteractorImpl
            // instance created from this graph.
            this.feedEventsFlowProvider = of(DoubleCheck.provider(
                    PrivoFenModule_ProvideEventFlowFactory.create(privoFenModule)));
            // The interactor provider itself is not memoized; the UI listener factory and the list
            // view model factory both receive this same provider.
            this.privoFenInteractorProvider = of(PrivoFenInteractorImplFactory.create(
                    (Provider) privoFenRepositoryProvider, privoFenCacheRepositoryProvider, dispatchersProvider,
                    feedEventsFlowProvider));
            // The tracker is read from analyticsApi on each get and feeds the UI listener factory,
            // the analytics delegate and the filter analytics mapper.
            this.analyticsProvider = new GetAnalyticsProvider(analyticsApi);
            // Needs the navigation, list event flow, dispatcher, session, feed interactor and
            // analytics providers, which is why it is built only after all of them are assigned in
            // this step.
            this.uiListenerDelegateFactory = VideoReviewUIListenerDelegateFactory.create(userProfileNavigatorProvider,
                    routerProvider, listEventsFlowProvider, dispatchersProvider, sessionInfoProvider,
                    (Provider) privoFenInteractorProvider, analyticsProvider);
            this.uiListenerDelegateFactoryProvider = of(VideoReviewUIListenerProvider.create(
                    uiListenerDelegateFactory));
            // Shares the session, dispatchers and list event flow providers with the other
            // delegates; nothing here caches the delegate it produces.
            this.bottomSheetDelegateProvider = of(VideoReviewBottomSheetDelegateFactory.create(sessionInfoProvider,
                    dispatchersProvider, listEventsFlowProvider));
            // Receives a page-data provider wrapped with of and the mapper singleton from
            // CardMetaMapperFactory.getInstance(); this delegate goes to the list view model
            // factory, not to the comments view model factory.
            this.commentsUiDelegateProvider = of(VideoReviewCommentsUiDelegateFactory.create(dispatchersProvider,
                    of(VideoReviewCommentsPageDataImplFactory.create()), CardMetaMapperFactory.getInstance()));
            this.commentEventsFlowProvider = of(DoubleCheck.provider(
                    PrivoFenModule_ProvideActionFlowFactory.create(privoFenModule)));
            // The theme provider's getColorProvider() result is read on every get and reaches the
            // sympathy like-blocked delegate and the list view model factory.
            this.colorResolverProvider = new GetColorResolverProvider(themeProvider);
            this.pinVideoReviewInteractorProvider = of(PinVideoReviewInteractorImplFactory.create(
                    (Provider) privoFenRepositoryProvider, dispatchersProvider));
            // Both navigators are bound as fixed instances, returned unchanged on every get, and
            // are consumed only by the list view model factory.
            this.navigationScreenProvider = of(InstanceFactory.create(navigationScreen));
            this.sympathyNavigatorProvider = of(InstanceFactory.create(sympathyNavigator));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initPresentationDependencies(
                PrivoFenModule privoFenModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                CookieDependencies sessionApi,
                AnalyticsProvider analyticsApi,
                IxreNiaApi campaignApi,
                ThemeProvider themeProvider,
                ServiceProvider2 activitiesApi,
                FeatureComponent locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SearchComponent sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                PrivoFenEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // Profile preferences are read from preferencesProvider on each get and go to the
            // campaign delegate, the list view model factory and the comment edit delegate.
            this.profilePreferencesProvider = new GetProfilePreferencesProvider(preferencesProvider);
            // The engine interactor is read from privoFenEngineApi on each get; only
            // listDelegateFactory receives it.
            this.engineInteractorProvider = new GetInteractorProvider(privoFenEngineApi);
            // Built from the context and the helper singleton; it backs clipUriResolverProvider
            // here and the upload scheduler created in initViewModels.
            this.clipFileStorageProvider = of(ClipFileStorageFactory.create(contextProvider,
                    VideoRecorderHelperFactory.getInstance()));
            this.clipUriResolverProvider = of(FileNamingFactory.create(clipFileStorageProvider));
            this.appSettingsProvider = new GetAppSettingsProvider(settingsProvider);
            // Passed to both the UI model mapper and the list delegate factory; since it is not
            // memoized, nothing here makes those two share one mapper instance.
            this.videoReviewCardMapperProvider = of(CardMapperFactory.create(dispatchersProvider));
            // Memoized, so every list delegate built from listDelegateFactory is handed one UI
            // model mapper per component, assembled from the converter, URI resolver, settings,
            // card mapper and dispatchers.
            this.uiModelMapperProvider = of(DoubleCheck.provider(PrivoFenModule_ProvidePrivoFenUiModelMapperFactory.create(
                    privoFenModule, jsonConverterProvider, clipUriResolverProvider, appSettingsProvider,
                    videoReviewCardMapperProvider, (Provider) dispatchersProvider)));
            // Maps uploading clips using the URI resolver and dispatchers; the list delegate
            // factory is its only consumer.
            this.uploadingVideoMapperProvider = of(CardStateMapperFactory.create(clipUriResolverProvider,
                    dispatchersProvider));
            // Memoized module binding handed to listDelegateFactory; the module method takes no
            // providers, so its result does not vary with outside state.
            this.feedItemMapperProvider = of(DoubleCheck.provider(
                    PrivoFenModule_ProvideCommentsMapperFactory.create(privoFenModule)));
            this.loadingDataMapperProvider = of(PrivoFenLoadingDataMapperFactory.create(dispatchersProvider));
            // Arguments are positional and must match the create parameter order; this plain
            // factory is wrapped on the next step and never handed out directly.
            this.listDelegateFactory = PrivoFenListDelegateFactory.create(dispatchersProvider,
                    engineInteractorProvider, uiModelMapperProvider, uploadingVideoMapperProvider,
                    feedItemMapperProvider, videoReviewCardMapperProvider, sessionInfoProvider,
                    loadingDataMapperProvider);
            this.listDelegateFactoryProvider = of(PrivoFenListDelegateFactoryImpl.createFactoryProvider(
                    listDelegateFactory));
            // Only the feed end mapper is memoized here; the two holders come straight from module
            // factories, and itemsHolderProvider is also read by the sympathy state mapper in
            // initViewModels.
            this.feedEndMapperProvider = of(DoubleCheck.provider(
                    PrivoFenModule_ProvideReviewMapperFactory.create(privoFenModule)));
            this.defaultsHolderProvider = of(PrivoFenModule_ProvideReviewsStoreFactory.create(privoFenModule));
            this.itemsHolderProvider = of(PrivoFenModule_ProvideReviewsCacheFactory.create(privoFenModule));
            // The activities repository is read from activitiesApi on each get and feeds the
            // blogger status source, which goes to the list view model factory.
            this.activitiesRepositoryProvider = new GetActivitiesRepositoryProvider(activitiesApi);
            this.activitiesDelegateProvider = of(BloggerStatusSourceFactory.create(
                    activitiesRepositoryProvider));
            // The CustomerRepository comes from locationApi.getCatalogStorage() on each get and
            // feeds only the location UI delegate.
            this.locationProviderProvider = new GetLocationProviderProvider(locationApi);
            this.locationUiDelegateProvider = of(VideoReviewLocationUiDelegateFactory.create(locationProviderProvider));
            this.shareVideoInteractorProvider = of(ShareVideoInteractorImplFactory.create(
                    (Provider) privoFenRepositoryProvider));
            // The navigation buttons and feed end delegates both take listEventsFlowProvider, so
            // they work on the same flow as the UI listener and the list view model.
            this.navigationButtonsDelegateProvider = of(PrivoFenNavigationButtonsDelegateFactory.create(
                    listEventsFlowProvider, sessionInfoProvider, dispatchersProvider));
            this.feedEndDelegateProvider = of(PrivoFenFeedEndDelegateFactory.create(listEventsFlowProvider,
                    dispatchersProvider));
            // The campaign controller is read from campaignApi on each get; together with
            // Preferences built from the context it feeds the campaign delegate.
            this.campaignControllerProvider = new GetCampaignControllerProvider(campaignApi);
            this.bannerResourcesProvider = of(Preferences_Factory.create(contextProvider));
            this.campaignDelegateProvider = of(VideoReviewUserDelegateFactory.create(campaignControllerProvider,
                    sessionInfoProvider, bannerResourcesProvider, profilePreferencesProvider));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initViewModels(
                PrivoFenModule privoFenModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                CookieDependencies sessionApi,
                AnalyticsProvider analyticsApi,
                IxreNiaApi campaignApi,
                ThemeProvider themeProvider,
                ServiceProvider2 activitiesApi,
                FeatureComponent locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SearchComponent sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                PrivoFenEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // Combines the analytics tracker provider with the action mapper singleton; the list
            // view model factory is the only consumer.
            this.analyticsDelegateProvider = of(VideoReviewAnalyticsDelegateFactory.create(analyticsProvider,
                    CardActionMapperFactory.getInstance()));
            // Reads itemsHolderProvider, assigned in initPresentationDependencies, which is one
            // reason this step cannot run before that one.
            this.sympathyStateMapperProvider = of(CardDataMapperFactory.create(itemsHolderProvider));
            this.profileAvatarStateProvider = new GetProfileAvatarStateProviderProvider(preferencesProvider);
            this.sympathyStateProvider = new GetSympathyStateProviderProvider(sympathyApi);
            // Takes five providers positionally, including the avatar state, the sympathy
            // navigator source and the color provider, all re-read from outside dependencies on
            // each get.
            this.sympathyLikeBlockedDelegateProvider = of(VideoReviewSympathyLikeBlockedDelegateFactory.create(
                    sympathyStateMapperProvider, profileAvatarStateProvider, sympathyStateProvider,
                    colorResolverProvider, dispatchersProvider));
            // The second Retrofit service, memoized like the feed service so it is created once
            // per component from the shared Retrofit provider.
            this.commentsApiProvider = of(DoubleCheck.provider(
                    PrivoFenModule_ProvideReviewsDraftServiceFactory.create(privoFenModule, retrofitProvider)));
            // Gets its own pagination mapper factory; the repository below creates separate
            // UserInfo and pagination mapper factories, so these are not shared.
            this.commentMapperProvider = of(ContentPageMapper_Factory.create(PaginationParamsEntityToDomainMapper_Factory.create()));
            // Not memoized; the answer source, the vote-named edit interactor and every comment
            // interactor in initInteractors are built over this one provider.
            this.commentVideoReviewRepositoryProvider = of(CommentVideoReviewRepositoryImplFactory.create(
                    commentsApiProvider, httpResultConverterProvider, commentMapperProvider,
                    of(UserInfoMapper_Factory.create()), of(PaginationParamsEntityToDomainMapper_Factory.create())));
            // Built over the comment repository and passed to the list view model factory as its
            // comment count source.
            this.commentsCountInteractorProvider = of(AnswerSourceFactory.create((Provider)
                    commentVideoReviewRepositoryProvider));
            // The event bus is read from privoFenEngineApi on each get and is consumed only by the
            // list view model factory.
            this.eventBusProvider = new GetEventBusProvider(privoFenEngineApi);
            // Uses the same feed repository and dispatchers providers as the pin and
            // profile-stories interactors.
            this.deleteVideoReviewInteractorProvider = of(DeleteVideoReviewInteractorImplFactory.create(
                    (Provider) privoFenRepositoryProvider, dispatchersProvider));
            // Memoized module binding with no provider inputs; the list view model factory
            // receives it.
            this.timeProviderProvider = of(DoubleCheck.provider(
                    PrivoFenModule_ProvideReviewsLocalSourceFactory.create(privoFenModule)));
            // Chains context to SharedPreferences to the uploading-results store to the upload
            // scheduler; only the last link, deleteUploadingResultInteractorProvider, leaves this
            // chain.
            this.sharedPreferencesProvider = of(SharedPreferencesFactory.create(contextProvider));
            this.uploadingResultsStoreProvider = of(SharedPreferencesStoreFactory.create(sharedPreferencesProvider));
            // Also reads clipFileStorageProvider, assigned in initPresentationDependencies.
            this.deleteUploadingResultInteractorProvider = of(UploadSchedulerFactory.create(
                    (Provider) clipFileStorageProvider, uploadingResultsStoreProvider));
            // Shares the feed repository provider with the other feed interactors; nothing here
            // caches the result.
            this.loadProfileStoriesInteractorProvider = of(LoadProfileStoriesInteractorImplFactory.create(
                    (Provider) privoFenRepositoryProvider, dispatchersProvider));
            // Both engine accessors are re-read on each get; each result goes to the filters
            // delegate and again, directly, to the list view model factory.
            this.filterParamsMapperProvider = new GetFilterParamsMapperProvider(privoFenEngineApi);
            this.filtersUseCaseProvider = new GetFiltersUseCaseProvider(privoFenEngineApi);
            // Filter analytics are mapped with the same tracker provider that feeds the analytics
            // delegate.
            this.filtersAnalyticsMapperProvider = of(CardAnalyticsMapperFactory.create(analyticsProvider));
            this.filtersDelegateProvider = of(PrivoFenFiltersDelegateFactory.create(listEventsFlowProvider,
                    filterParamsMapperProvider, filtersUseCaseProvider, filtersAnalyticsMapperProvider,
                    dispatchersProvider));
            // The popup delegate comes from appUpdatePopupDependencies.getRenderState() on each
            // get.
            this.appUpdatePopupDelegateProvider = new GetAppUpdatePopupDelegateProvider(appUpdatePopupDependencies);
            // Arguments are positional and must match the create parameter order; after the raw
            // casts several arguments accept any Provider, so a swap between them would still
            // compile. The providers made inline here, for ViewModelFactory, PrivoFenStateFactory
            // and AlveRioCodePopupMapper_Factory, are used by nothing else.
            this.videoReviewListViewModelFactory = VideoReviewListViewModelFactory.create(
                    of(ViewModelFactory.create()),
                    (Provider) bottomSheetDelegateProvider, (Provider) commentsUiDelegateProvider,
                    commentEventsFlowProvider, colorResolverProvider, (Provider) pinVideoReviewInteractorProvider,
                    listEventsFlowProvider, navigationScreenProvider, sympathyNavigatorProvider, routerProvider,
                    profilePreferencesProvider, listDelegateFactoryProvider, feedEndMapperProvider,
                    defaultsHolderProvider, itemsHolderProvider, sessionInfoProvider,
                    (Provider) activitiesDelegateProvider, dispatchersProvider, (Provider) locationUiDelegateProvider,
                    of(PrivoFenStateFactory.create()), (Provider) shareVideoInteractorProvider,
                    (Provider) privoFenInteractorProvider, (Provider) navigationButtonsDelegateProvider,
                    (Provider) feedEndDelegateProvider, (Provider) campaignDelegateProvider,
                    (Provider) analyticsDelegateProvider, (Provider) sympathyLikeBlockedDelegateProvider,
                    CardStackMapperFactory.getInstance(), commentsCountInteractorProvider, eventBusProvider,
                    (Provider) deleteVideoReviewInteractorProvider, jsonConverterProvider, timeProviderProvider,
                    deleteUploadingResultInteractorProvider, (Provider) loadProfileStoriesInteractorProvider,
                    (Provider) filtersDelegateProvider, filtersUseCaseProvider, filterParamsMapperProvider,
                    appUpdatePopupDelegateProvider, of(AlveRioCodePopupMapper_Factory.create()));
            // This wrapped form is what injectListFragment2 calls get on for each fragment it
            // injects.
            this.videoReviewListViewModelFactoryProvider = of(VideoReviewListViewModelFactoryImpl.create(
                    videoReviewListViewModelFactory));
            // The edit interactor is built over the comment repository provider and feeds only the
            // edit delegate below.
            this.editCommentInteractorProvider = of(CommentVoteInteractorFactory.create(
                    (Provider) commentVideoReviewRepositoryProvider));
            // This delegate provider is not memoized here; initInteractors wraps it in
            // DoubleCheck, and that wrapper is what its consumers receive.
            this.commentEditDelegateImplProvider = of(VideoReviewCommentEditDelegateFactory.create(
                    editCommentInteractorProvider, profilePreferencesProvider, dispatchersProvider));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initInteractors(
                PrivoFenModule privoFenModule,
                CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi,
                CoreDependencies coreDependencies,
                CookieDependencies sessionApi,
                AnalyticsProvider analyticsApi,
                IxreNiaApi campaignApi,
                ThemeProvider themeProvider,
                ServiceProvider2 activitiesApi,
                FeatureComponent locationApi,
                PreferencesProvider preferencesProvider,
                HandlerProvider handlerProvider,
                SettingsProvider settingsProvider,
                SearchComponent sympathyApi,
                GsonProvider gsonProvider,
                AppUpdatePopupDependencies appUpdatePopupDependencies,
                PrivoFenEngineApi privoFenEngineApi,
                UserProfileNavigator userProfileNavigator,
                NavigationScreen navigationScreen,
                SympathyNavigator sympathyNavigator,
                UserBlockNavigator userBlockNavigator,
                AnalyticsNavigator analyticsNavigator) {
            // From here on the edit delegate is one instance per component;
            // commentEditDelegateImplProvider must be assigned before this line, which is why
            // initViewModels runs first.
            this.commentEditDelegateProvider = of(DoubleCheck.provider((Provider) commentEditDelegateImplProvider));
            // The edit actions are built over the memoized delegate provider, so they work on the
            // same delegate the comments view model factory receives.
            this.commentEditActionsImplProvider = of(VideoReviewDelegateFactory.create(
                    commentEditDelegateProvider));
            // Memoizes the edit actions the same way, so every comments view model from this
            // component is handed one actions object.
            this.commentEditActionsProvider = of(DoubleCheck.provider((Provider) commentEditActionsImplProvider));
            // These two interactors are consumed twice: directly by the comments view model
            // factory and as inputs to the create-comment and create-answer interactors.
            this.commentsInteractorProvider = of(CommentEditInteractorFactory.create(
                    (Provider) commentVideoReviewRepositoryProvider));
            this.answersInteractorProvider = of(CommentDeleteInteractorFactory.create(
                    (Provider) commentVideoReviewRepositoryProvider));
            this.createCommentInteractorProvider = of(CreateCommentInteractorFactory.create(
                    (Provider) commentVideoReviewRepositoryProvider, commentsInteractorProvider));
            this.createAnswerInteractorProvider = of(CreateAnswerInteractorFactory.create(
                    (Provider) commentVideoReviewRepositoryProvider, answersInteractorProvider));
            // The replies, stats and comment-actions interactors below all share the one comment
            // repository provider and nothing else.
            this.loadRepliesInteractorProvider = of(CommentReportInteractorFactory.create(
                    (Provider) commentVideoReviewRepositoryProvider));
            this.loadCommentStatsInteractorProvider = of(CommentLikeInteractorFactory.create(
                    (Provider) commentVideoReviewRepositoryProvider));
            this.commentActionsInteractorProvider = of(CommentListInteractorFactory.create(
                    (Provider) commentVideoReviewRepositoryProvider));
            // Takes eleven providers positionally, including the memoized edit delegate and
            // actions, the user profile navigator and the shared comment event flow.
            this.commentsViewModelFactory = VideoReviewCommentsViewModelFactory.create(commentEditDelegateProvider,
                    commentEditActionsProvider, commentsInteractorProvider, answersInteractorProvider,
                    createCommentInteractorProvider, createAnswerInteractorProvider, loadRepliesInteractorProvider,
                    loadCommentStatsInteractorProvider, commentActionsInteractorProvider, userProfileNavigatorProvider,
                    commentEventsFlowProvider);
            // The wrapped factory is what injectCommentsSheet hands to the sheet.
            this.commentsViewModelFactoryProvider = of(VideoReviewCommentsViewModelProvider.createProvider(
                    commentsViewModelFactory));
            // The analytics navigator is a fixed instance, and it is the only input of the
            // create-selector view model provider.
            this.analyticsNavigatorProvider = of(InstanceFactory.create(analyticsNavigator));
            this.createSelectorViewModelProvider = of(ViewModelFactory_Factory.create(
                    analyticsNavigatorProvider));
        }

        /**
         * Calls get once per injection and stores that factory in the sheet; this class does not
         * cache it, so a second injection gets whatever the provider yields then.
         */
        private VideoReviewCommentsBottomSheet injectCommentsSheet(VideoReviewCommentsBottomSheet instance) {
            CommentsSheetInjector.setViewModelFactory(instance, commentsViewModelFactoryProvider.get());
            return instance;
        }

        private VideoReviewCreateSelectorBottomSheet injectCreateSelectorSheet(
                VideoReviewCreateSelectorBottomSheet instance) {
            // Passes the provider itself rather than a view model, so the sheet decides when to
            // call get; nothing here caches the view model it returns.
            CreateSelectorSheetInjector.setViewModelProvider(instance, createSelectorViewModelProvider);
            return instance;
        }

        /**
         * Fills eight members in order; the outside dependencies are read at injection time, and
         * if one returns null the NullPointerException leaves the fragment with only the earlier
         * setters applied.
         */
        private VideoReviewListFragment injectListFragment2(VideoReviewListFragment instance) {
            VideoReviewListFragmentInjector.setUiListenerFactory(instance,
                    uiListenerDelegateFactoryProvider.get());
            VideoReviewListFragmentInjector.setViewModelFactory(instance,
                    videoReviewListViewModelFactoryProvider.get());
            // Uses the same coreDependencies.getThemeProvider() accessor that dispatchersProvider
            // reads, so the fragment and the factories get that object from one source.
            VideoReviewListFragmentInjector.setLoadingDataMapper(instance,
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
            // A new mapper is built for each injection, so fragments never share one.
            VideoReviewListFragmentInjector.setCardMapper(instance, filterChipsMapper());
            VideoReviewListFragmentInjector.setPrefs(instance,
                    Preconditions.checkNotNullFromComponent(preferencesProvider.featurePreferences()));
            VideoReviewListFragmentInjector.setPermissionChecker(instance,
                    Preconditions.checkNotNullFromComponent(handlerProvider.getHandler()));
            VideoReviewListFragmentInjector.setRouter(instance,
                    Preconditions.checkNotNullFromComponent(settingsProvider.getSettings()));
            VideoReviewListFragmentInjector.setAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(analyticsApi.getTracker()));
            return instance;
        }

        /**
         * Builds a new VideoReviewCardMapper around a new SourceMapper on every call; nothing in
         * the component holds on to either object.
         */
        private VideoReviewCardMapper filterChipsMapper() {
            return new VideoReviewCardMapper(new SourceMapper());
        }

        @Override
        public void injectCreateSelectorBottomSheet(VideoReviewCreateSelectorBottomSheet fragment) {
            injectCreateSelectorSheet(fragment);
        }

        @Override
        public DefaultsHolder getRouter() {
            // Reads the router from coreNavigationApi on every call instead of caching it, and
            // throws NullPointerException if the accessor returns null.
            return Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter());
        }

        @Override
        public Navigator getNavigatorHolder() {
            // Same on-demand lookup as getRouter, for the navigator holder.
            return Preconditions.checkNotNullFromComponent(coreNavigationApi.getNavigatorHolder());
        }

        @Override
        public void injectListFragment(VideoReviewListFragment fragment) {
            // Delegates to injectListFragment2, which performs all the member assignments.
            injectListFragment2(fragment);
        }

        @Override
        public void injectCommentsBottomSheet(VideoReviewCommentsBottomSheet fragment) {
            // Delegates to injectCommentsSheet, which sets the view model factory.
            injectCommentsSheet(fragment);
        }

        @Override
        public ItemsHolder getScreens() {
            // Same on-demand lookup as getRouter, for the screens holder.
            return Preconditions.checkNotNullFromComponent(coreNavigationApi.getScreens());
        }

        /**
         * Keeps the outside dependency and calls its accessor on every get, with no caching,
         * throwing NullPointerException on a null result; the other nested provider classes below
         * follow this same shape, differing only in dependency and accessor.
         */
        private static final class GetRouterProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi coreNavigationApi;

            GetRouterProvider(CoreNavigationApi coreNavigationApi) {
                this.coreNavigationApi = coreNavigationApi;
            }

            @Override
            public DefaultsHolder get() {
                return Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter());
            }
        }

        /**
         * Its DispatchersProvider is whatever coreDependencies.getThemeProvider() returns at each
         * get.
         */
        private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies coreDependencies;

            GetDispatchersProviderProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider());
            }
        }

        private static final class GetSessionInfoProviderProvider implements Provider<SessionInfoProvider> {
            private final CookieDependencies sessionApi;

            GetSessionInfoProviderProvider(CookieDependencies sessionApi) {
                this.sessionApi = sessionApi;
            }

            @Override
            public SessionInfoProvider get() {
                return Preconditions.checkNotNullFromComponent(sessionApi.getSession());
            }
        }

        /**
         * Each get asks coreNetworkApi for its coroutine Retrofit; the memoized services above
         * call it at most once each.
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

        /**
         * The ColorResolver is taken from getResourceProvider() on coreDependencies.
         */
        private static final class GetJsonConverterProvider implements Provider<ColorResolver> {
            private final CoreDependencies coreDependencies;

            GetJsonConverterProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getResourceProvider());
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
            private final AnalyticsProvider analyticsApi;

            GetAnalyticsProvider(AnalyticsProvider analyticsApi) {
                this.analyticsApi = analyticsApi;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(analyticsApi.getTracker());
            }
        }

        /**
         * The ReviewRepository is taken from themeProvider.getColorProvider().
         */
        private static final class GetColorResolverProvider implements Provider<ReviewRepository> {
            private final ThemeProvider themeProvider;

            GetColorResolverProvider(ThemeProvider themeProvider) {
                this.themeProvider = themeProvider;
            }

            @Override
            public ReviewRepository get() {
                return Preconditions.checkNotNullFromComponent(themeProvider.getColorProvider());
            }
        }

        private static final class GetProfilePreferencesProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider preferencesProvider;

            GetProfilePreferencesProvider(PreferencesProvider preferencesProvider) {
                this.preferencesProvider = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                return Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences());
            }
        }

        private static final class GetInteractorProvider implements Provider<VideoReviewsEngineInteractor> {
            private final PrivoFenEngineApi privoFenEngineApi;

            GetInteractorProvider(PrivoFenEngineApi privoFenEngineApi) {
                this.privoFenEngineApi = privoFenEngineApi;
            }

            @Override
            public VideoReviewsEngineInteractor get() {
                return Preconditions.checkNotNullFromComponent(privoFenEngineApi.getInteractor());
            }
        }

        private static final class GetAppSettingsProvider implements Provider<Settings2> {
            private final SettingsProvider settingsProvider;

            GetAppSettingsProvider(SettingsProvider settingsProvider) {
                this.settingsProvider = settingsProvider;
            }

            @Override
            public Settings2 get() {
                return Preconditions.checkNotNullFromComponent(settingsProvider.getSettings());
            }
        }

        private static final class GetActivitiesRepositoryProvider implements Provider<ActivitiesRepository> {
            private final ServiceProvider2 activitiesApi;

            GetActivitiesRepositoryProvider(ServiceProvider2 activitiesApi) {
                this.activitiesApi = activitiesApi;
            }

            @Override
            public ActivitiesRepository get() {
                return Preconditions.checkNotNullFromComponent(activitiesApi.getService());
            }
        }

        /**
         * The CustomerRepository is taken from locationApi.getCatalogStorage().
         */
        private static final class GetLocationProviderProvider implements Provider<CustomerRepository> {
            private final FeatureComponent locationApi;

            GetLocationProviderProvider(FeatureComponent locationApi) {
                this.locationApi = locationApi;
            }

            @Override
            public CustomerRepository get() {
                return Preconditions.checkNotNullFromComponent(locationApi.getCatalogStorage());
            }
        }

        private static final class GetCampaignControllerProvider implements Provider<CampaignController> {
            private final IxreNiaApi campaignApi;

            GetCampaignControllerProvider(IxreNiaApi campaignApi) {
                this.campaignApi = campaignApi;
            }

            @Override
            public CampaignController get() {
                return Preconditions.checkNotNullFromComponent(campaignApi.getCampaignController());
            }
        }

        /**
         * The ProfileAvatarStateProvider is taken from preferencesProvider.profileSettings(), a
         * different accessor from the one used for profile preferences.
         */
        private static final class GetProfileAvatarStateProviderProvider
                implements Provider<ProfileAvatarStateProvider> {
            private final PreferencesProvider preferencesProvider;

            GetProfileAvatarStateProviderProvider(PreferencesProvider preferencesProvider) {
                this.preferencesProvider = preferencesProvider;
            }

            @Override
            public ProfileAvatarStateProvider get() {
                return Preconditions.checkNotNullFromComponent(preferencesProvider.profileSettings());
            }
        }

        /**
         * The PublishVideoStateProvider is taken from sympathyApi.getNavigator().
         */
        private static final class GetSympathyStateProviderProvider implements Provider<PublishVideoStateProvider> {
            private final SearchComponent sympathyApi;

            GetSympathyStateProviderProvider(SearchComponent sympathyApi) {
                this.sympathyApi = sympathyApi;
            }

            @Override
            public PublishVideoStateProvider get() {
                return Preconditions.checkNotNullFromComponent(sympathyApi.getNavigator());
            }
        }

        /**
         * The three engine-backed providers below each call a different accessor on the same
         * privoFenEngineApi.
         */
        private static final class GetEventBusProvider implements Provider<EventBus> {
            private final PrivoFenEngineApi privoFenEngineApi;

            GetEventBusProvider(PrivoFenEngineApi privoFenEngineApi) {
                this.privoFenEngineApi = privoFenEngineApi;
            }

            @Override
            public EventBus get() {
                return Preconditions.checkNotNullFromComponent(privoFenEngineApi.getEventBus());
            }
        }

        private static final class GetFilterParamsMapperProvider implements Provider<FilterParamsMapper> {
            private final PrivoFenEngineApi privoFenEngineApi;

            GetFilterParamsMapperProvider(PrivoFenEngineApi privoFenEngineApi) {
                this.privoFenEngineApi = privoFenEngineApi;
            }

            @Override
            public FilterParamsMapper get() {
                return Preconditions.checkNotNullFromComponent(privoFenEngineApi.getFilterParamsMapper());
            }
        }

        private static final class GetFiltersUseCaseProvider implements Provider<VideoFiltersUseCase> {
            private final PrivoFenEngineApi privoFenEngineApi;

            GetFiltersUseCaseProvider(PrivoFenEngineApi privoFenEngineApi) {
                this.privoFenEngineApi = privoFenEngineApi;
            }

            @Override
            public VideoFiltersUseCase get() {
                return Preconditions.checkNotNullFromComponent(privoFenEngineApi.getFiltersUseCase());
            }
        }

        /**
         * The popup delegate is taken from appUpdatePopupDependencies.getRenderState().
         */
        private static final class GetAppUpdatePopupDelegateProvider implements Provider<AppUpdatePopupDelegate> {
            private final AppUpdatePopupDependencies appUpdatePopupDependencies;

            GetAppUpdatePopupDelegateProvider(AppUpdatePopupDependencies appUpdatePopupDependencies) {
                this.appUpdatePopupDependencies = appUpdatePopupDependencies;
            }

            @Override
            public AppUpdatePopupDelegate get() {
                return Preconditions.checkNotNullFromComponent(appUpdatePopupDependencies.getRenderState());
            }
        }
    }
}
