package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.navigation12.PrivoFenLauncher
import Dr.RenreRelSearchUiModel
import Dr.SearchHistoryUiModel
import Dr.SearchSuggestionItemModel
import Ey.FeedRequest
import Ey.ShareSource
import Fy.VideoReviewExchange
import Lr.ClipCardListener
import Lr.ObreLixSearchListener
import Mr.ErrorEventBus
import Mr.SearchStatePresenter
import Nr.HistorySearchMapper
import Or.TabContentItem
import Qr.Refreshable
import Rq.DefaultsHolder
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
import ru.meltenex.sunlight.extensions.orFalse

/**
 * Search screen state holder. Screen state lives in infoData, and the public flows are projections
 * of infoData.B(). Jobs for query edits, searches and name clicks are tracked so that a newer
 * action can cancel an older one.
 */
class ObreLixSearchViewModel @AssistedInject constructor(
    @Assisted private val searchUiModel: RenreRelSearchUiModel?,
    @Assisted private val historyUiModel: SearchHistoryUiModel?,
    @Assisted private val customerId: String,
    private val infoData: SearchStatePresenter,
    private val historyItemMapper: HistorySearchMapper,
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
     * Items here are only ever cleared, never added, within this class.
     */
    private val pendingItems = mutableListOf<SearchSuggestionItemModel>()

    /**
     * These flows are built once, when the view model is created. contentItemsFlow also does its
     * mapping on dispatcher b.
     */
    val searchUiModelFlow = ObreLixSearchViewModelSpecialInlinedMapClosure(infoData.B()).distinctUntilChanged()
    val contentItemsFlow = ObreLixSearchViewModelSpecialInlinedMapClosure2(
        ObreLixSearchViewModelSpecialInlinedFilterClosure(infoData.B(), this),
        this
    ).flowOn(dispatchersProvider.b()).distinctUntilChanged()
    val queryFlow = ObreLixSearchViewModelSpecialInlinedMapClosure3(infoData.B()).distinctUntilChanged()
    val pageTabsFlow = ObreLixSearchViewModelSpecialInlinedMapClosure4(infoData.B()).distinctUntilChanged()
    val errorStateFlow = ObreLixSearchViewModelSpecialInlinedMapClosure5(infoData.B()).distinctUntilChanged()
    val progressFlow = ObreLixSearchViewModelSpecialInlinedMapClosure6(infoData.B()).distinctUntilChanged()
    val historyVisibleFlow: Flow<Boolean> = ObreLixSearchViewModelSpecialInlinedMapClosure7(infoData.B())
    val hasMoreFlow: Flow<Boolean> = ObreLixSearchViewModelSpecialInlinedMapClosure8(infoData.B())
    val emptyResultFlow = ObreLixSearchViewModelSpecialInlinedMapClosure9(infoData.B()).distinctUntilChanged()
    val loadingMoreFlow = ObreLixSearchViewModelSpecialInlinedMapClosure10(infoData.B()).distinctUntilChanged()
    val sideEffectFlow = sideEffectData.b()

    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler2(CoroutineExceptionHandler.Key)

    override fun isSearchHistoryEnabled(): Boolean = infoData.D()

    fun setSearchVisible(isVisible: Boolean) {
        infoData.E(isVisible)
    }

    private var queryEditJob: Job? = null
    private var searchJob: Job? = null
    private var nameClickJob: Job? = null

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

    override fun onQueryClicked(name: String) {
        // Any pending suggestion lookup is stopped so it cannot overwrite the results of the
        // clicked query.
        cancelQueryEditJob()
        nameClickJob = viewModelScope.launch {
            searchTabInfoInteractor.a(name)
        }
    }

    override fun onSuggestionClicked(name: String) {
        viewModelScope.launch {
            searchRemovalInteractor.c(name, null)
        }
    }

    override fun onRemoveAll() {
        viewModelScope.launch {
            searchRemovalInteractor.c(null, true)
        }
    }

    fun onQueryEdited(query: String) {
        // The error flag is reset only when the text actually differs from the stored query, so an
        // edit to the same text keeps an existing error shown.
        if (query != infoData.q()) {
            infoData.a(false)
        }
        // The previous queryEditJob is not cancelled here. It is only cancelled by a later search
        // or query click.
        queryEditJob = viewModelScope.launch {
            searchSuggestionsInteractor.a(query, this)
        }
    }

    /**
     * infoData is released before the jobs are cancelled. viewModelScope itself is cancelled by
     * super.onCleared().
     */
    override fun onCleared() {
        infoData.F()
        cancelAllJobs()
        super.onCleared()
    }

    override fun refresh() {
        infoData.E(false)
        infoData.G(false)
    }

    private fun applyPaginationPosition(position: Int) {
        // Same positional mapping as onSetPageSelected. Reordering enum constants changes which
        // tab a position selects.
        val acceptableTypeUiModel = AcceptableTypeUiModel.values()[position]
        paginationInteractor.d(acceptableTypeUiModel)
    }

    init {
        infoData.K(searchUiModel, historyUiModel)
        collectPaginationState()
    }

    // Switches pagination to the selected tab once the state reports it with a non-empty tab name
    private fun collectPaginationState() {
        // distinctUntilChanged keeps repeated identical states from applying the same tab again.
        ObreLixSearchViewModelDispatchStateForSetRightPaginationInlinedMapClosure(infoData.B())
            .distinctUntilChanged()
            .onEach { triple ->
                val (isError, clearButtonStateDefaultPair) = triple
                val typeName = clearButtonStateDefaultPair.first
                // The pagination switch applies only when the first flag is set and a tab name is
                // present. An empty name leaves the current tab unchanged.
                if (isError && typeName.isNotEmpty()) {
                    applyPaginationPosition(triple.third)
                }
            }
            .catch(ObreLixSearchViewModelDispatchStateForSetRightPaginationClosure3())
            .launchIn(viewModelScope)
    }

    /**
     * A blank query starts no search and only hides the screen part toggled by G. The error and
     * visibility flags are reset in both cases.
     */
    fun onStartSearch(query: String = infoData.q()) {
        setSearchError(false)
        setSearchVisible(false)
        if (query.isNotBlank()) {
            cancelQueryEditJob()
            // exceptionHandler keeps a failed search from crashing viewModelScope.
            searchJob = viewModelScope.launch(exceptionHandler) {
                searchTabInfoInteractor.a(query)
            }
        } else {
            infoData.G(false)
        }
    }

    fun clearSearch() {
        viewModelScope.launch {
            // Cancellation runs inside a launched coroutine, so infoData.z() executes only after
            // all jobs are cancelled, but asynchronously with respect to the caller.
            cancelAllJobs()
            infoData.z()
        }
    }

    fun hideSearch() {
        infoData.G(false)
        setSearchVisible(false)
    }

    fun onSetPageSelected(position: Int) {
        viewModelScope.launch {
            // Waits for a pending query-click search to finish before switching tabs, so the tab's
            // link state is read after that search has updated the tabs. The job is cleared at the
            // end of this block.
            nameClickJob?.join()
            infoData.I(position)
            infoData.u(false)
            // position indexes AcceptableTypeUiModel.values() directly, so the tab order must
            // match the enum declaration order. An index out of range throws.
            val type = AcceptableTypeUiModel.values()[position]
            // No tab matching the type leaves isLinkClicked false through orFalse().
            val tab = infoData.C().firstOrNull { it.f() == type.typeName }
            val isLinkClicked = tab?.d()?.c().orFalse()
            infoData.b(type.typeName to isLinkClicked)
            infoData.d(type.typeName to true)
            nameClickJob = null
        }
    }

    private fun setSearchError(isError: Boolean) {
        infoData.a(isError)
    }

    fun onTouchSearchInput() {
        // The input-touch updates run on dispatcher c and not on the caller's thread.
        viewModelScope.launch(dispatchersProvider.c()) {
            infoData.j(true)
            infoData.G(true)
            infoData.H()
        }
    }

    fun clearPendingItems() {
        pendingItems.clear()
        infoData.j(false)
    }

    fun goBack() {
        this.router.f()
    }

    override fun onClipCardClicked(itemUiModel: TabContentItem.ClipTabContent) {
        // A fresh id per click keys the result channel, so results from an earlier feed launch
        // cannot be applied to this one.
        val uuid = UUID.randomUUID().toString()
        val pageTabContentsState = infoData.r()
        val clipTabContentList =
            pageTabContentsState.filterKeys { it == AcceptableTypeUiModel.CLIP.typeName }
                .values.map { it.d() }.flatten().map { it as TabContentItem.ClipTabContent }
        val currentList = clipTabContentList.map {
            it.a()
        }
        infoData.G(false)
        infoData.j(false)
        privoFenLauncher.E(
            customerId = customerId,
            feedRequest = FeedRequest.ReviewSearchVideoRequest(
                itemUiModel.a().id,
                source = ShareSource.ReviewSearchSource.instance,
                exchangeUuid = VideoReviewExchange(
                    uuid = uuid,
                    reviewsList = currentList,
                    seenPostPositionsList = pageTabContentsState[AcceptableTypeUiModel.CLIP.typeName]?.e(),
                    pagination = pageTabContentsState[AcceptableTypeUiModel.CLIP.typeName]?.c()
                ),
                searchQuery = infoData.q(),
                type = AcceptableTypeUiModel.CLIP.typeName
            ),
            sourceBlock = SunlightAnalyticBlock.VIDEO_REVIEW_SEARCH_VIDEO_FEED
        )

        // The result listener runs on dispatcher b, and failures go to exceptionHandler.
        viewModelScope.launch(dispatchersProvider.b() + exceptionHandler) {
            // The video feed hands back the updated clip list under a key built from the exchange id
            router.d("EXCHANGE_REVIEWS_LIST_RESULT_%S".format(uuid)) {
                // A result of any other type is ignored and leaves the state untouched.
                val exchangedPosts = it as? VideoReviewExchange
                if (exchangedPosts != null) {
                    val pageTabContentsState = infoData.r()
                    val updatedPageTabContentsState = pageTabContentsState.mapValues {
                        if (it.key == AcceptableTypeUiModel.CLIP.typeName) {
                            // Only the CLIP tab is replaced. A missing pagination becomes
                            // Pagination(null, null), which keeps the field non-null.
                            it.value.copy(
                                tabContentItems = exchangedPosts.e().map { clipTabContent ->
                                    TabContentItem.ClipTabContent(
                                        clipTabContent = clipTabContent
                                    )
                                }, pagination = exchangedPosts.c() ?: Pagination(null, null)
                            )
                        } else it.value
                    }
                    // The tab contents are written before the link reset and the seen positions,
                    // so observers see the new clip list first.
                    infoData.t(updatedPageTabContentsState)
                    infoData.a(Pair(AcceptableTypeUiModel.CLIP.typeName, null))
                    infoData.d(exchangedPosts.d())
                }
            }
        }
    }

}
