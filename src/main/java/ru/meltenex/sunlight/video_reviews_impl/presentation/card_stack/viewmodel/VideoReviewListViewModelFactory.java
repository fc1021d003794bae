/*
 * Creates VideoReviewListViewModel objects for dependency injection: the constructor, or the
 * static create method, stores forty dependency holders. createViewModel resolves all of them and
 * passes them, after the five per-call values, to newVideoReviewListViewModel, which calls the
 * view model constructor. The same dependency order runs through the fields, the constructor,
 * create, both creation methods and the final constructor call, so an argument's position, not its
 * name, links a holder to a view model parameter. All fields are final and set once, so nothing
 * changes after construction. VideoReviewListViewModelFactoryImpl wraps this class behind the
 * VideoReviewListViewModel.Factory interface.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel;

import app.analytics10.AnalyticsMapper;

import app.popup.AppUpdatePopupDelegate;

import comment.CommentRestoreModel;

import dating.promocode2.AlveRioCodePopupMapper;

import dispatchers.DispatchersProvider;

import privofen.preloading.EventBus;

import review.feed.FeedRequest;

import app.filter.FilterParamsMapper;

import kotlinx.coroutines.flow.MutableSharedFlow;

import mapping.EntityMapper;

import app.navigation.contracts.NavigationScreen;

import javax.inject.Provider;

import app.analytics9.SympathyPopupFactory;

import app.resources16.ColorResolver;

import review.data.ReviewRepository;

import app.router.DefaultsHolder;

import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PinVideoReviewInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.ShareVideoInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PrivoFenInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.SimilarPrivoFenInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.ReviewStatusInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadReviewInteractor;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.CardStackItemsStore;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenFeedState;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.BloggerStatusSource;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackCommentsDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackFeedsDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackStateHandler;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackViewDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CustomerIdSource;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.IxreNiaDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewAnalyticsTracker;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenBottomSheetDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenStateSource;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PopupMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.ReviewCardMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewActionListener;

import app.sympathy4.SympathyNavigator;

import engine.VideoFiltersUseCase;

/**
 * Builds VideoReviewListViewModel instances by combining five per-call arguments with about forty
 * dependencies, each of which is held as an Provider and only resolved through get() when a view model
 * is created. Field names often do not match their types, so the type of each field decides where
 * it goes, not its name.
 */
