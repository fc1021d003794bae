/*
 * Runs a swipeable stack of video review cards: it starts or restores the feed, reacts to page
 * changes and swipes, and turns swipe directions into sympathy requests whose responses become
 * popups, match screens or app rating prompts. Most list state sits in a card store and a list
 * delegate created lazily from a factory, while many interfaces are satisfied by Kotlin class
 * delegation to injected objects. Work runs in viewModelScope, with network calls on the io
 * dispatcher and UI events posted to SingleLiveEvent, LiveData or shared flows. Results leave the
 * screen through the router under string keys, above all in onCleared, and incoming results are
 * awaited by listeners that register themselves again after each delivery.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import android.os.SystemClock
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics10.AnalyticsMapper as AppRatingPopupMapper
import rating.AppRatingPopup
import app.popup.AppUpdatePopupDelegate
import app.navigation.contracts.NavigationScreen as AuthLauncher
import app.privofen.ui.DotAction
import app.privofen.ui.VideoReviewItem as VideoReviewCard
import app.privofen.ui.VideoReviewItem2 as VideoReviewItem
import app.privofen.ui.VideoReviewExchangeUiModel as VideoReviewsExchange
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.internal.CardStackSmoothScroller
import comment.CommentRestoreModel as RestoreComment
import app.comments.LikeState
import dispatchers.DispatchersProvider
import app.filter.FilterParamsMapper as FiltersMapper
import engine.VideoFiltersUseCase as FiltersRepository
import java.util.Collections
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mvvm.livedata.SingleEventLiveData as SingleLiveEvent
import review.feed.FeedRequest as VideoReviewNavModel
import review.feed.eventSource
import privofen.preloading.EventBus as VideoReviewsPreloadingHolder
import dating.promocode2.AlveRioCodePopupMapper as PromoCodePopupMapper
import app.resources16.ColorResolver as ResourceProvider
import app.router.DefaultsHolder as AppRouter
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor
import ru.meltenex.sunlight.dating_promocode_api.domain.AlveRioCodePopup
import ru.meltenex.sunlight.extensions.launchWithCatch
import ru.meltenex.sunlight.network.model.Pagination
import ru.meltenex.sunlight.network.model.Snackbar
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_api.presentation.SympathyStatus
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.ReviewStatusInteractor as DeleteVideoReviewInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.SimilarPrivoFenInteractor as LoadProfileStoriesInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PinVideoReviewInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.ShareVideoInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PrivoFenInteractor
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadReviewInteractor as CommentsCountInteractor
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenFeedState as FeedTabDataHolderDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.CardStackItemsStore as PrivoFenDataHolderDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenBottomSheetDelegate as VideoReviewBottomSheetDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackCommentsDelegate as VideoReviewCommentsUiDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CustomerIdSource as VideoReviewLocationUiDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenStateSource as VideoReviewSympathyLikeBlockedDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.BloggerStatusSource as VideoReviewUserStatusDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.IxreNiaDelegate as VideoReviewIxreNiaDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackFeedsDelegate as PrivoFenFeedEndDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackViewDelegate as PrivoFenFiltersDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackStateHandler as PrivoFenNavigationButtonsDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewAnalyticsTracker as PrivoFenSympathyAnalyticsDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PopupMapper as MatchSympathyMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.ReviewCardMapper as VideoReviewSympathyStateMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.dialog.AuthDialogData
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewActionListener as VideoReviewUIListener
import app.sympathy2.SympathyLikeModel as SympathyResponse
import mapping.EntityMapper as SympathyActivationMapper
import sympathy.model.SympathyActivationPopupModel as SympathyActivationUiModel
import review.data.ReviewRepository as SympathyInteractor
import app.sympathy4.SympathyNavigator as SympathyLauncher
import app.analytics9.SympathyPopupFactory as SympathyPopupMapper
import sympathy2.SympathyPopupModel as SympathyPopupUiModel
import video.review.VideoReviewSympathyPopupUiModel as SympathyBlockedPopup
import video.review.SwipeAction
import video.review.VideoReviewSympathyState as SympathyState
import videoreviewsresources.R

/**
 * Every method of the listed interfaces that is not overridden here is forwarded to the matching
 * constructor argument, so one ViewModel exposes the combined API of all of those objects; clear()
 * is the one explicit override, because two of them declare it.
 */
