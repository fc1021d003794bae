/*
 * Retrofit suspend endpoints for search. They fetch facets and suggestions for a query string,
 * post a history-deletion request, and run a search per type. Every call returns a Result2 that
 * wraps the shared BaseResponse envelope, with a payload type specific to each endpoint.
 */
package search.api

import app.result.Result2
import app.search.model.ProfileTabContentResponse
import app.search.model.SearchFacetResponse
import app.search.model.SearchRemovalRequest
import app.search.model.SearchSuggestionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.meltenex.sunlight.network.model.BaseResponse

interface SearchApi {

    @GET("/v7/slplay/search/android/facets/")
    suspend fun getFacets(@Query("query") query: String): Result2<BaseResponse<SearchFacetResponse>>

    @GET("/v7/slplay/search/android/suggest/")
    suspend fun getSuggestions(@Query("query") query: String): Result2<BaseResponse<SearchSuggestionResponse>>

    @POST("/v7/slplay/search/android/delete-history/")
    suspend fun deleteHistory(@Body request: SearchRemovalRequest): Result2<BaseResponse<Unit>>

    /**
     * The type argument fills the {type} path segment, and each map entry becomes a query
     * parameter.
     */
    @GET("/v7/slplay/search/android/{type}/search/")
    suspend fun searchByType(
        @Path("type") type: String,
        @QueryMap data: Map<String, String>?
    ): Result2<BaseResponse<ProfileTabContentResponse>>

    /**
     * This hits the same URL as searchByType, but the payload is parsed as Any, so the caller must
     * interpret its structure.
     */
    @GET("/v7/slplay/search/android/{type}/search/")
    suspend fun searchByTypeRaw(
        @Path("type") type: String,
        @QueryMap data: Map<String, String>?
    ): Result2<BaseResponse<Any>>
}
