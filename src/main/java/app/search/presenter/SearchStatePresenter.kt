/*
 * Holds the search screen's view state as one immutable value and publishes every change through a
 * shared flow. Each setter copies the current state with some fields changed and passes it to
 * updateState, which emits the copy and then stores it as currentState, so later reads see the
 * last state passed in. Per-tab flags live in maps keyed by tab name and are set for one tab or
 * reset for all tabs at once. clearSearch first empties history through removeHistoryItem and then
 * applies a broad reset on top of that result.
 */
package app.search.presenter

import android.os.Parcelable
import app.norroza.ui.ClearButtonUiModel
import app.norroza.ui.RenreRelSearchUiModel
import app.norroza.ui.RenreRelTabUiModel
import app.norroza.ui.SearchHistoryUiModel
import app.norroza.ui.SearchSuggestionItemModel
import app.renrerel.ObreLixSearchViewState
import app.search.content.TabContentUiModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.meltenex.sunlight.play_share_review_search_impl.domain.ObreLixSearchBoundary

class SearchStatePresenter(private val initialState: ObreLixSearchViewState) : ObreLixSearchBoundary {

    // Replays only the latest state to new collectors.
    private val mutableState = MutableSharedFlow<ObreLixSearchViewState>(
        1,
        0,
        BufferOverflow.DROP_OLDEST
    ).apply { tryEmit(initialState) }
    val state: SharedFlow<ObreLixSearchViewState> = mutableState.asSharedFlow()
    /**
     * Mirrors the last emitted state so that reads and copies need no access to the flow's replay
     * cache.
     */
    private var currentState = initialState

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always has room and never fails.
     */
    private fun updateState(value: ObreLixSearchViewState) {
        mutableState.tryEmit(value)
        currentState = value
    }

    val tabsUiModel: List<RenreRelTabUiModel>
        get() = currentState.tabsUiModel

    /**
     * Reads isExit, which resetSearchState sets to true.
     */
    val searchOpen: Boolean
        get() = currentState.isExit

    fun setSearchFieldVisible(isVisible: Boolean) {
        val newState = currentState.copy(isCursorVisible = isVisible)
        updateState(newState)
    }

    /**
     * Only isExit changes; text, tabs and history stay as they are.
     */
    fun resetSearchState() {
        val newState = currentState.copy(isExit = true)
        updateState(newState)
    }

    fun setSearchOpen(isOpen: Boolean) {
        val newState = currentState.copy(isOpenKeyBoard = isOpen)
        updateState(newState)
    }

    /**
     * Keeps the search text and clears only its selected flag, the second value of the pair.
     */
    fun currentItemDeselected() {
        val currentSearchState = currentState.searchAndSelectedText
        val newSearchState = Pair(currentSearchState.first, false)

        val newState = currentState.copy(
            searchAndSelectedText = newSearchState
        )
        updateState(newState)
    }

    fun setCursorPosition(currentItemIndex: Int) {
        val newState = currentState.copy(selectedTab = currentItemIndex)
        updateState(newState)
    }

    /**
     * A null history model becomes an empty placeholder flagged as history, and tabs fall back to
     * an empty list. For example, passing (model, null) leaves historyItems empty and tabsUiModel
     * equal to model.tabsUiModel.
     */
    fun setSearchAndHistory(searchUiModel: RenreRelSearchUiModel?, historyUiModel: SearchHistoryUiModel?) {
        val newState = currentState.copy(
            searchUiModel = searchUiModel,
            historyUiModel = historyUiModel ?: SearchHistoryUiModel(
                items = emptyList(),
                label = "",
                clearButtonUiModel = ClearButtonUiModel("", emptyMap()),
                isHistory = true
            ),
            tabsUiModel = searchUiModel?.tabsUiModel ?: emptyList(),
            historyItems = historyUiModel?.items ?: emptyList()
        )
        updateState(newState)
    }

    override fun setHasError(isError: Boolean) {
        val newState = currentState.copy(
            isHasError = isError
        )
        updateState(newState)
    }

    override fun setLoading(isLoading: Boolean) {
        val newState = currentState.copy(isLoading = isLoading)
        updateState(newState)
    }

    override fun setListVisibility(show: Boolean) {
        val newState = currentState.copy(
            isTabVisible = show
        )
        updateState(newState)
    }

    /**
     * Reads the tabs of searchUiModel, not the tabsUiModel field, so tabs stored by setTabs are
     * not returned here.
     */
    override fun getTabs() = currentState.searchUiModel?.tabsUiModel ?: emptyList()

