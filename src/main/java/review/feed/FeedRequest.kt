package review.feed

import android.os.Parcelable
import app.privofen.ui.VideoReviewExchangeUiModel
import kotlinx.parcelize.Parcelize

/**
 * What a video feed screen is asked to load; handed between screens in their navigation models.
 * The kinds of request (the whole feed, a blogger's own or favourite videos, a search result)
 * extend it.
 */
sealed class FeedRequest : Parcelable {

    /** The whole feed, from the review to start on, with the tabs' and the feed's query params. */
    @Parcelize
    data class FeedsRequest(
        val eventSource: ShareSource,
        val startReviewId: String? = null,
        val paramsForNetworkCall: Map<String, String>? = null,
        val tabsUrlParams: Map<String, String>? = null,
    ) : FeedRequest()

    /** A blogger's favourite videos. */
    @Parcelize
    data class BloggerFavRequest(
        val eventSource: ShareSource,
        val startReviewId: String? = null,
        val paramsForNetworkCall: Map<String, String>? = null,
    ) : FeedRequest()

    /** A blogger's own videos. */
    @Parcelize
    data class BloggerOwnRequest(
        val eventSource: ShareSource,
        val startReviewId: String? = null,
        val paramsForNetworkCall: Map<String, String>? = null,
    ) : FeedRequest()

    /**
     * The clips of a review search: the feed starts at the tapped clip and takes the tab's loaded
     * clips and paging from the exchange model; the feed sends the model back under its key.
     */
    @Parcelize
    data class ReviewSearchVideoRequest(
        val startReviewId: String?,
        val source: ShareSource,
        val exchangeModel: VideoReviewExchangeUiModel,
        val searchQuery: String,
        val type: String,
    ) : FeedRequest()
}