public final class VideoReviewListViewModelFactory {
    /**
     * Every field is one of these Provider holders. Their get() is called only in createViewModel,
     * never in the constructor, so building this factory does not construct any dependency.
     */
    private final Provider<PrivoFenFeedState> dataSource;
    /**
     * Fields are declared in the same order as the constructor parameters, the create arguments
     * and the get() calls in createViewModel. Keeping one order everywhere lets a reader check
     * that each holder reaches the matching view model parameter by lining up the lists.
     */
    private final Provider<PrivoFenBottomSheetDelegate> delegateProvider;
    private final Provider<CardStackCommentsDelegate> cardStackStateDelegate;
    /**
     * This field and fragmentEventsFlow have the same outer type MutableSharedFlow with different type
     * arguments. Because of erasure, swapping the two at a call site would be caught only by the
     * generic type check, never at run time.
     */
    private final Provider<MutableSharedFlow<CommentRestoreModel>> uiEventsFlow;
    private final Provider<ReviewRepository> analyticsProvider;
    private final Provider<PinVideoReviewInteractor> interactor;
    /**
     * This is the second flow holder and carries VideoReviewAction elements. It sits at the
     * seventh dependency position, while uiEventsFlow sits at the fourth, so in the view model
     * constructor call they land at the ninth and twelfth arguments.
     */
    private final Provider<MutableSharedFlow<VideoReviewAction>> fragmentEventsFlow;
    private final Provider<NavigationScreen> routerProvider;
    private final Provider<SympathyNavigator> settingsProvider;
    private final Provider<DefaultsHolder> resourceProvider;
    private final Provider<ProfilePreferences> preferences;
    /**
     * The holder yields the nested PrivoFenListDelegateFactory type rather than a list delegate.
     * The view model receives that factory itself, so any PrivoFenListDelegate built from it is
     * created outside this class.
     */
    private final Provider<PrivoFenListDelegate.PrivoFenListDelegateFactory> listDelegateFactory;
    private final Provider<ReviewCardMapper> cardStackMapper;
    private final Provider<EntityMapper> videoRepositoryProvider;
    private final Provider<SympathyPopupFactory> commentsProvider;
    private final Provider<SessionInfoProvider> session;
    private final Provider<BloggerStatusSource> cardVideoDelegate;
    private final Provider<DispatchersProvider> networkProvider;
    private final Provider<CustomerIdSource> cardSwipeDelegate;
    private final Provider<CardStackItemsStore> reviewsRepository;
    private final Provider<ShareVideoInteractor> reviewCardsInteractor;
    private final Provider<PrivoFenInteractor> reviewInteractor;
    private final Provider<CardStackStateHandler> cardStackDelegate;
    private final Provider<CardStackFeedsDelegate> cardActionsDelegate;
    private final Provider<IxreNiaDelegate> cardAnalyticsDelegate;
    private final Provider<VideoReviewAnalyticsTracker> reviewCardDelegate;
    private final Provider<PrivoFenStateSource> cardNavigationDelegate;
    private final Provider<PopupMapper> videoReviewMapper;
    private final Provider<LoadReviewInteractor> commentsInteractor;
    private final Provider<EventBus> likesProvider;
    private final Provider<ReviewStatusInteractor> videoInteractor;
    private final Provider<ColorResolver> recorderProvider;
    private final Provider<AnalyticsMapper> userProvider;
    private final Provider<DeleteClipInteractor> videoRecorderInteractor;
    private final Provider<SimilarPrivoFenInteractor> likeInteractor;
    private final Provider<CardStackViewDelegate> cardStackRouter;
    private final Provider<VideoFiltersUseCase> viewStateProvider;
    private final Provider<FilterParamsMapper> eventsProvider;
    private final Provider<AppUpdatePopupDelegate> resourcesProvider;
    /**
     * This is the last dependency in every list. A new dependency must be added in seven places to
     * keep positions aligned: the field, the constructor parameter and assignment, create, the
     * newVideoReviewListViewModel signature and its constructor call, and the get() call in
     * createViewModel.
     */
    private final Provider<AlveRioCodePopupMapper> configProvider;

