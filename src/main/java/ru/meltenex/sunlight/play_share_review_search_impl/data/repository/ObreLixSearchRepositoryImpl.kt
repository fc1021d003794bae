/*
 * Implements SearchRepository by calling SearchApi and passing each HTTP result through the
 * converter into a DataWrapper. loadSuggestions calls the getFacets endpoint, while
 * loadSearchResults calls getSuggestions. The two tab-content methods send the paging map with the
 * query merged in. The clip variant uses the raw endpoint and returns DataWrapper<Any>, while the
 * profile variant returns typed ProfileTabContentResponse data.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.data.repository

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.play_share_review_search_impl.domain.SearchRepository
import search.api.SearchApi
import app.search.model.ProfileTabContentResponse
import app.search.model.SearchRemovalRequest

class ObreLixSearchRepositoryImpl(
    private val api: SearchApi,
    private val converter: HttpResultToDataWrapperConverter
) : SearchRepository {
    override suspend fun loadSuggestions(query: String) =
        converter.convertBaseResponse(api.getFacets(query = query))

    override suspend fun loadSearchResults(query: String) =
        converter.convertBaseResponse(api.getSuggestions(query = query))

    /**
     * Both arguments, including nulls, go unchanged into a single SearchRemovalRequest.
     */
    override suspend fun removeHistory(value: String?, isWholeHistory: Boolean?) =
        converter.convertBaseResponse(api.deleteHistory(SearchRemovalRequest(value, isWholeHistory)))

    override suspend fun getClipTabsContent(
        type: String,
        query: String,
        nextPage: Map<String, String>
    ): DataWrapper<Any> {
        // The query overrides any "query" key from the paging map. For example, {"cursor": "5"}
        // with query "cat" gives {"cursor": "5", "query": "cat"}.
        val request = nextPage.toMutableMap().apply {
            put("query", query)
        }
        return converter.convertBaseResponse(api.searchByTypeRaw(type, request))
    }

    override suspend fun getProfileTabsContent(
        type: String,
        query: String,
        nextPage: Map<String, String>
    ): DataWrapper<ProfileTabContentResponse> {
        // toMutableMap works on a copy, so the caller's nextPage is left unchanged, and as with
        // clips the query replaces any "query" key.
        val request = nextPage.toMutableMap().apply {
            put("query", query)
        }
        return converter.convertBaseResponse(api.searchByType(type, request))
    }

}
