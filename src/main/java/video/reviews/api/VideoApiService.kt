/*
 * Declares Retrofit GET endpoints for video-review tabs, feeds, stories, search and a customer's
 * own and favorite lists. Each method is a suspend call that fills path placeholders from its
 * @Path arguments and appends every map entry as a query parameter. It returns an ApiResult around
 * a BaseResponse, whose payload is FeedTabsData for the tabs list and PrivoFenData for every other
 * endpoint.
 */
package video.reviews.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData
import app.result.ApiResult

interface VideoApiService {

    /**
     * Because these paths begin with a slash, Retrofit resolves them against the host root and
     * drops any path segments of the base URL.
     */
    @GET("/v7/catalog/video-reviews/tabs-list/")
    suspend fun getPrivoFenTabs(
        @QueryMap tabsUrlParams: Map<String, String>
    ): ApiResult<BaseResponse<FeedTabsData>>

    @GET("/v6/customers/blogger/video-reviews/{customer_id}/own/list/")
    suspend fun getCustomerOwnPrivoFen(
        @Path("customer_id") customerId: String?,
        @QueryMap urlParams: Map<String, String>
    ): ApiResult<BaseResponse<PrivoFenData>>

    /**
     * Path values are URL-encoded by default, so a slash inside feedName stays within one segment.
     */
    @GET("/v7/feeds/{feed_name}/")
    suspend fun getFeedByName(
        @Path("feed_name") feedName: String,
        @QueryMap urlParams: Map<String, String>
    ): ApiResult<BaseResponse<PrivoFenData>>

    @GET("/v7/stories/{feed_name}/")
    suspend fun getStoriesByFeedName(
        @Path("feed_name") feedName: String,
        @QueryMap urlParams: Map<String, String>
    ): ApiResult<BaseResponse<PrivoFenData>>

    @GET("/v7/slplay/search/android/{type}/search/")
    suspend fun searchPrivoFen(
        @Path("type") type: String,
        @QueryMap data: Map<String, String>
    ): ApiResult<BaseResponse<PrivoFenData>>

    @GET("/v6/customers/blogger/video-reviews/{customer_id}/fav/list/")
    suspend fun getCustomerFavoritePrivoFen(
        @Path("customer_id") customerId: String?,
        @QueryMap urlParams: Map<String, String>
    ): ApiResult<BaseResponse<PrivoFenData>>

    @GET("/v7/catalog/video-reviews/cumulative-feed/")
    suspend fun getCumulativeFeed(
        @QueryMap urlParams: Map<String, String>
    ): ApiResult<BaseResponse<PrivoFenData>>

}