    /**
     * Stores each holder exactly as given, with no null checks. A null holder is not noticed here;
     * it causes a NullPointerException only later, when createViewModel calls get() on it. The
     * constructor is public, so it can be used directly as well as through create.
     */
    public VideoReviewListViewModelFactory(Provider<PrivoFenFeedState> dataSource, Provider<PrivoFenBottomSheetDelegate> delegateProvider, Provider<CardStackCommentsDelegate> cardStackStateDelegate, Provider<MutableSharedFlow<CommentRestoreModel>> uiEventsFlow, Provider<ReviewRepository> analyticsProvider, Provider<PinVideoReviewInteractor> interactor, Provider<MutableSharedFlow<VideoReviewAction>> fragmentEventsFlow, Provider<NavigationScreen> routerProvider, Provider<SympathyNavigator> settingsProvider, Provider<DefaultsHolder> resourceProvider, Provider<ProfilePreferences> preferences, Provider<PrivoFenListDelegate.PrivoFenListDelegateFactory> listDelegateFactory, Provider<ReviewCardMapper> cardStackMapper, Provider<EntityMapper> videoRepositoryProvider, Provider<SympathyPopupFactory> commentsProvider, Provider<SessionInfoProvider> session, Provider<BloggerStatusSource> cardVideoDelegate, Provider<DispatchersProvider> networkProvider, Provider<CustomerIdSource> cardSwipeDelegate, Provider<CardStackItemsStore> reviewsRepository, Provider<ShareVideoInteractor> reviewCardsInteractor, Provider<PrivoFenInteractor> reviewInteractor, Provider<CardStackStateHandler> cardStackDelegate, Provider<CardStackFeedsDelegate> cardActionsDelegate, Provider<IxreNiaDelegate> cardAnalyticsDelegate, Provider<VideoReviewAnalyticsTracker> reviewCardDelegate, Provider<PrivoFenStateSource> cardNavigationDelegate, Provider<PopupMapper> videoReviewMapper, Provider<LoadReviewInteractor> commentsInteractor, Provider<EventBus> likesProvider, Provider<ReviewStatusInteractor> videoInteractor, Provider<ColorResolver> recorderProvider, Provider<AnalyticsMapper> userProvider, Provider<DeleteClipInteractor> videoRecorderInteractor, Provider<SimilarPrivoFenInteractor> likeInteractor, Provider<CardStackViewDelegate> cardStackRouter, Provider<VideoFiltersUseCase> viewStateProvider, Provider<FilterParamsMapper> eventsProvider, Provider<AppUpdatePopupDelegate> resourcesProvider, Provider<AlveRioCodePopupMapper> configProvider) {
        // Each parameter goes into the field of the same name. Because parameter and field names
        // are identical, these lines cannot put a holder in the wrong field, but the names say
        // nothing about the types the holders carry.
        this.dataSource = dataSource;
        this.delegateProvider = delegateProvider;
        this.cardStackStateDelegate = cardStackStateDelegate;
        this.uiEventsFlow = uiEventsFlow;
        this.analyticsProvider = analyticsProvider;
        this.interactor = interactor;
        this.fragmentEventsFlow = fragmentEventsFlow;
        this.routerProvider = routerProvider;
        this.settingsProvider = settingsProvider;
        this.resourceProvider = resourceProvider;
        this.preferences = preferences;
        this.listDelegateFactory = listDelegateFactory;
        this.cardStackMapper = cardStackMapper;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.commentsProvider = commentsProvider;
        this.session = session;
        this.cardVideoDelegate = cardVideoDelegate;
        this.networkProvider = networkProvider;
        this.cardSwipeDelegate = cardSwipeDelegate;
        this.reviewsRepository = reviewsRepository;
        this.reviewCardsInteractor = reviewCardsInteractor;
        this.reviewInteractor = reviewInteractor;
        this.cardStackDelegate = cardStackDelegate;
        this.cardActionsDelegate = cardActionsDelegate;
        this.cardAnalyticsDelegate = cardAnalyticsDelegate;
        this.reviewCardDelegate = reviewCardDelegate;
        this.cardNavigationDelegate = cardNavigationDelegate;
        this.videoReviewMapper = videoReviewMapper;
        this.commentsInteractor = commentsInteractor;
        this.likesProvider = likesProvider;
        this.videoInteractor = videoInteractor;
        this.recorderProvider = recorderProvider;
        this.userProvider = userProvider;
        this.videoRecorderInteractor = videoRecorderInteractor;
        this.likeInteractor = likeInteractor;
        this.cardStackRouter = cardStackRouter;
        this.viewStateProvider = viewStateProvider;
        this.eventsProvider = eventsProvider;
        this.resourcesProvider = resourcesProvider;
        this.configProvider = configProvider;
    }

