/*
 * Implements the repository by forwarding each call to VideoApiService and passing the raw
 * response through converter.convertBaseResponse into a DataWrapper. A null parameter map is
 * replaced with an empty map, so the API never receives null. Only two methods add logic: the tab
 * overload picks an endpoint by feed type, and search merges the query into the parameters. The
 * class keeps no state beyond its two injected collaborators, so calls can run in any order.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.data

import ru.meltenex.sunlight.extensions.filterNonNullValues
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTab
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedType
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData
import video.reviews.api.VideoApiService

class PrivoFenEngineRepositoryImpl(
    private val privoFenApi: VideoApiService,
    private val converter: HttpResultToDataWrapperConverter
) : PrivoFenEngineRepository {

    override suspend fun loadFeedTabs(
        tabsUrlParams: Map<String, String>?
    ): DataWrapper<FeedTabsData> {
        return converter.convertBaseResponse(privoFenApi.getPrivoFenTabs(tabsUrlParams ?: mapOf()))
    }

    override suspend fun getBloggerPrivoFenOwn(
        customerId: String,
        urlParams: Map<String, String>?
    ): DataWrapper<PrivoFenData> {
        return converter.convertBaseResponse(privoFenApi.getCustomerOwnPrivoFen(customerId, urlParams ?: mapOf()))
    }

    override suspend fun getPrivoFenFeed(
        urlParams: Map<String, String>?,
        feedTab: FeedTab
    ): DataWrapper<PrivoFenData> {
        // STORIES tabs use the stories endpoint; every other FeedType uses the named-feed
        // endpoint, and both are keyed by feedName.
        return if(feedTab.feedType == FeedType.STORIES) {
            converter.convertBaseResponse(privoFenApi.getStoriesByFeedName(feedTab.feedName, urlParams ?: mapOf()))
        } else {
            converter.convertBaseResponse(privoFenApi.getFeedByName(feedTab.feedName, urlParams ?: mapOf()))
        }
    }

    override suspend fun getBloggerPrivoFenFav(
        customerId: String,
        urlParams: Map<String, String>?
    ): DataWrapper<PrivoFenData> {
        return converter.convertBaseResponse(privoFenApi.getCustomerFavoritePrivoFen(customerId, urlParams ?: mapOf()))
    }

    override suspend fun getObreLixSearchVideoFeed(
        type: String,
        query: String,
        urlParams: Map<String, String>?
    ): DataWrapper<PrivoFenData> {
        return converter.convertBaseResponse(
            privoFenApi.searchPrivoFen(
                type,
                (urlParams ?: mapOf()).toMutableMap().apply { this["query"] = query }.filterNonNullValues()
            ))
    }

    override suspend fun getPrivoFenFeed(
        urlParams: Map<String, String>?
    ): DataWrapper<PrivoFenData> {
        // Without a tab, the cumulative feed endpoint is used, whatever tabs exist.
        return converter.convertBaseResponse(privoFenApi.getCumulativeFeed(urlParams ?: mapOf()))
    }
}
