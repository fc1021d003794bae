/*
 * Declares the suspending data operations for video feeds: a combined feed, a feed for one tab, a
 * customer's favourite and own videos, the list of feed tabs, and search. Each call yields its
 * result wrapped in DataWrapper. Every parameter map is optional and defaults to null.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.data

import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTab
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData

interface PrivoFenEngineRepository {
    suspend fun getPrivoFenFeed(
        urlParams: Map<String, String>? = null
    ): DataWrapper<PrivoFenData>
    /**
     * Overload for a single tab; the tab's feed type decides which endpoint serves it.
     */
    suspend fun getPrivoFenFeed(
        urlParams: Map<String, String>? = null,
        feedTab: FeedTab
    ): DataWrapper<PrivoFenData>
    /**
     * customerId selects whose favourites are loaded; the own-videos call below takes it the same
     * way.
     */
    suspend fun getBloggerPrivoFenFav(
        customerId: String,
        urlParams: Map<String, String>? = null
    ): DataWrapper<PrivoFenData>
    suspend fun getBloggerPrivoFenOwn(
        customerId: String,
        urlParams: Map<String, String>? = null
    ): DataWrapper<PrivoFenData>
    suspend fun loadFeedTabs(
        tabsUrlParams: Map<String, String>? = null
    ): DataWrapper<FeedTabsData>
    /**
     * type and query are required, while other parameters stay optional.
     */
    suspend fun getObreLixSearchVideoFeed(
        type: String,
        query: String,
        urlParams: Map<String, String>? = null
    ): DataWrapper<PrivoFenData>
}
