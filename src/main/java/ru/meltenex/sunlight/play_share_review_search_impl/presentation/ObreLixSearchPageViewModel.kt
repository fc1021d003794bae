/*
 * Backs one search result tab, fixed by its type, on top of a shared search state holder and a
 * pagination interactor. The read-only flows are derived from infoData.state, and each is
 * deduplicated with distinctUntilChanged. User actions such as saving scroll state, retrying,
 * hiding the keyboard and clicking a profile write back into that holder. Page loads run in
 * viewModelScope under a logging exception handler, and the current load job is tracked so that
 * saving scroll state or clearing the ViewModel cancels it. Construction starts a collector that
 * resets the loading flag whenever the selected tab changes.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pagination.KeyboardAction
import app.pagination.PaginationListener
import app.profile.navigation.UserProfileNavigator
import app.search.content.TabContentItem
import app.search.presenter.SearchStatePresenter
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import obrelix.ui.ReviewItemClickListener
import util.PairFactory
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel
import ru.meltenex.sunlight.play_share_review_search_impl.domain.SearchTabsView

class ObreLixSearchPageViewModel(
    internal val type: AcceptableTypeUiModel,
    internal val paginationInteractor: SearchTabsView,
    internal val infoData: SearchStatePresenter,
    internal val profileLauncher: UserProfileNavigator,
    private val dispatchersProvider: DispatchersProvider,

) : ViewModel(), ReviewItemClickListener,
    PaginationListener, KeyboardAction {

    interface ViewModelFactory {
        fun create(type: AcceptableTypeUiModel): ObreLixSearchPageViewModel
    }

    /**
     * Holds only the most recent load; loadNextPage overwrites it without cancelling an earlier
     * job.
     */
    private var loadJob: Job? = null
    /**
     * Updated by onScrollChanged; while it is true, hideKeyboard does nothing.
     */
    private var isScrolling = false

    private fun cancelLoadJob() {
        loadJob?.cancel()
        loadJob = null
    }

    val itemsFlow: Flow<Pair<List<TabContentItem>, Boolean>> =
        ObreLixSearchPageViewModelSpecialInlinedMapClosure(infoData.state, this).distinctUntilChanged()

    val tabNameFlow: Flow<Pair<String, Boolean>> =
        ObreLixSearchPageViewModelSpecialInlinedMapClosure2(infoData.state, this).distinctUntilChanged()

    val scrollStateFlow: Flow<Pair<Parcelable?, Int?>> =
        ObreLixSearchPageViewModelSpecialInlinedMapNotNullClosure(infoData.state, this).distinctUntilChanged()

    /**
     * Acts once per distinct selected tab, including the first value. A failure in the chain is
     * logged at debug level and ends the collection.
     */
    private fun observeSelectedTab() {
        infoData.state
            .map { it.selectedTab }
            .distinctUntilChanged()
            .onEach {
                paginationInteractor.setLoading(false)

            }
            .catch { error ->
                Logger.logDebug(
                    ObreLixSearchPageViewModel::class.simpleName,
                    error.message
                )
            }
            .launchIn(viewModelScope)
    }

    init {
        observeSelectedTab()
    }

    /**
     * Returns the value keyed by this tab's typeName, or null when no key matches or the map is
     * empty.
     */
    internal fun <T> findSelectedItem(items: Map<String, T>): T? {
        val filter = items.filter { (key, _) -> key == type.typeName }
        return filter.values.firstOrNull()
    }

    override fun isLoading(): Boolean = paginationInteractor.isSearchActive()

    override fun isLastPage(): Boolean = paginationInteractor.isEmpty()

    fun resetPaging() {
        infoData.setSearchOpen(false)
        infoData.setSearchFieldVisible(false)
    }

    private val exceptionHandler = ExceptionLoggingHandler(CoroutineExceptionHandler)

    override fun loadNextPage(isError: Boolean) {
        // Uncaught exceptions from getNextPage go to exceptionHandler and are logged instead of
        // crashing.
        loadJob = viewModelScope.launch(exceptionHandler) {
            paginationInteractor.getNextPage(type, isError)

        }
    }

    fun saveScrollState(scrollState: Parcelable) {
        cancelLoadJob()
        infoData.setAdapterState(Pair(type.typeName, scrollState))
        // Only the CLIP tab clears the selected position.
        if (type == AcceptableTypeUiModel.CLIP) infoData.setSelectedPosition(null)
    }

    /**
     * Hides this tab's stub first, then requests the next page with isError set to true.
     */
    fun retryLoad() {
        infoData.setStubVisibility(PairFactory.create(type.typeName, false))
        loadNextPage(true)
    }

    override fun onCleared() {
        cancelLoadJob()
        super.onCleared()
    }

    override fun onScrollChanged(isScroll: Boolean) {
        isScrolling = isScroll
    }

    override fun hideKeyboard() {
        if (!isScrolling) {
            infoData.setSearchOpen(false)
            infoData.setSearchFieldVisible(isVisible = false)

        }
    }

    val loadingFlow: Flow<Boolean> =
        ObreLixSearchPageViewModelSpecialInlinedMapNotNullClosure2(infoData.state, this).distinctUntilChanged()

    val errorFlow: Flow<Boolean> =
        ObreLixSearchPageViewModelSpecialInlinedMapNotNullClosure3(infoData.state, this).distinctUntilChanged()

    override fun onItemClick(itemUiModel: TabContentItem.ProfileTabContent) {
        // Runs on the IO dispatcher, so the state updates and profile navigation happen off the
        // main thread.
        viewModelScope.launch(dispatchersProvider.io()) {
            infoData.setSearchOpen(false)
            infoData.setFocused(false)
            profileLauncher.openProfile(itemUiModel.customerId)
        }
    }

    /**
     * Unlike the other derived flows, this closure is given only the state and not the ViewModel.
     */
    val tabIndexFlow: Flow<Int> =
        ObreLixSearchPageViewModelSpecialInlinedMapClosure3(infoData.state).distinctUntilChanged()
}
