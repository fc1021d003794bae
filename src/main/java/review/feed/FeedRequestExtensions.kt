package review.feed

/** The source that opened the feed, whatever kind of request it is (a search names it `source`). */
val FeedRequest.eventSource: ShareSource
    get() = when (this) {
        is FeedRequest.FeedsRequest -> eventSource
        is FeedRequest.BloggerFavRequest -> eventSource
        is FeedRequest.BloggerOwnRequest -> eventSource
        is FeedRequest.ReviewSearchVideoRequest -> source
    }

/** The review that the feed opens on, if the request names one. */
val FeedRequest.targetReviewId: String?
    get() = when (this) {
        is FeedRequest.FeedsRequest -> startReviewId
        is FeedRequest.BloggerFavRequest -> startReviewId
        is FeedRequest.BloggerOwnRequest -> startReviewId
        is FeedRequest.ReviewSearchVideoRequest -> startReviewId
    }