    override fun setSelectedPosition(selectedItem: Int?) {
        val currentAdapterPosition = selectedItem
        val newState = currentState.copy(
            clipAdapterPosition = currentAdapterPosition,
        )
        updateState(newState)
    }

    override fun setTabs(tabs: List<RenreRelTabUiModel>) {
        // Picks the first tab whose infoTab is marked selected. If none is marked, it falls back
        // to index 0.
        val selectedTabPosition = tabs.indexOfSelectedTab()
        val newState = currentState.copy(tabsUiModel = tabs, selectedTab = selectedTabPosition)
        updateState(newState)
    }

    override fun setResultsVisibility(show: Boolean) {
        val newState = currentState.copy(
            isContentVisible = show
        )
        updateState(newState)
    }

    /**
     * Only the stored historyItems change. The displayed list changes only once showSuggestions is
     * called with null.
     */
    override fun setSuggestions(suggestions: List<SearchSuggestionItemModel>) {
        val newState = currentState.copy(
            historyItems = suggestions
        )
        updateState(newState)
    }

    /**
     * When setForAllTabs is true, the pair is ignored and every known tab becomes false.
     */
    override fun setStubVisibility(tabAndVisibility: Pair<String, Boolean>, setForAllTabs: Boolean) {
        val newState = currentState.copy(
            isStubVisible = currentState.isStubVisible.withSelection(setForAllTabs, tabAndVisibility)
        )
        updateState(newState)
    }

    override fun setFocused(isFocused: Boolean) {
        val newState = currentState.copy(
            isFocusOnSearch = isFocused
        )
        updateState(newState)
    }

    /**
     * Closes the keyboard and empties the displayed history items while keeping historyItems. A
     * null historyUiModel stays null.
     */
    override fun setSearchText(searchText: String) {
        val newState = currentState.copy(
            isOpenKeyBoard = false,
            historyUiModel = currentState.historyUiModel?.copy(
                items = emptyList()
            ),
            searchAndSelectedText = Pair(searchText, true)
        )
        updateState(newState)
    }

    /**
     * A null removeAll drops entries named itemName from both lists, so with items [a, b] and
     * itemName "a" both lists become [b]. Any non-null removeAll empties both lists and stores its
     * value as isHistory.
     */
    override fun removeHistoryItem(itemName: String?, removeAll: Boolean?) {
        val newState = currentState.copy(
            historyUiModel = if (removeAll == null) {
                currentState.historyUiModel?.items?.filter { it.name != itemName }?.let {
                    currentState.historyUiModel?.copy(items = it)
                }
            } else {
                currentState.historyUiModel?.copy(items = emptyList(), isHistory = removeAll)
            },
            historyItems = if (removeAll == null) {
                currentState.historyItems.filter { it.name != itemName }
            } else {
                emptyList()
            }
        )
        updateState(newState)
    }

    override fun setSelectedSearch(selectedSearch: Pair<String, Boolean>) {
        val newState = currentState.copy(
            searchAndSelectedText = selectedSearch
        )
        updateState(newState)
    }

    /**
     * Changes no state. Each incoming suggestion is replaced by a stored entry with the same name
     * if one exists, then duplicates are removed and the stable sort orders entries by isHistory
     * descending. For example, with stored [x(history)] and incoming [y, x], the result is
     * [x(history), y].
     */
    override fun replaceSuggestions(suggestions: List<SearchSuggestionItemModel>): List<SearchSuggestionItemModel> {
        return currentState.historyItems.let { existingSuggestions ->
            suggestions.map { suggestion ->
                existingSuggestions.find { it.name == suggestion.name } ?: suggestion
            }.distinct().sortedWith(DescendingComparator())
        }
    }

    override fun setTabContentLoadingVisibility(tabAndVisibility: Pair<String, Boolean>, setForAllTabs: Boolean) {
        val newState = currentState.copy(
            isTabContentLoading = currentState.isTabContentLoading.withSelection(setForAllTabs, tabAndVisibility)
        )
        updateState(newState)
    }

    /**
     * For all tabs, the keys are kept and every saved Parcelable is set to null. Otherwise only
     * the given tab's entry is written.
     */
    override fun setAdapterState(pair: Pair<String, Parcelable?>, setForAllTabs: Boolean) {
        val newState = currentState.copy(
            adapterCurrentState = if (setForAllTabs) {
                currentState.adapterCurrentState.map { it.key to null }.toMap()
            } else {
                currentState.adapterCurrentState.toMutableMap().apply {
                    put(pair.first, pair.second)
                }
            }
        )
        updateState(newState)
    }

