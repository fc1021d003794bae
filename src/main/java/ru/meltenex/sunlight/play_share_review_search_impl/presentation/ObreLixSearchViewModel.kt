/*
 * Runs a search screen's view model. User actions such as typing, submitting, tapping a query or
 * suggestion, switching tabs, touching the input and opening a clip are passed to the injected
 * interactors and to the presenter. The presenter's state feeds the view's flows, so most actions
 * show up in the UI only through that state. A query tap's job is kept so that a later page
 * selection can wait for it. Opening a clip passes the clip tab's list to a video feed under a
 * random key, and a result listener on that same key writes any list the feed returns back into
 * the clip tab.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.navigation12.PrivoFenLauncher
import app.norroza.ui.RenreRelSearchUiModel
import app.norroza.ui.SearchHistoryUiModel
import app.norroza.ui.SearchSuggestionItemModel
import review.feed.FeedRequest
import review.feed.ShareSource
import app.privofen.ui.VideoReviewExchangeUiModel as VideoReviewExchange
import obrelix.ui.ClipCardListener
import obrelix.ui.ObreLixSearchListener
import app.search.presenter.ErrorEventBus
import app.search.presenter.SearchStatePresenter
import historysearch.HistorySearchMapper
import app.search.content.TabContentItem
import app.pagination.Refreshable
import app.router.DefaultsHolder
import com.github.terrakok.cicerone.ResultListener
import dispatchers.DispatchersProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.meltenex.sunlight.network.model.Pagination
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel
import ru.meltenex.sunlight.play_share_review_search_impl.domain.HistoryCleaner
import ru.meltenex.sunlight.play_share_review_search_impl.domain.SearchHistory
import ru.meltenex.sunlight.play_share_review_search_impl.domain.SearchQueryStore
import ru.meltenex.sunlight.play_share_review_search_impl.domain.SearchTabsView
import util.ext.orFalse

/**
 * Search screen state holder. Screen state lives in infoData, and the public flows are projections
 * of infoData.state. Jobs for query edits, searches and name clicks are tracked so that a newer
 * action can cancel an older one.
 */
