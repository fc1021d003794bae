/*
 * Builds the loading data for a video-review feed from a feed request, on the IO dispatcher. The
 * request's subtype picks the feed type. Explicit params take precedence over the request's own
 * network params. Only search requests supply a search type and a search query.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import review.feed.FeedRequest
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTab
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenType
import video.reviews.PrivoFenLoadingData

class PrivoFenLoadingDataMapper(
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * Runs on the IO dispatcher. When params is null, they come from the request's URL params;
     * customerId defaults to an empty string.
     */
    suspend fun map(
        privoFenNavModel: FeedRequest,
        params: Map<String, String>? = null,
        customerId: String = "",
        restoreReviewId: String? = null,
        feedTab: FeedTab? = null,
    ): PrivoFenLoadingData = withContext(dispatchersProvider.io()) {
        // The as? cast gives null for every non-search request, so searchType and searchQuery stay
        // null for those requests.
        val request = privoFenNavModel as? FeedRequest.ReviewSearchVideoRequest
        // For example, a ReviewSearchVideoRequest with params null yields type
        // REVIEW_SEARCH_VIDEO_FEED, params null, and the request's type and searchQuery. A
        // FeedsRequest with params null takes its paramsForNetworkCall and has no search fields.
        PrivoFenLoadingData(
            type = privoFenNavModel.resolveType(),
            params = params ?: privoFenNavModel.getUrlParams(),
            customerId = customerId,
            restoreReviewId = restoreReviewId,
            feedTab = feedTab,
            searchType = request?.type,
            searchQuery = request?.searchQuery,
        )
    }

    /**
     * The when has no else branch, so it compiles only while it covers every FeedRequest subtype.
     * A new subtype must be mapped here and in getUrlParams.
     */
    private fun FeedRequest.resolveType(): PrivoFenType = when (this) {
        is FeedRequest.FeedsRequest -> PrivoFenType.FEEDS
        is FeedRequest.BloggerOwnRequest -> PrivoFenType.BLOGGER_OWN
        is FeedRequest.BloggerFavRequest -> PrivoFenType.BLOGGER_FAV
        is FeedRequest.ReviewSearchVideoRequest -> PrivoFenType.REVIEW_SEARCH_VIDEO_FEED
    }

    /** The request's query params for the network call; a search request carries none. */
    private fun FeedRequest.getUrlParams(): Map<String, String>? = when (this) {
        is FeedRequest.FeedsRequest -> paramsForNetworkCall
        is FeedRequest.BloggerOwnRequest -> paramsForNetworkCall
        is FeedRequest.BloggerFavRequest -> paramsForNetworkCall
        is FeedRequest.ReviewSearchVideoRequest -> null
    }
}
