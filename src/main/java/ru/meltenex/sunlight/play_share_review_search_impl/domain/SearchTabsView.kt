/*
 * Declares a tabbed search view that reports whether it is empty or searching, toggles loading,
 * resets a tab by type, and suspends to fetch a tab's next page with an error flag.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel

interface SearchTabsView {

    fun isEmpty(): Boolean

    fun setLoading(isLoading: Boolean)

    fun isSearchActive(): Boolean

    fun resetTab(type: AcceptableTypeUiModel)

    suspend fun getNextPage(type: AcceptableTypeUiModel, isError: Boolean)
}