    override fun getSearchText(): String {
        return currentState.searchAndSelectedText.first
    }

    override fun getTabContents(): Map<String, TabContentUiModel> {
        return currentState.tabsContentUiModel
    }

    override fun setTabContentVisibility(tabAndVisibility: Pair<String, Boolean>, setForAllTabs: Boolean) {
        val newState = currentState.copy(
            isTabContentVisible = currentState.isTabContentVisible.withSelection(setForAllTabs, tabAndVisibility)
        )
        updateState(newState)
    }

    override fun setTabContents(tabsContentUiModel: Map<String, TabContentUiModel>) {
        val newState = currentState.copy(tabsContentUiModel = tabsContentUiModel)
        updateState(newState)
    }

    override fun setSuggestionsLoading(isLoading: Boolean) {
        val newState = currentState.copy(isPaginationLoading = isLoading)
        updateState(newState)
    }

    /**
     * A null list shows the stored historyItems flagged as history. A non-null list is shown as
     * suggestions with the query length. Nothing changes if historyUiModel is null.
     */
    override fun showSuggestions(suggestions: List<SearchSuggestionItemModel>?, searchTextLength: Int?) {
        val suggestionsToShow = suggestions ?: currentState.historyItems
        val isHistory = suggestions == null
        val newState = currentState.copy(
            historyUiModel = currentState.historyUiModel?.copy(
                items = suggestionsToShow,
                isHistory = isHistory,
                searchQueryLength = searchTextLength
            )
        )
        updateState(newState)
    }

    override fun isSearchEnabled(): Boolean {
        return currentState.isFocusOnSearch
    }

    override fun setTabTypeAndErrorState(tabAndErrorState: Pair<String, Boolean>, setForAllTabs: Boolean) {
        val newState = currentState.copy(
            tabTypeAndErrorState = currentState.tabTypeAndErrorState.withSelection(setForAllTabs, tabAndErrorState)
        )
        updateState(newState)
    }

    /**
     * removeHistoryItem empties historyItems first, so the items copied below are always an empty
     * list.
     */
    fun clearSearch() {
        removeHistoryItem(null, removeAll = true)
        updateState(
            currentState.copy(
                isLoading = false,
                isOpenKeyBoard = false,
                historyUiModel = currentState.historyUiModel?.copy(
                    items = currentState.historyItems,
                    isHistory = true,
                    searchQueryLength = null
                ),
                searchAndSelectedText = Pair("", true),
                hintText = currentState.searchUiModel?.placeholder.orEmpty(),
                tabsContentUiModel = emptyMap(),
                adapterCurrentState = emptyMap(),
                clipAdapterPosition = null,
                isTabVisible = false,
                isContentVisible = false,
                isCursorVisible = false,
                isHasError = false,
                tabTypeAndErrorState = emptyMap(),
                isTabContentLoading = emptyMap(),
                isStubVisible = emptyMap()
            )
        )
    }

    // Resets every tab to false, or sets the value for a single tab.
    private fun Map<String, Boolean>.withSelection(
        setForAllTabs: Boolean,
        tabAndVisibility: Pair<String, Boolean>
    ): Map<String, Boolean> = if (setForAllTabs) {
        // Existing keys are kept and set to false; tabs missing from the map stay missing.
        this.map { it.key to false }.toMap()
    } else {
        // The change is made on a copy, so the state map being replaced is never mutated.
        this.toMutableMap().apply {
            put(tabAndVisibility.first, tabAndVisibility.second)
        }
    }

    private fun List<RenreRelTabUiModel>.indexOfSelectedTab(): Int {
        fun getSelectedTabPosition(): Int {
            return indexOfFirst { ui -> ui.infoTab?.isSelected == true }
        }

        val selectedTabPosition = getSelectedTabPosition()
        // indexOfFirst returns -1 when nothing matches, including on an empty list, and that case
        // maps to 0.
        return if (selectedTabPosition >= 0) {
            selectedTabPosition
        } else {
            0
        }
    }

    internal class DescendingComparator : Comparator<SearchSuggestionItemModel> {

        override fun compare(p0: SearchSuggestionItemModel, p1: SearchSuggestionItemModel): Int {
            // The arguments are swapped, which makes the order descending: entries whose isHistory
            // is true sort before the others.
            return compareValues(p1.isHistory, p0.isHistory)
        }
    }
}