class VideoReviewListViewModel internal constructor(
    internal val customerId: String,
    internal val videoReviewNavModel: VideoReviewNavModel,
    private val restoreReviewId: String?,
    private val fromRenreRel: Boolean,
    private val videoReviewUIListener: VideoReviewUIListener,
    private val feedTabDataHolderDelegate: FeedTabDataHolderDelegate,
    private val videoReviewBottomSheetDelegate: VideoReviewBottomSheetDelegate,
    private val videoReviewCommentsUiDelegate: VideoReviewCommentsUiDelegate,
    private val restoreCommentMutableSharedFlow: MutableSharedFlow<RestoreComment>,
    internal val sympathyInteractor: SympathyInteractor,
    internal val pinVideoReviewInteractor: PinVideoReviewInteractor,
    internal val mutableVideoReviewEffectFlow: MutableSharedFlow<VideoReviewAction>,
    private val authLauncher: AuthLauncher,
    private val sympathyLauncher: SympathyLauncher,
    internal val router: AppRouter,
    internal val profilePreferences: ProfilePreferences,
    private val privoFenListDelegateFactory: PrivoFenListDelegate.PrivoFenListDelegateFactory,
    internal val videoReviewSympathyStateMapper: VideoReviewSympathyStateMapper,
    private val sympathyActivationMapper: SympathyActivationMapper,
    private val sympathyPopupMapper: SympathyPopupMapper,
    private val sessionInfoProvider: SessionInfoProvider,
    internal val videoReviewUserStatusDelegate: VideoReviewUserStatusDelegate,
    private val dispatchersProvider: DispatchersProvider,
    internal val videoReviewLocationUiDelegate: VideoReviewLocationUiDelegate,
    internal val privoFenDataHolderDelegate: PrivoFenDataHolderDelegate,
    private val shareVideoInteractor: ShareVideoInteractor,
    internal val privoFenInteractor: PrivoFenInteractor,
    internal val privoFenNavigationButtonsDelegate: PrivoFenNavigationButtonsDelegate,
    private val privoFenFeedEndDelegate: PrivoFenFeedEndDelegate,
    private val videoReviewIxreNiaDelegate: VideoReviewIxreNiaDelegate,
    private val privoFenSympathyAnalyticsDelegate: PrivoFenSympathyAnalyticsDelegate,
    internal val videoReviewSympathyLikeBlockedDelegate: VideoReviewSympathyLikeBlockedDelegate,
    private val matchSympathyMapper: MatchSympathyMapper,
    internal val commentsCountInteractor: CommentsCountInteractor,
    private val privoFenPreloadingHolder: VideoReviewsPreloadingHolder,
    internal val deleteVideoReviewInteractor: DeleteVideoReviewInteractor,
    internal val resourceProvider: ResourceProvider,
    internal val appRatingPopupMapper: AppRatingPopupMapper,
    internal val deleteVideoFileInteractor: DeleteClipInteractor,
    internal val loadProfileStoriesInteractor: LoadProfileStoriesInteractor,
    internal val filtersDelegate: PrivoFenFiltersDelegate,
    private val filtersRepository: FiltersRepository,
    private val filtersMapper: FiltersMapper,
    private val appUpdatePopupDelegate: AppUpdatePopupDelegate,
    private val promoCodePopupMapper: PromoCodePopupMapper,
) : ViewModel(),
    VideoReviewUIListener by videoReviewUIListener,
    VideoReviewBottomSheetDelegate by videoReviewBottomSheetDelegate,
    VideoReviewCommentsUiDelegate by videoReviewCommentsUiDelegate,
    PrivoFenNavigationButtonsDelegate by privoFenNavigationButtonsDelegate,
    PrivoFenFeedEndDelegate by privoFenFeedEndDelegate,
    VideoReviewIxreNiaDelegate by videoReviewIxreNiaDelegate,
    PrivoFenSympathyAnalyticsDelegate by privoFenSympathyAnalyticsDelegate,
    PrivoFenFiltersDelegate by filtersDelegate,
    AppUpdatePopupDelegate by appUpdatePopupDelegate {

    // Time of the last accepted tab update event, in SystemClock.elapsedRealtime milliseconds; it
    // starts at zero, so the first event normally passes the one second throttle.
    private var lastTabUpdateTime = 0L
    // True while a sympathy details popup opened through showSympathyPopup is on screen;
    // handleLikeBlocked does nothing while it is true.
    private var isSympathyPopupShown = false
    // Set from outside through updateClipId. When set, it replaces the card id for story
    // fenbefen and for sharing.
    internal var clipId: String? = null
    // A like or dislike decided on the fenbefen profile screen, waiting to be replayed by
    // checkDeferredSympathy. Null means nothing is pending.
    private var deferredSympathyIsLike: Boolean? = null
    // Item count at the moment the end of a blogger's own feed was first reached; viewed counts
    // are measured from it, and refreshReviews resets it to null.
    private var initialCardIndex: Int? = null

    // Built on first access, which happens during construction because the property initializers
    // below read it; the same card store and tab holder passed to it also back the flows exposed
    // here.
    internal val privoFenListDelegate: PrivoFenListDelegate by lazy {
        privoFenListDelegateFactory.create(
            customerId,
            videoReviewNavModel,
            privoFenDataHolderDelegate,
            feedTabDataHolderDelegate,
            videoReviewSympathyLikeBlockedDelegate,
        )
    }

    // Both the card list and the dot actions come straight from the shared card store, so any
    // write to the store by the delegates shows up here without extra wiring.
    val videoReviewItems: StateFlow<List<VideoReviewItem>> = privoFenDataHolderDelegate.items
    val dotsActions: StateFlow<List<DotAction>> = privoFenDataHolderDelegate.dots
    val commentIdSelectFlow: SharedFlow<String> = privoFenListDelegate.errors
    val positionEvent: SingleLiveEvent<Int> = privoFenListDelegate.scrollPosition
    val snackbarFlow: Flow<Snackbar> = privoFenListDelegate.snackbars
    val infoMessageEvent = SingleLiveEvent<String>()
    val sympathyPopupEvent = SingleLiveEvent<SympathyPopupUiModel>()
    val sympathyActivationEvent = SingleLiveEvent<SympathyActivationUiModel>()
    val reloadFlow: Flow<Unit> = privoFenListDelegate.loginRequired
    val sympathyBlockedFlow: Flow<SympathyBlockedPopup> = videoReviewSympathyLikeBlockedDelegate.videoFeed
    val errorMessage = SingleLiveEvent<String>()
    private val closeScreenEvent = SingleLiveEvent<Unit>()
    val closeScreen: LiveData<Unit> = closeScreenEvent
    private val dotsReviewIdEvent = SingleLiveEvent<String>()
    val dotsReviewId: LiveData<String> = dotsReviewIdEvent
    internal val deleteLoadingLiveData = MutableLiveData<Boolean>()
    val deleteLoading: LiveData<Boolean> = deleteLoadingLiveData
    internal val pageChangedMutableFlow = MutableSharedFlow<Unit>()
    val pageChangedFlow: SharedFlow<Unit> = pageChangedMutableFlow.asSharedFlow()
    private val likeEnabledState = MutableStateFlow<Boolean?>(null)
    val likeEnabledFlow: StateFlow<Boolean?> = likeEnabledState.asStateFlow()
    // Written by loadCommentsCount with the count from a direct load; the mediator below merges it
    // with the count carried by the comments page.
    internal val commentsCountLiveData = MutableLiveData<String>()

    // Takes the count either from a direct load or from the loaded comments page
    private val commentsCountMediator: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // postValue is used because both sources may emit from any thread, and the mediator hands
        // the value on to the main thread.
        addSource(commentsCountLiveData) { count -> postValue(count) }
        // page is not declared in this class, so it comes from one of the implemented interfaces;
        // a page without a bootstrap or count adds nothing.
        addSource(page) { page -> page?.bootstrap?.commentsCount?.let { postValue(it) } }
    }

    // The count is written to whichever item is current when it arrives, not to the review it was
    // loaded for; with no current item it is dropped.
    private val commentsCountObserver = Observer<String?> { count ->
        if (count == null) return@Observer
        privoFenListDelegate.currentItem?.id?.let { id ->
            privoFenDataHolderDelegate.updateCommentsCount(id, count)
        }
    }

    private val appRatingPopupMutableFlow = MutableSharedFlow<AppRatingPopup>()
    private val promoCodePopupMutableFlow = MutableSharedFlow<AlveRioCodePopup>()
    internal val sharedReviewIdMutableFlow = MutableSharedFlow<String>()
    // Jobs for loadUserInfo, oldest first; a finished job stays in the queue until a later call
    // polls it out.
    private val userInfoJobs: Queue<Job> = LinkedList()
    private val ownVideosJobs: Queue<Job> = LinkedList()
    // Ids of stories cards that have more than one clip and still need their clip list; it is
    // synchronized because the io coroutine removes ids while the main thread adds and reads them.
    internal val storiesReviewIds: MutableList<String> = Collections.synchronizedList(ArrayList())

    val sharedReviewIdFlow: SharedFlow<String>
        get() = sharedReviewIdMutableFlow.asSharedFlow()

    val restoreCommentFlow: Flow<RestoreComment>
        get() = restoreCommentMutableSharedFlow.asSharedFlow()

    val feedUpdatedFlow: SharedFlow<Unit>
        get() = privoFenListDelegate.dataLoaded

    val appRatingPopupFlow: SharedFlow<AppRatingPopup>
        get() = appRatingPopupMutableFlow.asSharedFlow()

    val promoCodePopupFlow: SharedFlow<AlveRioCodePopup>
        get() = promoCodePopupMutableFlow.asSharedFlow()

    val videoReviewEffectFlow: SharedFlow<VideoReviewAction>
        get() = mutableVideoReviewEffectFlow.asSharedFlow()

    val currentReviewId: String?
        get() = privoFenListDelegate.currentItem?.id

    // The branches are exclusive and ordered. Exchange wins over a restore id, and a restore id
    // wins over the play-share flag. Preloaded data is used only when the screen is opened from a
    // play share with no restore id, and only until one page has taken it: the engine hands it out
    // once, so a play share page opened again after that (a tab tapped again) loads the feed itself.
    init {
        // Reading privoFenPreloadingHolder.preloadingState here decides once at construction; a
        // SUCCESS state already present means the list delegate starts on its own instead of
        // waiting on the preloaded flows.
        when {
            videoReviewNavModel is VideoReviewNavModel.ReviewSearchVideoRequest -> privoFenListDelegate.restoreFromNavListOfPrivoFen()
            restoreReviewId != null -> refreshReviews(restoreReviewId)
            !fromRenreRel || privoFenPreloadingHolder.preloadingState.value == PrivoFenPreloadingState.SUCCESS -> privoFenListDelegate.init()
            else -> subscribePrivoFenPreloading()
        }
        // These subscriptions run after the feed source is chosen, and all but the comments count
        // and the result listener live in viewModelScope, so they end with the ViewModel.
        subscribeCommentsCount()
        subscribeLikeState()
        subscribeLoadingPageState()
        subscribeSympathyBlockedState()
        subscribeFenbefenProfileResult()
        // Gives the filters delegate the same list delegate instance used above, so filter changes
        // act on the feed this screen shows.
        filtersDelegate.setPrivoFen(privoFenListDelegate, videoReviewNavModel)
    }

    private fun loadUserOwnVideos(customerId: String, targetReviewId: String) {
        // Keeps at most two requests, an older active one is cancelled
        if (ownVideosJobs.size > 1) {
            // With two jobs queued, a third call polls the oldest and cancels it only if still
            // running, then queues the new one, so the queue holds two jobs again.
            val job = ownVideosJobs.poll()
            if (job != null && job.isActive) {
                job.cancel()
            }
        }
        ownVideosJobs.offer(
            viewModelScope.launch(dispatchersProvider.io) {
                // customerId here is whatever the caller passes, which is the card's description
                // field, not the screen's own customerId.
                val stories = loadProfileStoriesInteractor.getSimilarReviews(customerId, targetReviewId)
                // An empty result leaves the id in storiesReviewIds, so loadStoriesIfNeeded tries
                // again the next time that card appears; a non-empty result removes it so the load
                // happens once.
                if (stories.isNotEmpty()) {
                    storiesReviewIds.remove(targetReviewId)
                    privoFenDataHolderDelegate.updateVideoClips(customerId, stories)
                }
            },
        )
    }

    private fun updateViewedCounter(position: Int, newItem: VideoReviewItem) {
        // Counting only applies to a blogger's own feed once the last page is loaded and the user
        // is on the last real card, not on the feed end card.
        if (position == privoFenDataHolderDelegate.lastIndex &&
            videoReviewNavModel is VideoReviewNavModel.BloggerOwnRequest &&
            privoFenListDelegate.nextPageParams == null &&
            newItem !is VideoReviewItem.FeedEndUiModel
        ) {
            // Example: ten cards loaded, lastIndex 9, so initialCardIndex becomes 10 and the
            // reported count is 9 + 1 - 10 = 0; if story clips later grow the list to lastIndex
            // 14, reaching that card reports 15 - 10 = 5.
            if (initialCardIndex == null) {
                initialCardIndex = privoFenDataHolderDelegate.lastIndex + 1
            }
            privoFenDataHolderDelegate.updateViewedCount(
                privoFenDataHolderDelegate.lastIndex + 1 - initialCardIndex!!,
            )
        }
    }

    private fun loadStoriesIfNeeded(videoReviewCard: VideoReviewCard) {
        if (storiesReviewIds.contains(videoReviewCard.id)) {
            loadUserOwnVideos(videoReviewCard.description, videoReviewCard.id)
        }
    }

    private fun handleSwipeSympathy(position: Int, direction: Direction) {
        // The position is that of the card that just left the stack; a non-card item such as the
        // feed end ends the method without a request or tracking.
        val videoReviewCard = videoReviewItems.value[position] as? VideoReviewCard ?: return
        val eventSource = videoReviewCard.source
        // Right means like and Left means dislike; the request and the analytics event are fired
        // for each, while vertical swipes do nothing.
        when (direction) {
            Direction.Right -> {
                onSympathyLike(videoReviewCard)
                privoFenSympathyAnalyticsDelegate.trackLike(videoReviewCard.description, eventSource)
            }
            Direction.Left -> {
                onSympathyDislike(videoReviewCard)
                privoFenSympathyAnalyticsDelegate.trackDislike(videoReviewCard.description, eventSource)
            }
            else -> Unit
        }
    }

    private fun updateNavigationButtons(position: Int, direction: Direction) {
        // Looks at the card one below the new top, which is the card just swiped; getOrNull keeps
        // position 0 from throwing and re-enables swiping.
        val videoReviewCard = videoReviewItems.value.getOrNull(position - 1) as? VideoReviewCard
        if (videoReviewCard != null) {
            // Buttons stay locked after a mutual sympathy or a like on a sympathy for you
            val isEnabled = when (videoReviewCard.datingUi?.sympathy) {
                SympathyStatus.SYMPATHY_FOR_YOU -> direction != Direction.Right
                SympathyStatus.MUTUAL_SYMPATHY -> false
                else -> true
            }
            privoFenNavigationButtonsDelegate.setSwipeEnabled(isEnabled)
        } else {
            privoFenNavigationButtonsDelegate.setSwipeEnabled(true)
        }
    }

    private fun onSympathyDislike(videoReviewCard: VideoReviewCard) {
        viewModelScope.launch(dispatchersProvider.io) {
            // For stories cards the id sent is clipId when set, through getSympathyReviewId.
            val wrapper = sympathyInteractor.unrateReview(videoReviewCard.description, getSympathyReviewId(videoReviewCard))
            // Only a successful response carrying data can raise a promo code popup; errors and
            // loading states are ignored here.
            when (wrapper.status) {
                Status.Success -> wrapper.data?.let { handlePromoCodePopup(it) }
                is Status.Error -> Unit
                Status.Loading -> Unit
            }
        }
    }

    internal fun handleSympathyActivation(data: SympathyResponse) {
        // Nothing is posted when the response has no activation popup.
        data.datingActivationPopup?.let { activation ->
            sympathyActivationEvent.postValue(sympathyActivationMapper.map(activation))
        }
    }

    private fun onSympathyLike(videoReviewCard: VideoReviewCard) {
        // The like request and its follow-up handling live in a separate coroutine block that
        // receives this ViewModel, so they can call the internal handlers below.
        viewModelScope.launch(
            dispatchersProvider.io,
            block = VideoReviewListViewModelOnSympathyLikeClosure(videoReviewCard, this),
        )
    }

    internal fun handleSympathyPopup(data: SympathyResponse) {
        // The blocked delegate gets every response, even when no popup follows, so its blocked
        // state stays current.
        videoReviewSympathyLikeBlockedDelegate.updateVideo(data)
        val popup = data.sympathyPopup ?: return
        sympathyPopupEvent.postValue(sympathyPopupMapper.buildPopupData(SunlightAnalyticBlock.VIDEO_REVIEWS_FEED, popup))
    }

    private suspend fun emitAppRatingPopup(appRatingData: AppRatingPopup?) {
        if (appRatingData != null) {
            appRatingPopupMutableFlow.emit(appRatingData)
        }
    }

    internal suspend fun handlePromoCodePopup(data: SympathyResponse) {
        data.promoCodePopup?.let { promoCode ->
            promoCodePopupMutableFlow.emit(promoCodePopupMapper.toDomain(promoCode))
        }
    }

    internal suspend fun handleSympathyState(sympathyState: SympathyState, appRatingPopup: AppRatingPopup?) {
        // Only a mutual sympathy that also carries popup data opens the match flow; every other
        // case just offers the app rating popup, if there is one.
        if (sympathyState.sympathyStatus == SympathyStatus.MUTUAL_SYMPATHY && sympathyState.popup != null) {
            startSympathyMatch(sympathyState, appRatingPopup)
            return
        }
        emitAppRatingPopup(appRatingPopup)
    }

    private fun onVideoShown(videoReviewCard: VideoReviewCard) {
        viewModelScope.launch {
            // The card's own hit source wins, and the navigation model's event source is the
            // fallback when the card has none.
            privoFenInteractor.reportVideoReview(
                videoReviewCard.id,
                videoReviewCard.source?.hitSource ?: videoReviewNavModel.eventSource.hitSource,
            )
        }
    }

    internal fun refreshFeedWithFilterParams() {
        // Filters present are turned into URL params for the feed; with none, swiping is disabled
        // before the params are cleared, which matches refreshReviews and suggests the feed is
        // reloaded.
        val filters = filtersRepository.filters
        if (filters != null) {
            privoFenListDelegate.setUrlParams(filtersMapper.buildFilterParams(filters))
        } else {
            viewModelScope.launch {
                privoFenNavigationButtonsDelegate.setSwipeEnabled(false)
                privoFenListDelegate.clearUrlParams()
            }
        }
    }

    internal fun refreshReviews(restoreReviewId: String? = null) {
        // Resetting the start index means the viewed counter is measured again from the newly
        // loaded list.
        initialCardIndex = null
        viewModelScope.launch {
            // Swiping is disabled on the main dispatcher before the refresh so no swipe lands on a
            // list that is being replaced.
            privoFenNavigationButtonsDelegate.setSwipeEnabled(false)
            privoFenListDelegate.refreshReviews(restoreReviewId)
        }
    }

    internal fun handleLikeState(state: LikeState) {
        val status = state.dataWrapper.status
        // A success without a likes count changes nothing; an error without a message posts
        // nothing.
        if (status is Status.Success) {
            state.dataWrapper.data?.likesCount?.let { likesCount ->
                privoFenDataHolderDelegate.updateLikes(state.reviewId, likesCount)
                // The like result is sent to the router only when this feed belongs to the
                // signed-in customer.
                if (customerId == profilePreferences.customerId) {
                    router.sendResult("LIKE_SET_RESULT", Unit)
                }
            }
        } else if (status is Status.Error) {
            (state.dataWrapper.status as Status.Error).throwable?.message?.let { message ->
                errorMessage.postValue(message)
            }
        }
    }

    internal fun getSympathyReviewId(videoReviewCard: VideoReviewCard): String {
        // clipId only applies to stories cards, where it selects the clip in place of the card id;
        // other cards always use their own id.
        return if (videoReviewCard is VideoReviewItem.VideoStoriesUiModel) {
            clipId ?: videoReviewCard.id
        } else {
            videoReviewCard.id
        }
    }

    internal suspend fun startSympathyMatch(sympathyState: SympathyState, appRatingPopup: AppRatingPopup?) {
        // Switching to main is needed because this is called from io coroutines and the swipe
        // state drives UI.
        withContext(dispatchersProvider.main) {
            privoFenNavigationButtonsDelegate.setSwipeEnabled(false)
        }
        val match = matchSympathyMapper.mapPopup(
            sympathyState.popup,
            sympathyState.bloggerId,
            sympathyState.avatarImageUrl,
            sympathyState.reviewId,
            feedTabDataHolderDelegate.feedTabFlow.value?.feedType?.name,
        )
        if (match != null) {
            // When the match screen opens, the rating popup travels with it instead of being
            // emitted here; request code 203 tags the result.
            sympathyLauncher.launchMatchSympathyActivityWithResult(match, requestCode = 203, appRatingPopup = appRatingPopup)
            return
        }
        // A mapper result of null means no match screen, so the rating popup is offered instead.
        emitAppRatingPopup(appRatingPopup)
    }

    private fun subscribeCommentsCount() {
        // observeForever is used because a ViewModel has no lifecycle owner; onCleared removes the
        // observer so the mediator stops holding it.
        commentsCountMediator.observeForever(commentsCountObserver)
    }

    private fun subscribeLikeState() {
        viewModelScope.launch {
            // Each like update is handed to handleLikeState through the closure, for as long as
            // viewModelScope is alive.
            privoFenInteractor.observeLikes()
                .onEach(VideoReviewListViewModelSubscribeLikeStateClosure1x1(this@VideoReviewListViewModel))
                .collect()
        }
    }

    private fun subscribeLoadingPageState() {
        viewModelScope.launch {
            privoFenListDelegate.nextLoading
                .onEach(VideoReviewListViewModelSubscribeLoadingPageStateClosure1x1(this@VideoReviewListViewModel))
                .collect()
        }
    }

    private fun subscribeSympathyBlockedState() {
        viewModelScope.launch {
            // Two separate coroutines are needed because collect on one flow suspends until that
            // flow ends.
            videoReviewSympathyLikeBlockedDelegate.loadingState
                .onEach(VideoReviewListViewModelSubscribeSympathyBlockedStateClosure1x1(this@VideoReviewListViewModel))
                .collect()
        }
        viewModelScope.launch {
            videoReviewSympathyLikeBlockedDelegate.errorState
                .onEach(VideoReviewListViewModelSubscribeSympathyBlockedStateClosure2x1(this@VideoReviewListViewModel))
                .collect()
        }
    }

    private fun subscribeFenbefenProfileResult() {
        // A result that is not a Boolean stores null, which clears any pending replay.
        router.setResultListener("FENBEFEN_PROFILE_RESULT") { isLike ->
            deferredSympathyIsLike = isLike as? Boolean
            // Registers the listener again for the next result
            subscribeFenbefenProfileResult()
        }
    }

    private fun subscribePrivoFenPreloading() {
        // Each of the three preloaded flows is collected separately, and null values are skipped,
        // so tabs, filters and feed data can arrive in any order.
        privoFenPreloadingHolder.feedTabs.onEach { tabsData ->
            if (tabsData != null) {
                handleTabsData(tabsData)
            }
        }.launchIn(viewModelScope)
        privoFenPreloadingHolder.filters.onEach { filters ->
            if (filters != null) {
                filtersDelegate.setFiltersData(filters)
            }
        }.launchIn(viewModelScope)
        // A preloaded error is shown by the list delegate, and a success feeds the data, its tab
        // and its dots into the same path a normal load would use.
        privoFenPreloadingHolder.privoFen.onEach { result ->
            when (result) {
                is PrivoFenResult.Error -> privoFenListDelegate.showError(result.message)
                is PrivoFenResult.Success -> privoFenListDelegate.onPrivoFenData(
                    result.data,
                    result.loadedFeedTad,
                    result.data.dots,
                )
            }
        }.launchIn(viewModelScope)
    }

    internal fun handleTabsData(tabsData: FeedTabsData) {
        // Only the first feed flagged as default is chosen; when none is flagged, the current tab
        // stays as it is.
        tabsData.feeds.firstOrNull { it.defaultTab == true }?.let { tab ->
            feedTabDataHolderDelegate.setFeedTab(tab)
        }
        // A missing counter is sent as an empty string, so the listener always gets a String.
        router.sendResult("FENBEFEN_COUNTER_RESULT", tabsData.tabs?.sympathyTab?.sympathyCounter ?: "")
    }

    private fun loadUserInfo(customerId: String) {
        // Keeps at most two requests, an older active one is cancelled
        if (userInfoJobs.size > 1) {
            // Same two-job rule as loadUserOwnVideos: the oldest queued job is cancelled if still
            // active before a new one is added.
            val job = userInfoJobs.poll()
            if (job != null && job.isActive) {
                job.cancel()
            }
        }
        userInfoJobs.offer(
            viewModelScope.launch(dispatchersProvider.io) {
                val userStatus = videoReviewUserStatusDelegate.getBloggerStatus(customerId)
                // No distance is shown for the signed-in customer's own card; for others a failed
                // or empty distance falls back to a fixed string resource.
                val location = if (profilePreferences.customerId == customerId) {
                    null
                } else {
                    videoReviewLocationUiDelegate.loadToUserDistance(customerId)
                        ?: resourceProvider.getString(R.string.video_reviews__near)
                }
                privoFenDataHolderDelegate.updateBloggerStatus(customerId, userStatus, location)
            },
        )
    }

    fun onBackToSunlightClick() {
        router.sendResult("BACK_TO_SL_RESULT", Unit)
    }

    fun onCardCanceled(scrollType: CardStackSmoothScroller.ScrollType?) {
        // Both checks are independent, so a cancelled swipe by a signed-out user whose likes are
        // also blocked raises the auth dialog and the blocked handling.
        if (!sessionInfoProvider.isAuthorized() && scrollType == CardStackSmoothScroller.ScrollType.CancelInsteadSwipe) {
            viewModelScope.launch {
                mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleOpenAuthDialog(AuthDialogData.SYMPATHY))
            }
        }
        if (isLikeBlocked() && scrollType == CardStackSmoothScroller.ScrollType.CancelInsteadSwipe) {
            handleLikeBlocked()
        }
    }

    fun onCardAppeared(openPosition: Int) {
        (videoReviewItems.value[openPosition] as? VideoReviewCard)?.let { videoReviewCard ->
            loadStoriesIfNeeded(videoReviewCard)
        }
        // The next card is looked at only when one exists; the return inside let leaves
        // onCardAppeared when the next item is not a card.
        openPosition.takeIf { it + 1 < videoReviewItems.value.size }?.let { position ->
            val nextCard = videoReviewItems.value[position + 1] as? VideoReviewCard ?: return
            privoFenSympathyAnalyticsDelegate.trackShare(nextCard.description, nextCard.source)
        }
    }

    fun onCardSwiped(openPosition: Int, direction: Direction) {
        // openPosition is the new top of the stack, so the swiped card is at openPosition - 1.
        updateNavigationButtons(openPosition, direction)
        privoFenNavigationButtonsDelegate.onCardSwiped(direction)
        // Once likeEnabledState is false it stays false, so this call has effect only while it is
        // null or true.
        updateLikeEnabledState(false)
        handleSwipeSympathy(openPosition - 1, direction)
        // A new top index past the last item means the stack has run out, which hands over to
        // onFeedScrolled.
        if (openPosition > privoFenDataHolderDelegate.lastIndex) {
            onFeedScrolled()
        }
        privoFenSympathyAnalyticsDelegate.setSource(false)
    }

    fun onConfirmDeleteVideoClick(reviewId: String) {
        // The spinner is set before the request; a Loading status leaves it on.
        deleteLoadingLiveData.value = true
        viewModelScope.launch {
            // Only after the server reports success is the local clip deleted and the result sent,
            // and then the screen closes.
            when (deleteVideoReviewInteractor.getReviewStatus(reviewId)) {
                is Status.Error -> {
                    deleteLoadingLiveData.value = false
                    errorMessage.value = resourceProvider.getString(R.string.video_reviews__try_repeat)
                }
                Status.Loading -> Unit
                Status.Success -> {
                    deleteVideoFileInteractor.deleteClip(reviewId)
                    deleteLoadingLiveData.value = false
                    router.sendResult("DELETE_SUCCESS_RESULT", Unit)
                    router.exit()
                }
            }
        }
    }

    fun updateClipId(clipId: String) {
        // Setting it changes the id used for story likes and dislikes and for complaints.
        this.clipId = clipId
    }

    fun onDotActionClick(action: DotAction, reviewId: String) {
        when (action) {
            is DotAction.DotActionDelete -> dotsReviewIdEvent.value = reviewId
            is DotAction.DotActionComplain -> viewModelScope.launch {
                // A complaint is raised for the clip when one is set, otherwise for the review.
                sharedReviewIdMutableFlow.emit(clipId ?: reviewId)
            }
        }
    }

    fun onSympathyPopupClosed() {
        isSympathyPopupShown = false
    }

    fun checkDeferredSympathy() {
        val isLike = deferredSympathyIsLike
        // The pending choice is replayed as a navigation button click and cleared, so one profile
        // result leads to one swipe.
        if (isLike != null) {
            val type = if (isLike) SwipeAction.Like else SwipeAction.Dislike
            viewModelScope.launch {
                mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleNavigationButtonsClick(type))
            }
            deferredSympathyIsLike = null
        }
    }

    fun onPageChanged(position: Int) {
        // The position is updated first so currentItem already points at the new card for the
        // calls below.
        privoFenListDelegate.updatePosition(position)
        val newItem = privoFenDataHolderDelegate.items.value[position]
        val isLastItem = position == privoFenDataHolderDelegate.lastIndex
        val isFeedEndItem = newItem is VideoReviewItem.FeedEndUiModel
        // This call resolves to the two-Boolean overload, not the private Int and Direction method
        // above.
        updateNavigationButtons(isLastItem, isFeedEndItem)
        (privoFenListDelegate.currentItem as? VideoReviewItem.VideoReviewUiModel)?.let { videoReview ->
            onVideoShown(videoReview)
        }
        // Reaching the feed end card emits on pageChangedFlow.
        if (isFeedEndItem) {
            viewModelScope.launch {
                pageChangedMutableFlow.emit(Unit)
            }
        }
        updateViewedCounter(position, newItem)
    }

    fun onPinClick(reviewId: String, isPinned: Boolean) {
        viewModelScope.launch(block = VideoReviewListViewModelOnPinClickClosure(isPinned, this, reviewId))
    }

    fun onBackClick() {
        router.exit()
    }

    fun loadCardUserData(videoReviewId: String) {
        // Items are matched by id, so a review that is no longer in the list loads nothing.
        when (val item = videoReviewItems.value.firstOrNull { it.id == videoReviewId }) {
            is VideoReviewItem.VideoReviewUiModel -> loadUserInfo(item.description)
            is VideoReviewItem.VideoStoriesUiModel -> {
                loadUserInfo(item.description)
                // A stories card with more than one clip is marked as needing clips and loaded at
                // once; a single clip needs no extra load.
                if (item.alviNexCount > 1) {
                    storiesReviewIds.add(videoReviewId)
                    loadUserOwnVideos(item.description, videoReviewId)
                }
            }
            else -> Unit
        }
    }

    fun onShareClick(id: String) {
        shareVideoInteractor.shareVideo(id)
    }

    override fun onCleared() {
        val navModel = videoReviewNavModel
        if (navModel is VideoReviewNavModel.ReviewSearchVideoRequest) {
            // %S upper-cases its argument, so a key abc gives EXCHANGE_REVIEWS_LIST_RESULT_ABC.
            val resultKey = String.format("EXCHANGE_REVIEWS_LIST_RESULT_%S", navModel.exchangeModel.exchangeKey)
            router.sendResult(
                resultKey,
                VideoReviewsExchange(
                    navModel.exchangeModel.exchangeKey,
                    videoReviewItems.value.filterIsInstance<VideoReviewItem.VideoReviewUiModel>(),
                    Pagination(null, privoFenListDelegate.nextPageParams),
                    privoFenListDelegate.currentPosition,
                    null,
                ),
            )
        } else if (navModel is VideoReviewNavModel.BloggerOwnRequest) {
            // A blogger's own feed reports the card the user ended on, and nothing when there is
            // no current item.
            privoFenListDelegate.currentItem?.let { item ->
                router.sendResult("VIDEO_REVIEW_ID_RESULT", item.id)
            }
        }
        // The observer is removed before release, because observeForever is not tied to any
        // lifecycle.
        commentsCountMediator.removeObserver(commentsCountObserver)
        release()
        super.onCleared()
    }

    fun updateLikeEnabledState(show: Boolean) {
        // Example: null then true then false is accepted, but after false a later true is ignored.
        if (likeEnabledState.value == false) return
        likeEnabledState.value = show
    }

    fun showSympathyActivation(fragmentManager: FragmentManager, model: SympathyActivationUiModel) {
        sympathyLauncher.showCustomerSympathy(fragmentManager, model, customerId)
    }

    fun showSympathyPopup(fragmentManager: FragmentManager, model: SympathyPopupUiModel) {
        // The flag is set before the popup opens so like-blocked handling is held back at once;
        // onSympathyPopupClosed clears it.
        isSympathyPopupShown = true
        sympathyLauncher.showSympathyDetails(fragmentManager, model)
    }

    fun subscribePrivoFenTabUpdate() {
        router.setResultListener("VIDEO_REVIEWS_TAB_UPDATE") {
            // Events closer than one second apart are dropped, and only the feeds screen reacts;
            // elapsedRealtime is used because it does not change with the wall clock.
            if (SystemClock.elapsedRealtime() - lastTabUpdateTime > 1000L && videoReviewNavModel is VideoReviewNavModel.FeedsRequest) {
                lastTabUpdateTime = SystemClock.elapsedRealtime()
                viewModelScope.launch(block = VideoReviewListViewModelSubscribePrivoFenTabUpdateClosure1x1(this))
            }
            // Registers the listener again for the next result
            subscribePrivoFenTabUpdate()
        }
    }

    fun release() {
        // Clears the filters, the app update popup and the list delegate; the comments delegate is
        // cleared by the separate clear() override.
        filtersDelegate.clearFilters()
        appUpdatePopupDelegate.clear()
        privoFenListDelegate.clear()
    }

    // The comments delegate and the app update delegate both name a clear(); the one that the
    // screen calls is the comments' (release() clears the app update popup).
    override fun clear() = videoReviewCommentsUiDelegate.clear()

    fun handleLikeBlocked() {
        // Loading the next blocked page is skipped while a sympathy popup is open.
        if (isSympathyPopupShown) return
        viewModelScope.launch {
            videoReviewSympathyLikeBlockedDelegate.loadNextPage()
        }
    }

    fun isSympathyBlocked(): Boolean = videoReviewSympathyLikeBlockedDelegate.isAutoPlayEnabled

    fun isLikeBlocked(): Boolean = videoReviewSympathyLikeBlockedDelegate.hasNextPage

    fun loadCommentsCount(reviewId: String) {
        // A failure is handled by the catch closure, which gets the review id; a success posts
        // into commentsCountLiveData, reaching the card through the mediator and observer above.
        viewModelScope.launchWithCatch(catch = VideoReviewListViewModelLoadCommentsCountClosure(reviewId)) {
            val result = commentsCountInteractor.loadReview(reviewId)
            commentsCountLiveData.postValue(result.commentsCount)
        }
    }

    // Takes only the per-screen arguments; the remaining constructor dependencies are not
    // parameters of createViewModel, and videoReviewHolderDelegate becomes the object that
    // VideoReviewUIListener calls are forwarded to.
    interface Factory {
        fun createViewModel(
            customerId: String,
            validateReviewNavModel: VideoReviewNavModel,
            restoreReviewId: String?,
            fromRenreRel: Boolean,
            videoReviewHolderDelegate: VideoReviewUIListener,
        ): VideoReviewListViewModel
    }
}
