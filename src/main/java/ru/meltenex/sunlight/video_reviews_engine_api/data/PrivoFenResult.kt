/*
 * Feed load outcome: parsed page plus its loaded tab, or an error message.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

sealed class PrivoFenResult {
    data class Success(
            val data: PrivoFenData,
            val loadedFeedTad: FeedTab?
    ) : PrivoFenResult()

    data class Error(
            val message: String
    ) : PrivoFenResult()
}