    /**
     * Does nothing beyond calling the constructor with the same arguments in the same order. Each
     * call returns a new factory; nothing is cached or shared between calls.
     */
    public static VideoReviewListViewModelFactory create(Provider<PrivoFenFeedState> dataSource, Provider<PrivoFenBottomSheetDelegate> delegateProvider, Provider<CardStackCommentsDelegate> cardStackStateDelegate, Provider<MutableSharedFlow<CommentRestoreModel>> uiEventsFlow, Provider<ReviewRepository> analyticsProvider, Provider<PinVideoReviewInteractor> interactor, Provider<MutableSharedFlow<VideoReviewAction>> fragmentEventsFlow, Provider<NavigationScreen> routerProvider, Provider<SympathyNavigator> settingsProvider, Provider<DefaultsHolder> resourceProvider, Provider<ProfilePreferences> preferences, Provider<PrivoFenListDelegate.PrivoFenListDelegateFactory> listDelegateFactory, Provider<ReviewCardMapper> cardStackMapper, Provider<EntityMapper> videoRepositoryProvider, Provider<SympathyPopupFactory> commentsProvider, Provider<SessionInfoProvider> session, Provider<BloggerStatusSource> cardVideoDelegate, Provider<DispatchersProvider> networkProvider, Provider<CustomerIdSource> cardSwipeDelegate, Provider<CardStackItemsStore> reviewsRepository, Provider<ShareVideoInteractor> reviewCardsInteractor, Provider<PrivoFenInteractor> reviewInteractor, Provider<CardStackStateHandler> cardStackDelegate, Provider<CardStackFeedsDelegate> cardActionsDelegate, Provider<IxreNiaDelegate> cardAnalyticsDelegate, Provider<VideoReviewAnalyticsTracker> reviewCardDelegate, Provider<PrivoFenStateSource> cardNavigationDelegate, Provider<PopupMapper> videoReviewMapper, Provider<LoadReviewInteractor> commentsInteractor, Provider<EventBus> likesProvider, Provider<ReviewStatusInteractor> videoInteractor, Provider<ColorResolver> recorderProvider, Provider<AnalyticsMapper> userProvider, Provider<DeleteClipInteractor> videoRecorderInteractor, Provider<SimilarPrivoFenInteractor> likeInteractor, Provider<CardStackViewDelegate> cardStackRouter, Provider<VideoFiltersUseCase> viewStateProvider, Provider<FilterParamsMapper> eventsProvider, Provider<AppUpdatePopupDelegate> resourcesProvider, Provider<AlveRioCodePopupMapper> configProvider) {
        // The arguments are forwarded by name in declaration order. Reordering them would only
        // compile where neighbouring types happen to match, such as the two MutableSharedFlow
        // holders.
        return new VideoReviewListViewModelFactory(dataSource, delegateProvider, cardStackStateDelegate, uiEventsFlow, analyticsProvider, interactor, fragmentEventsFlow, routerProvider, settingsProvider, resourceProvider, preferences, listDelegateFactory, cardStackMapper, videoRepositoryProvider, commentsProvider, session, cardVideoDelegate, networkProvider, cardSwipeDelegate, reviewsRepository, reviewCardsInteractor, reviewInteractor, cardStackDelegate, cardActionsDelegate, cardAnalyticsDelegate, reviewCardDelegate, cardNavigationDelegate, videoReviewMapper, commentsInteractor, likesProvider, videoInteractor, recorderProvider, userProvider, videoRecorderInteractor, likeInteractor, cardStackRouter, viewStateProvider, eventsProvider, resourcesProvider, configProvider);
    }