class ObreLixSearchViewModel @AssistedInject constructor(
    @Assisted private val searchUiModel: RenreRelSearchUiModel?,
    @Assisted private val historyUiModel: SearchHistoryUiModel?,
    @Assisted private val customerId: String,
    private val infoData: SearchStatePresenter,
    internal val historyItemMapper: HistorySearchMapper,
    private val searchSuggestionsInteractor: SearchQueryStore,
    private val searchRemovalInteractor: HistoryCleaner,
    private val searchTabInfoInteractor: SearchHistory,
    private val paginationInteractor: SearchTabsView,
    sideEffectData: ErrorEventBus,
    private val router: DefaultsHolder,
    private val privoFenLauncher: PrivoFenLauncher,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel(), ObreLixSearchListener, ClipCardListener, Refreshable {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(customerId: String, searchUiModel: RenreRelSearchUiModel?, historyUiModel: SearchHistoryUiModel?): ObreLixSearchViewModel
    }

    /**
     * Nothing in this class adds to this list. Only clearPendingItems empties it, so its contents
     * are managed from outside the class through internal access.
     */
    internal val pendingItems = mutableListOf<SearchSuggestionItemModel>()

    /**
     * These flows are built once, when the view model is created. contentItemsFlow also does its
     * mapping on the background dispatcher.
     */
    val searchUiModelFlow = ObreLixSearchViewModelSpecialInlinedMapClosure(infoData.state).distinctUntilChanged()
    /**
     * The filter and map closures get this view model as well as the state. This flow is the only
     * one moved with flowOn, so only its upstream runs on the background dispatcher.
     */
    val contentItemsFlow = ObreLixSearchViewModelSpecialInlinedMapClosure2(
        ObreLixSearchViewModelSpecialInlinedFilterClosure(infoData.state, this),
        this
    ).flowOn(dispatchersProvider.background()).distinctUntilChanged()
    val queryFlow = ObreLixSearchViewModelSpecialInlinedMapClosure3(infoData.state).distinctUntilChanged()
    val pageTabsFlow = ObreLixSearchViewModelSpecialInlinedMapClosure4(infoData.state).distinctUntilChanged()
    val errorStateFlow = ObreLixSearchViewModelSpecialInlinedMapClosure5(infoData.state).distinctUntilChanged()
    val progressFlow = ObreLixSearchViewModelSpecialInlinedMapClosure6(infoData.state).distinctUntilChanged()
    /**
     * This flow and hasMoreFlow skip distinctUntilChanged, so they can emit the same Boolean again
     * whenever the state changes.
     */
    val historyVisibleFlow: Flow<Boolean> = ObreLixSearchViewModelSpecialInlinedMapClosure7(infoData.state)
    val hasMoreFlow: Flow<Boolean> = ObreLixSearchViewModelSpecialInlinedMapClosure8(infoData.state)
    val emptyResultFlow = ObreLixSearchViewModelSpecialInlinedMapClosure9(infoData.state).distinctUntilChanged()
    val loadingMoreFlow = ObreLixSearchViewModelSpecialInlinedMapClosure10(infoData.state).distinctUntilChanged()
    val sideEffectFlow = sideEffectData.getErrorFlow()

    /**
     * Only the launches in onStartSearch and in the clip result listener install this handler. The
     * other launches leave failures to viewModelScope's default handling.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler2(CoroutineExceptionHandler.Key)

    /**
     * This reports whether search is open, not a separate history setting.
     */
    fun isSearchHistoryEnabled(): Boolean = infoData.searchOpen

    fun setSearchVisible(isSearchVisible: Boolean) {
        infoData.setSearchFieldVisible(isSearchVisible)
    }

    private var queryEditJob: Job? = null
    private var searchJob: Job? = null
    private var nameClickJob: Job? = null

    /**
     * The references are set to null so that a later join or cancel does not act on a finished
     * job. When nameClickJob is null, the join in onSetPageSelected is skipped.
     */
    private fun cancelAllJobs() {
        cancelQueryEditJob()
        searchJob?.cancel()
        nameClickJob?.cancel()
        searchJob = null
        nameClickJob = null
    }

    private fun cancelQueryEditJob() {
        queryEditJob?.cancel()
        queryEditJob = null
    }

    /**
     * The pending edit is cancelled so its saveQuery does not run alongside the tab lookup. The
     * job is kept so that onSetPageSelected can join it before it reads tabsUiModel.
     */
    override fun onQueryClicked(name: String) {
        cancelQueryEditJob()
        nameClickJob = viewModelScope.launch {
            searchTabInfoInteractor.getTabsInfo(name)
        }
    }

    /**
     * A suggestion tap deletes just that entry: the name is passed with a null second argument.
     */
    override fun onSuggestionClicked(name: String) {
        viewModelScope.launch {
            searchRemovalInteractor.removeHistory(name, null)
        }
    }

    // The header's clear label calls this (see headerDelegate): it removes the whole history.
    override fun onBackPressed() {
        // Both arguments are swapped compared with onSuggestionClicked: no name, and true.
        viewModelScope.launch {
            searchRemovalInteractor.removeHistory(null, true)
        }
    }

    fun onQueryEdited(query: String) {
        // The error flag is cleared only when the text really changed, so an edit that repeats the
        // stored text leaves a shown error in place.
        if (query != infoData.getSearchText()) {
            infoData.setHasError(false)
        }
        // The coroutine passes its own scope to saveQuery, so cancelling queryEditJob also cancels
        // work started in that scope.
        queryEditJob = viewModelScope.launch {
            searchSuggestionsInteractor.saveQuery(query, this)
        }
    }

    /**
     * The search state is reset before the jobs are cancelled, then the base class clears
     * viewModelScope.
     */
    override fun onCleared() {
        infoData.resetSearchState()
        cancelAllJobs()
        super.onCleared()
    }

    /**
     * This only closes the search UI. It triggers no reload of content.
     */
    override fun refresh() {
        infoData.setSearchFieldVisible(false)
        infoData.setSearchOpen(false)
    }

    /**
     * The position must be a valid index into the enum constants; for example, 0 selects the first
     * one. Any other value throws ArrayIndexOutOfBoundsException.
     */
    private fun applyPaginationPosition(position: Int) {
        val acceptableTypeUiModel = AcceptableTypeUiModel.values()[position]
        paginationInteractor.resetTab(acceptableTypeUiModel)
    }

    init {
        // This runs after every flow property above has been built. The models may be null, and
        // the state is seeded before the pagination collector starts.
        infoData.setSearchAndHistory(searchUiModel, historyUiModel)
        collectPaginationState()
    }

    // Switches pagination to the selected tab once the state reports it with a non-empty tab name
    private fun collectPaginationState() {
        // The triple holds a flag, a pair whose first value is a tab type name, and a position.
        // For example, (true, (a non-empty name, …), 2) calls resetTab with the third enum
        // constant.
        ObreLixSearchViewModelDispatchStateForSetRightPaginationInlinedMapClosure(infoData.state)
            .distinctUntilChanged()
            .onEach { triple ->
                val (isError, clearButtonStateDefaultPair) = triple
                val typeName = clearButtonStateDefaultPair.first
                if (isError && typeName.isNotEmpty()) {
                    applyPaginationPosition(triple.third)
                }
            }
            .catch(ObreLixSearchViewModelDispatchStateForSetRightPaginationClosure3())
            .launchIn(viewModelScope)
    }

    /**
     * A blank query starts no search and only hides the keyboard (setSearchOpen). The error and
     * visibility flags are reset in both cases.
     */
    fun onStartSearch(query: String = infoData.getSearchText()) {
        // Both flags are reset before the blank check, so even an empty submit clears the error
        // and hides the field.
        setSearchError(false)
        setSearchVisible(false)
        if (query.isNotBlank()) {
            cancelQueryEditJob()
            // A new search replaces the stored searchJob without cancelling the previous one.
            searchJob = viewModelScope.launch(exceptionHandler) {
                searchTabInfoInteractor.getTabsInfo(query)
            }
        } else {
            infoData.setSearchOpen(false)
        }
    }

    fun clearSearch() {
        viewModelScope.launch {
            // Cancellation runs inside a launched coroutine, so infoData.clearSearch() executes only after
            // all jobs are cancelled, but asynchronously with respect to the caller.
            cancelAllJobs()
            infoData.clearSearch()
        }
    }

    fun hideSearch() {
        infoData.setSearchOpen(false)
        setSearchVisible(false)
    }

    fun onSetPageSelected(position: Int) {
        viewModelScope.launch {
            // Waiting for the query tap means tabsUiModel reflects that query before a tab is
            // matched below.
            nameClickJob?.join()
            infoData.setCursorPosition(position)
            infoData.setLoading(false)
            val type = AcceptableTypeUiModel.values()[position]
            // When no tab has this type, tab is null, so the chain yields null before orFalse.
            val tab = infoData.tabsUiModel.firstOrNull { it.type == type.typeName }
            val isLinkClicked = tab?.infoTab?.isSelected.orFalse()
            infoData.setTabTypeAndErrorState(type.typeName to isLinkClicked)
            infoData.setTabContentVisibility(type.typeName to true)
            // This is cleared only after the join, so a query tapped meanwhile would have its job
            // reference dropped here.
            nameClickJob = null
        }
    }

    private fun setSearchError(isError: Boolean) {
        infoData.setHasError(isError)
    }

    fun onTouchSearchInput() {
        // The input-touch updates run on the io dispatcher and not on the caller's thread.
        viewModelScope.launch(dispatchersProvider.io()) {
            infoData.setFocused(true)
            infoData.setSearchOpen(true)
            infoData.currentItemDeselected()
        }
    }

    /**
     * Emptying the list also drops the input focus.
     */
    fun clearPendingItems() {
        pendingItems.clear()
        infoData.setFocused(false)
    }

    fun goBack() {
        this.router.exit()
    }

    override fun onClipCardClicked(itemUiModel: TabContentItem.ClipTabContent) {
        val uuid = UUID.randomUUID().toString()
        val pageTabContentsState = infoData.getTabContents()
        // The cast with as assumes that every item under the CLIP key is a ClipTabContent; any
        // other item throws ClassCastException. With 3 clip items, currentList holds their 3
        // reviews in order.
        val clipTabContentList =
            pageTabContentsState.filterKeys { it == AcceptableTypeUiModel.CLIP.typeName }
                .values.map { it.items }.flatten().map { it as TabContentItem.ClipTabContent }
        val currentList = clipTabContentList.map {
            it.videoReviewUi
        }
        // The search UI is closed and unfocused before the feed opens.
        infoData.setSearchOpen(false)
        infoData.setFocused(false)
        privoFenLauncher.launchInPlay(
            customerId = customerId,
            navModel = FeedRequest.ReviewSearchVideoRequest(
                itemUiModel.videoReviewUi.id,
                source = ShareSource.ReviewSearchSource.instance,
                exchangeModel = VideoReviewExchange(
                    exchangeKey = uuid,
                    reviews = currentList,
                    pagination = pageTabContentsState[AcceptableTypeUiModel.CLIP.typeName]?.pagination,
                    feedEnd = pageTabContentsState[AcceptableTypeUiModel.CLIP.typeName]?.feedEnd
                ),
                searchQuery = infoData.getSearchText(),
                type = AcceptableTypeUiModel.CLIP.typeName
            ),
            sourceBlock = SunlightAnalyticBlock.VIDEO_REVIEW_SEARCH_VIDEO_FEED
        )

        // The result listener runs on the background dispatcher, and failures go to exceptionHandler.
        viewModelScope.launch(dispatchersProvider.background() + exceptionHandler) {
            // The video feed hands back the updated clip list under a key built from the exchange id
            router.setResultListener("EXCHANGE_REVIEWS_LIST_RESULT_%S".format(uuid), ResultListener {
                // Results of any other type are ignored, so the clip tab keeps its old items.
                val exchangedPosts = it as? VideoReviewExchange
                if (exchangedPosts != null) {
                    val pageTabContentsState = infoData.getTabContents()
                    // Only the CLIP entry is rebuilt; every other key keeps its value. A null
                    // pagination from the feed becomes Pagination(null, null).
                    val updatedPageTabContentsState = pageTabContentsState.mapValues {
                        if (it.key == AcceptableTypeUiModel.CLIP.typeName) {
                            it.value.copy(
                                items = exchangedPosts.reviews.map { clipTabContent ->
                                    TabContentItem.ClipTabContent(
                                        videoReviewUi = clipTabContent
                                    )
                                }, pagination = exchangedPosts.pagination ?: Pagination(null, null)
                            )
                        } else it.value
                    }
                    infoData.setTabContents(updatedPageTabContentsState)
                    // The adapter is pointed at the CLIP tab with a null second value, then moved
                    // to the position the feed reports.
                    infoData.setAdapterState(Pair(AcceptableTypeUiModel.CLIP.typeName, null))
                    infoData.setSelectedPosition(exchangedPosts.position)
                }
            })
        }
    }

}
