/*
 * Contract for fetching the feed tabs data for given URL parameters, returned wrapped with a
 * status.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors

import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData

interface FeedTabsInteractor {

    suspend fun fetchTabs(tabsUrlParams: Map<String, String>?): DataWrapper<FeedTabsData>
}