    /**
     * Takes the five per-call values first, then the already resolved dependencies, and passes all
     * of them on in exactly this order. This lets a caller that already holds the instances build
     * the view model without going through the Provider holders.
     */
    public static VideoReviewListViewModel newVideoReviewListViewModel(String customerId, FeedRequest feedRequest, String restoreAnswerId, boolean fromRenreRel, VideoReviewActionListener videoReviewUIListener, PrivoFenFeedState dataSource, PrivoFenBottomSheetDelegate delegateProvider, CardStackCommentsDelegate cardStackStateDelegate, MutableSharedFlow<CommentRestoreModel> uiEventsFlow, ReviewRepository analyticsProvider, PinVideoReviewInteractor interactor, MutableSharedFlow<VideoReviewAction> fragmentEventsFlow, NavigationScreen routerProvider, SympathyNavigator settingsProvider, DefaultsHolder resourceProvider, ProfilePreferences preferences, PrivoFenListDelegate.PrivoFenListDelegateFactory listDelegateFactory, ReviewCardMapper cardStackMapper, EntityMapper videoRepositoryProvider, SympathyPopupFactory commentsProvider, SessionInfoProvider session, BloggerStatusSource cardVideoDelegate, DispatchersProvider networkProvider, CustomerIdSource cardSwipeDelegate, CardStackItemsStore reviewsRepository, ShareVideoInteractor reviewCardsInteractor, PrivoFenInteractor reviewInteractor, CardStackStateHandler cardStackDelegate, CardStackFeedsDelegate cardActionsDelegate, IxreNiaDelegate cardAnalyticsDelegate, VideoReviewAnalyticsTracker reviewCardDelegate, PrivoFenStateSource cardNavigationDelegate, PopupMapper videoReviewMapper, LoadReviewInteractor commentsInteractor, EventBus likesProvider, ReviewStatusInteractor videoInteractor, ColorResolver recorderProvider, AnalyticsMapper userProvider, DeleteClipInteractor videoRecorderInteractor, SimilarPrivoFenInteractor likeInteractor, CardStackViewDelegate cardStackRouter, VideoFiltersUseCase viewStateProvider, FilterParamsMapper eventsProvider, AppUpdatePopupDelegate resourcesProvider, AlveRioCodePopupMapper configProvider) {
        // The argument order here must match the VideoReviewListViewModel constructor one for one.
        // Several parameters share a type (the two String values, and the two MutableSharedFlow flows up to
        // their type arguments), so a swap there would compile without any error.
        return new VideoReviewListViewModel(customerId, feedRequest, restoreAnswerId, fromRenreRel, videoReviewUIListener, dataSource, delegateProvider, cardStackStateDelegate, uiEventsFlow, analyticsProvider, interactor, fragmentEventsFlow, routerProvider, settingsProvider, resourceProvider, preferences, listDelegateFactory, cardStackMapper, videoRepositoryProvider, commentsProvider, session, cardVideoDelegate, networkProvider, cardSwipeDelegate, reviewsRepository, reviewCardsInteractor, reviewInteractor, cardStackDelegate, cardActionsDelegate, cardAnalyticsDelegate, reviewCardDelegate, cardNavigationDelegate, videoReviewMapper, commentsInteractor, likesProvider, videoInteractor, recorderProvider, userProvider, videoRecorderInteractor, likeInteractor, cardStackRouter, viewStateProvider, eventsProvider, resourcesProvider, configProvider);
    }

    /**
     * Calls get() on every holder once each time it runs, so each view model receives whatever
     * those holders return at that moment. Whether the instances are shared between view models or
     * freshly created depends on the holders themselves, not on this class. customerId,
     * feedRequest, restoreAnswerId, fromRenreRel and videoReviewUIListener are passed through
     * untouched, with no null or empty checks.
     */
    public VideoReviewListViewModel createViewModel(String customerId, FeedRequest feedRequest, String restoreAnswerId, boolean fromRenreRel, VideoReviewActionListener videoReviewUIListener) {
        // Java evaluates arguments left to right, so the per-call values come first, then get() is
        // called on dataSource through configProvider in field order. If any get() throws, the
        // holders after it are not resolved, no view model is built, and the exception reaches the
        // caller. Values returned by get() are passed on without null checks.
        return newVideoReviewListViewModel(customerId, feedRequest, restoreAnswerId, fromRenreRel, videoReviewUIListener, this.dataSource.get(), this.delegateProvider.get(), this.cardStackStateDelegate.get(), this.uiEventsFlow.get(), this.analyticsProvider.get(), this.interactor.get(), this.fragmentEventsFlow.get(), this.routerProvider.get(), this.settingsProvider.get(), this.resourceProvider.get(), this.preferences.get(), this.listDelegateFactory.get(), this.cardStackMapper.get(), this.videoRepositoryProvider.get(), this.commentsProvider.get(), this.session.get(), this.cardVideoDelegate.get(), this.networkProvider.get(), this.cardSwipeDelegate.get(), this.reviewsRepository.get(), this.reviewCardsInteractor.get(), this.reviewInteractor.get(), this.cardStackDelegate.get(), this.cardActionsDelegate.get(), this.cardAnalyticsDelegate.get(), this.reviewCardDelegate.get(), this.cardNavigationDelegate.get(), this.videoReviewMapper.get(), this.commentsInteractor.get(), this.likesProvider.get(), this.videoInteractor.get(), this.recorderProvider.get(), this.userProvider.get(), this.videoRecorderInteractor.get(), this.likeInteractor.get(), this.cardStackRouter.get(), this.viewStateProvider.get(), this.eventsProvider.get(), this.resourcesProvider.get(), this.configProvider.get());
    }
}
