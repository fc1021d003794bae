/*
 * Loads pages of a video review feed through VideoReviewsEngineInteractor, maps them to UI items
 * and writes them into a CardStackItemsStore. It reports loading state, errors, snackbars, scroll
 * targets and login prompts to the screen through flows and a LiveData. A
 * PrivoFenPagingController, fed by updatePosition, calls back into the next and previous page
 * loaders. Every successful response, whether paged, refreshed or passed in through
 * onPrivoFenData, goes through handlePrivoFen, which resets filters, skips an empty page or stores
 * the items. PrivoFenFeedState supplies the current, last loaded and next feed tabs that pick each
 * request's tab and URL params. All work runs in one IO scope that clear() cancels.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dispatchers.DispatchersProvider
import engine.VideoReviewsEngineInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mvvm.livedata.SingleEventLiveData
import review.feed.FeedRequest
import review.feed.ShareSource
import ru.meltenex.sunlight.network.model.Snackbar
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTab
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedType
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData
import ru.meltenex.sunlight.video_reviews_engine_api.data.dots.Dots
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenStateSource
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.DotActionMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedEndMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedItemMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenLoadingDataMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenUiModelMapper
import ru.meltenex.sunlight.play_share_user_activity.presentation.model.LoadDirection as PrivoFenLoadDirection
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.PrivoFenPagingController
import app.privofen.ui.VideoReviewItem as ShareSourceHolder
import app.privofen.ui.VideoReviewItem2 as PrivoFenUi
import review.feed.eventSource
import review.feed.targetReviewId

class PrivoFenListDelegate @AssistedInject internal constructor(
    @Assisted internal val customerId: String,
    @Assisted internal val videoReviewNavModel: FeedRequest,
    @Assisted private val privoFenDataHolderDelegate: CardStackItemsStore,
    @Assisted internal val feedTabDataHolderDelegate: PrivoFenFeedState,
    @Assisted private val likeBlockedDelegate: PrivoFenStateSource,
    private val dispatchersProvider: DispatchersProvider,
    internal val privoFenEngineInteractor: VideoReviewsEngineInteractor,
    private val videoReviewMapper: PrivoFenUiModelMapper,
    private val videoStoryMapper: FeedItemMapper,
    private val videoReviewFeedEndMapper: FeedEndMapper,
    private val dotActionsMapper: DotActionMapper,
    private val sessionInfoProvider: SessionInfoProvider,
    internal val privoFenLoadingDataMapper: PrivoFenLoadingDataMapper
) {

    /**
     * SupervisorJob keeps one failed load from cancelling the other jobs in this scope. Blocks run
     * on the IO dispatcher, so UI-bound LiveData writes must switch to main.
     */
    private val scope = CoroutineScope(dispatchersProvider.io + SupervisorJob())

    /**
     * Separate handles for backward and forward loads, so a previous-page load and a next-page
     * load can run at once while a second load in the same direction is refused.
     */
    private var prevJob: Job? = null
    private var nextJob: Job? = null

    /**
     * Null when the paging controller has no next page link.
     */
    val nextPageParams: Map<String, String>?
        get() = pagingController.getNextPageParams()?.params

    /**
     * getOrNull yields null when currentPosition is past the stored list, for example right after
     * clearItems.
     */
    val currentItem: PrivoFenUi?
        get() = currentItems.getOrNull(currentPosition)

    var currentPosition: Int = 0
        private set

    private val currentItems: List<PrivoFenUi>
        get() = privoFenDataHolderDelegate.items.value

    /**
     * No replay buffer: an error emitted while nothing collects is lost.
     */
    private val _errors = MutableSharedFlow<String>()
    val errors = _errors.asSharedFlow()

    /**
     * Shared by forward and backward loads, so true and false from two overlapping jobs can
     * interleave.
     */
    private val _nextLoading = MutableSharedFlow<Boolean>()
    val nextLoading = _nextLoading.asSharedFlow()

    private val _scrollPosition = SingleEventLiveData<Int>()
    val scrollPosition: SingleEventLiveData<Int> = _scrollPosition

    /**
     * CONFLATED keeps only the latest unread snackbar, so trySend never blocks and an older unread
     * one is replaced.
     */
    private val _snackbars = Channel<Snackbar>(Channel.CONFLATED)
    val snackbars = _snackbars.receiveAsFlow()

    private val _resetFilters = MutableSharedFlow<Boolean>()
    val resetFilters = _resetFilters.asSharedFlow()

    private val _dataLoaded = MutableSharedFlow<Unit>()
    val dataLoaded = _dataLoaded.asSharedFlow()

    private val _loginRequired = MutableSharedFlow<Unit>()
    val loginRequired = _loginRequired.asSharedFlow()

    /**
     * The controller decides when a page is needed. Forward requests always load with direction
     * NEXT, and backward requests go to loadPreviousPrivoFen.
     */
    private val pagingController = PrivoFenPagingController(
        onLoadNextPage = { pageParam ->
            loadNextPrivoFen(pageParam.params, PrivoFenLoadDirection.NEXT)
        },
        onLoadPrevPage = { pageParam ->
            loadPreviousPrivoFen(pageParam.params)
        }
    )

    /**
     * Holds a closure that repeats the last failed operation; each failure path overwrites it.
     */
    private var pendingRetry: (() -> Unit)? = null
    /**
     * Seeded from the navigation request and consumed once by checkTargetPosition, where it takes
     * priority over any id passed in.
     */
    private var pendingRestoreReviewId: String? = videoReviewNavModel.targetReviewId
    /**
     * Set when a response asks for its snackbar after the feed; it is sent only from the
     * empty-page branch of handlePrivoFen.
     */
    private var pendingSnackbar: Snackbar? = null

    fun init(forcedVideoReviewNavModel: FeedRequest? = null) {
        // A null forced model is passed as is to the init closure.
        scope.launch(block = PrivoFenListDelegateInitClosure(forcedVideoReviewNavModel, this))
    }

    suspend fun showError(message: String) {
        // Retries by running init with no forced model, so any URL params set through
        // applyUrlParams are not reused.
        pendingRetry = { init() }
        _errors.emit(message)
    }

    /**
     * Has an effect only for FeedsRequest; any other request type leaves paging and items
     * untouched.
     */
    private fun applyUrlParams(urlParams: Map<String, String>) {
        (videoReviewNavModel as? FeedRequest.FeedsRequest)?.let { navModel ->
            pagingController.resetCurrentPosition()
            privoFenDataHolderDelegate.clearItems()
            init(navModel.copy(paramsForNetworkCall = urlParams))
        }
    }

    fun updatePosition(position: Int) {
        // The controller is told before currentPosition changes. On an empty list lastIndex is -1.
        pagingController.onPageChanged(position, currentItems.lastIndex)
        currentPosition = position
    }

    fun refreshReviews(restoreReviewId: String?) {
        // The id falls back to the item at the current position. With no explicit id and no item
        // there, nothing is reloaded.
        val position = currentPosition
        val reviewId = restoreReviewId
            ?: currentItems.getOrNull(position)?.id
            ?: return
        // The tab is captured before launching, so a tab switch during the request does not change
        // which tab the response is handled as.
        val loadFeedTab = feedTabFlow.value
        scope.launch {
            val data = privoFenLoadingDataMapper.map(
                privoFenNavModel = videoReviewNavModel,
                customerId = customerId,
                restoreReviewId = reviewId,
                feedTab = loadFeedTab
            )
            val res = privoFenEngineInteractor.loadPrivoFenList(data)
            when (res.status) {
                Status.Success -> {
                    res.data?.let {
                        // No direction is passed, so handlePrivoFen replaces the whole list rather
                        // than inserting a page.
                        handlePrivoFen(it, loadFeedTab, restoreReviewId = reviewId, dots = it.dots)
                    }
                }

                is Status.Error -> {
                    // The retry keeps the caller's original argument, so a null id is resolved
                    // again from the position at retry time. Unlike the paging loads, no error is
                    // emitted here.
                    pendingRetry = { refreshReviews(restoreReviewId) }
                }

                else -> Unit
            }
        }
    }

    fun clearUrlParams() {
        applyUrlParams(emptyMap())
    }

    fun setUrlParams(urlParams: Map<String, String>) {
        applyUrlParams(urlParams)
    }

    /**
     * Only a ReviewSearchVideoRequest carries prefilled items. Pages are set up before the items
     * are stored, so the controller knows their count.
     */
    fun restoreFromNavListOfPrivoFen() {
        scope.launch {
            (videoReviewNavModel as? FeedRequest.ReviewSearchVideoRequest)?.let { searchVideoByTagModel ->
                initPages(searchVideoByTagModel)
                restoreItems(searchVideoByTagModel)
            }
        }
    }

    fun setRestoreReviewId(id: String?) {
        // Overrides the id from the navigation request; a null clears any pending scroll target.
        pendingRestoreReviewId = id
    }

    suspend fun onPrivoFenData(
        data: PrivoFenData,
        loadedFeedTab: FeedTab?,
        dots: Dots?
    ) {
        // No direction is given, so the data replaces the current list.
        handlePrivoFen(data, loadedFeedTab, dots = dots)
    }

    fun clear() {
        // After this, jobs launched in the scope are cancelled at once, so the delegate cannot be
        // reused.
        scope.cancel()
    }

    private suspend fun handlePrivoFen(
        data: PrivoFenData,
        loadedFeedTab: FeedTab?,
        loadDirection: PrivoFenLoadDirection? = null,
        restoreReviewId: String? = null,
        dots: Dots? = null
    ) {
        // Paging links and feed tabs are updated before branching, so even a reset or empty page
        // moves pagination forward.
        pagingController.applyData(loadDirection, data)
        feedTabDataHolderDelegate.setFeeds(loadedFeedTab, data.feedNext)
        val reviews = mapPrivoFen(data, loadedFeedTab)
        handleSnackbar(data)
        when {
            // A filter reset takes precedence: the page's items are not stored and dots are not
            // applied.
            data.shouldResetFilters == true -> {
                _resetFilters.emit(true)
            }

            // The mapped list includes the feed-end item, so a page with zero reviews but a
            // feedEnd is not treated as empty.
            reviews.isEmpty()
                    && (data.pagination?.nextPage != null
                    || feedTabDataHolderDelegate.nextFeedFlow.value != null) -> {
                // Пустая страница: сразу грузим следующую.
                loadNextPage(data.pagination?.nextPage)
                pendingSnackbar?.let {
                    pendingSnackbar = null
                    _snackbars.trySend(it)
                }
            }

            else -> {
                // Runs on the new page only, so a target id in the page triggers a scroll before
                // the items are stored.
                checkTargetPosition(reviews, restoreReviewId)
                likeBlockedDelegate.applySettings(data)
                when (loadDirection) {
                    // Null replaces the list, NEXT appends, and PREVIOUS inserts at index 0 so
                    // older items appear above the current ones.
                    null -> privoFenDataHolderDelegate.setPrivoFen(reviews)
                    PrivoFenLoadDirection.NEXT -> privoFenDataHolderDelegate.insertItems(reviews)
                    PrivoFenLoadDirection.PREVIOUS -> privoFenDataHolderDelegate.insertItems(reviews, 0)
                }
                handleDots(dots)
                // Emitted only when items were actually stored, never on reset or empty pages.
                _dataLoaded.emit(Unit)
            }
        }
    }

    private suspend fun handleDots(dots: Dots?) {
        // Called even when dots is null, in which case an empty list is passed. Actions the mapper
        // maps to null are dropped.
        privoFenDataHolderDelegate.updateItems(
            buildList {
                dots?.actions
                    ?.forEach { dotActionType ->
                        dotActionsMapper.map(dotActionType)?.let {
                            add(it)
                        }
                    }
            }
        )
    }

    private fun handleSnackbar(data: PrivoFenData) {
        val snackbar = data.snackbar ?: return
        // Null or false shows the snackbar right away; only true defers it.
        if (data.showSnackbarAfterFeed == true) {
            pendingSnackbar = snackbar
        } else {
            _snackbars.trySend(snackbar)
        }
    }

    private suspend fun mapPrivoFen(
        data: PrivoFenData,
        feedTab: FeedTab?
    ): List<PrivoFenUi> {
        val mapped = data.reviews.map {
            // Only STORIES tabs use the story mapper; any other type, or a null tab, uses the
            // review mapper.
            when (feedTab?.feedType) {
                FeedType.STORIES -> videoStoryMapper.map(it)
                else -> videoReviewMapper.map(it)
            }
        }
        val targeted = applyShareSource(mapped, feedTab)
        val feedEnd = data.feedEnd
        return if (feedEnd != null) {
            // The feed-end marker is always the last element, after every review.
            targeted + videoReviewFeedEndMapper.map(feedEnd)
        } else {
            targeted
        }
    }

    /**
     * Проставляет элементам источник события. Если id загруженной ленты отличается от
     * `hitSource` источника, источник подменяется на `FeedSource`.
     */
    private fun applyShareSource(
        items: List<PrivoFenUi>,
        loadedFeedTab: FeedTab?
    ): List<PrivoFenUi> {
        // One source object is computed per call and shared by every matching item.
        val source = shareSource(videoReviewNavModel.eventSource, loadedFeedTab)
        for (item in items) {
            // Items are mutated in place, and the same list is returned. Non-holder items, such as
            // the feed-end marker, keep their source.
            if (item is ShareSourceHolder) {
                item.source = source
            }
        }
        return items
    }

    private fun shareSource(analyticEventSource: ShareSource, feedTab: FeedTab?): ShareSource {
        val feedId = feedTab?.feedId
        // Example: hitSource "home" with a tab whose feedId is "popular" gives
        // FeedSource(original, "popular", feedName). With equal ids, or a null tab or feedId, the
        // original source is returned.
        return if (feedTab != null && feedId != null && analyticEventSource.hitSource != feedId) {
            ShareSource.FeedSource(analyticEventSource, feedId, feedTab.feedName)
        } else {
            analyticEventSource
        }
    }

    private fun loadNextPage(nextPaginationParams: Map<String, String>?) {
        // A page fetch that comes back empty lands here while nextJob is still active, so it must
        // be cancelled first or the guard in loadNextPrivoFen would drop the follow-up
        // request.
        nextJob?.takeIf { it.isActive }?.cancel()
        val params = nextPaginationParams ?: emptyMap()
        loadNextPrivoFen(params, PrivoFenLoadDirection.NEXT)
    }

    /**
     * Both the params and the direction are kept for the retry closure below.
     */
    private fun loadNextPrivoFen(
        params: Map<String, String>,
        loadDirection: PrivoFenLoadDirection
    ) {
        // A request made while one is in flight is dropped, not queued.
        if (nextJob?.isActive == true) return

        nextJob = scope.launch {
            _nextLoading.emit(true)
            var nextFeedUrlParams: Map<String, String>? = params
            var loadFeedTab = feedTabDataHolderDelegate.lastLoadedFeedFlow.value // last loaded
            val nextFeedTab = feedTabDataHolderDelegate.nextFeedFlow.value
            // A pending next feed overrides both the tab and the params argument, so the request
            // moves to that feed instead of the next page of the current one.
            if (nextFeedTab != null) {
                // If the next tab needs login and the session is anonymous, loginRequired is
                // emitted, _nextLoading is reset to false and the launch returns early.
                if (nextFeedTab.loginRequired && !sessionInfoProvider.isAuthorized()) {
                    _loginRequired.emit(Unit)
                    _nextLoading.emit(false)
                    return@launch
                } else {
                    loadFeedTab = nextFeedTab
                    nextFeedUrlParams = nextFeedTab.feedUrlParams
                }
            }
            val reqData = privoFenLoadingDataMapper.map(
                videoReviewNavModel,
                nextFeedUrlParams,
                customerId,
                feedTab = loadFeedTab
            )
            val res = privoFenEngineInteractor.loadPrivoFenList(reqData)
            // Success with null data only clears the loading flag. A null throwable gives an empty
            // error message.
            when (val status = res.status) {
                is Status.Success -> {
                    res.data?.let {
                        handlePrivoFen(it, loadFeedTab, loadDirection, null, it.dots)
                    }
                }

                is Status.Error -> {
                    // The retry uses the original params, not the next feed's params.
                    pendingRetry = { loadNextPrivoFen(params, loadDirection) }
                    _errors.emit(status.throwable?.localizedMessage.orEmpty())
                }

                else -> Unit
            }
            _nextLoading.emit(false)
        }
    }

    private fun loadPreviousPrivoFen(params: Map<String, String>) {
        if (prevJob?.isActive == true) return

        prevJob = scope.launch {
            _nextLoading.emit(true)
            // Backward loads always use the current tab from feedTabFlow and never switch to the
            // next feed.
            val loadFeedTab = feedTabFlow.value
            val reqData = privoFenLoadingDataMapper.map(
                videoReviewNavModel,
                params,
                customerId,
                feedTab = loadFeedTab
            )
            val res = privoFenEngineInteractor.loadPrivoFenList(reqData)
            when (val status = res.status) {
                is Status.Success -> {
                    res.data?.let {
                        // PREVIOUS makes handlePrivoFen insert at index 0. An empty previous page
                        // can still start a forward load through the empty-page branch.
                        handlePrivoFen(it, loadFeedTab, PrivoFenLoadDirection.PREVIOUS, null, it.dots)
                    }
                }

                is Status.Error -> {
                    pendingRetry = { loadPreviousPrivoFen(params) }
                    _errors.emit(status.throwable?.localizedMessage.orEmpty())
                }

                else -> Unit
            }
            _nextLoading.emit(false)
        }
    }

    private val feedTabFlow: StateFlow<FeedTab?>
        get() = feedTabDataHolderDelegate.feedTabFlow

    /**
     * Если задан ожидающий id отзыва или пришёл [restoreReviewId], указывающий на
     * конкретный элемент, — пролистываем к нему.
     */
    private suspend fun checkTargetPosition(
        reviews: List<PrivoFenUi>,
        restoreReviewId: String? = null
    ) {
        // The pending id wins over the argument and is cleared even when no matching item is
        // found, so each target is tried once.
        val targetReviewId = pendingRestoreReviewId ?: restoreReviewId ?: return
        pendingRestoreReviewId = null
        // The index is taken within the passed list, not the whole store.
        val index = reviews.indexOfFirst { it.id == targetReviewId }
        if (index != -1) {
            // The scope runs on IO, so the LiveData value is assigned on the main dispatcher.
            withContext(dispatchersProvider.main) {
                _scrollPosition.value = index
            }
        }
    }

    private suspend fun restoreItems(navModel: FeedRequest.ReviewSearchVideoRequest) {
        val exchangeModel = navModel.exchangeModel
        // Items from the exchange model are already UI items, so they are stored without mapping.
        // The share source uses the current tab.
        checkTargetPosition(exchangeModel.reviews)
        val targeted = applyShareSource(exchangeModel.reviews, feedTabFlow.value)
        val feedEnd = exchangeModel.feedEnd
        privoFenDataHolderDelegate.setPrivoFen(
            if (feedEnd != null) targeted + videoReviewFeedEndMapper.map(feedEnd) else targeted
        )
    }

    private fun initPages(navModel: FeedRequest.ReviewSearchVideoRequest) {
        // prevPage is null, so no backward loading starts from restored items. A missing nextPage
        // leaves forward paging without a link.
        pagingController.initPages(
            navModel.exchangeModel.reviews.size,
            PrivoFenPagingController.PageLinks(
                prevPage = null,
                nextPage = navModel.exchangeModel.pagination?.nextPage
                    ?.let { PrivoFenPagingController.PageParams(it) },
            )
        )
    }

    @AssistedFactory
    interface PrivoFenListDelegateFactory {
        fun create(
            customerId: String,
            videoReviewNavModel: FeedRequest,
            privoFenDataHolderDelegate: CardStackItemsStore,
            feedTabDataHolderDelegate: PrivoFenFeedState,
            likeBlockedDelegate: PrivoFenStateSource
        ): PrivoFenListDelegate
    }
}
