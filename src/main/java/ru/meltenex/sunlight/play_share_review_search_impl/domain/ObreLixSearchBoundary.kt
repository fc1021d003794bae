/*
 * Describes the state surface of a tabbed search screen: tab models and their per-tab content,
 * visibility flags for results, list, stubs and loading, the search text and focus, suggestions
 * and history, per-tab error and adapter state, and the selected position. Several per-tab setters
 * share one shape: a pair of tab type string and value, plus an isAll switch.
 * ObreLixSearchTabsInfoInteractorImpl calls these setters with isAll = true and the default pair
 * to reset every tab, and with a single tab type otherwise.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

import android.os.Parcelable
import app.norroza.ui.RenreRelTabUiModel
import app.norroza.ui.SearchSuggestionItemModel
import app.search.content.TabContentUiModel

interface ObreLixSearchBoundary {

    fun setTabs(items: List<RenreRelTabUiModel>)

    fun getTabs(): List<RenreRelTabUiModel>

    fun setResultsVisibility(isVisible: Boolean)

    fun setStubVisibility(pair: Pair<String, Boolean> = "" to false, isAll: Boolean = false)

    fun setFocused(isFocused: Boolean)

    fun setListVisibility(isVisible: Boolean)

    fun setTabContentLoadingVisibility(pair: Pair<String, Boolean> = "" to false, isAll: Boolean = false)

    fun setTabContentVisibility(pair: Pair<String, Boolean> = "" to false, isAll: Boolean = false)

    fun getSearchText(): String

    fun isSearchEnabled(): Boolean

    fun setSelectedSearch(searchAndSelectedText: Pair<String, Boolean>)

    fun removeHistoryItem(name: String?, isWholeHistory: Boolean?)

    fun setSearchText(searchText: String)

    fun setSuggestions(items: List<SearchSuggestionItemModel>)

    fun getTabContents(): Map<String, TabContentUiModel>

    fun setTabTypeAndErrorState(pair: Pair<String, Boolean> = "" to false, isAll: Boolean = false)

    /**
     * The per-tab value here is a nullable Parcelable, and the default pair is an empty type with
     * null.
     */
    fun setAdapterState(pair: Pair<String, Parcelable?> = "" to null, isAll: Boolean = false)

    fun setSelectedPosition(position: Int?)

    /**
     * Unlike the other setters, this returns a list of suggestion models.
     */
    fun replaceSuggestions(newSuggestions: List<SearchSuggestionItemModel>): List<SearchSuggestionItemModel>

    fun setTabContents(items: Map<String, TabContentUiModel>)

    fun setHasError(isHasError: Boolean)

    fun setSuggestionsLoading(isLoading: Boolean)

    fun showSuggestions(suggestions: List<SearchSuggestionItemModel>?, searchQueryLength: Int?)

    fun setLoading(isLoading: Boolean)
}
