package search.api

import Qj.a_2
import Qj.f_2
import Qj.o_2
import Qj.s_2
import Qj.t_2
import Qj.u
import app.result.Result2
import app.search.model.ProfileTabContentResponse
import app.search.model.SearchFacetResponse
import app.search.model.SearchRemovalRequest
import app.search.model.SearchSuggestionResponse
import ru.meltenex.sunlight.network.model.BaseResponse

interface SearchApi {

    /**
     * The facets and suggest calls send the query string as a "query" parameter.
     */
    @f_2("/v7/slplay/search/android/facets/")
    suspend fun getFacets(@t_2("query") query: String): Result2<BaseResponse<SearchFacetResponse>>

    @f_2("/v7/slplay/search/android/suggest/")
    suspend fun getSuggestions(@t_2("query") query: String): Result2<BaseResponse<SearchSuggestionResponse>>

    /**
     * Uses a different verb from the read calls and returns no payload, only the wrapped Unit.
     */
    @o_2("/v7/slplay/search/android/delete-history/")
    suspend fun deleteHistory(@a_2 request: SearchRemovalRequest): Result2<BaseResponse<Unit>>

    /**
     * The type path segment picks the tab to search, and the map entries become query parameters;
     * a null map adds none.
     */
    @f_2("/v7/slplay/search/android/{type}/search/")
    suspend fun searchByType(
        @s_2("type") type: String,
        @u data: Map<String, String>?
    ): Result2<BaseResponse<ProfileTabContentResponse>>

    /**
     * Same endpoint as searchByType, but the body is left untyped as Any for callers that parse it
     * themselves.
     */
    @f_2("/v7/slplay/search/android/{type}/search/")
    suspend fun searchByTypeRaw(
        @s_2("type") type: String,
        @u data: Map<String, String>?
    ): Result2<BaseResponse<Any>>
}
