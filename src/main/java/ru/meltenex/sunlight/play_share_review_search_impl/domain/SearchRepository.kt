/*
 * Declares the suspending search data operations: facet and suggestion loading, history removal,
 * and tab content with paging keys, each returned inside DataWrapper.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.domain

import app.search.model.ProfileTabContentResponse
import app.search.model.SearchFacetResponse
import app.search.model.SearchSuggestionResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface SearchRepository {
    suspend fun loadSuggestions(query: String): DataWrapper<SearchFacetResponse>

    suspend fun loadSearchResults(query: String): DataWrapper<SearchSuggestionResponse>

    /**
     * Same parameters as HistoryCleaner.removeHistory, but the outcome comes back as
     * DataWrapper<Unit>.
     */
    suspend fun removeHistory(value: String?, isWholeHistory: Boolean?): DataWrapper<Unit>

    /**
     * nextPage defaults to an empty map, so callers may omit paging keys; clip content is returned
     * untyped as Any.
     */
    suspend fun getClipTabsContent(
        type: String,
        query: String,
        nextPage: Map<String, String> = emptyMap()
    ): DataWrapper<Any>

    /**
     * Takes the same arguments as getClipTabsContent, but the result is typed as
     * ProfileTabContentResponse.
     */
    suspend fun getProfileTabsContent(
        type: String,
        query: String,
        nextPage: Map<String, String> = emptyMap()
    ): DataWrapper<ProfileTabContentResponse>
}
