/*
 * Builds one review-video view event in two shapes from the same constructor values. createTracker
 * gives a SunlightAnalyticsAction with named properties, and buildBucket gives an AnalyticsBucket
 * with event parameters. Both read page and source fields from the PlayerVideoAnalyticModel.
 * Length and playback values arrive as ready-formatted strings, so neither method does any math.
 */
package app.analytics.video

import app.analytics.model.SunlightAnalyticsAction
import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.TrackerFactory
import app.player.PlayerVideoAnalyticModel
import builder.build
import builder.createBuilder
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.buildEventParams

class ReviewVideoViewEvent(
        private val id: String?,
        private val sku: String?,
        private val source: PlayerVideoAnalyticModel,
        private val isScrolled: Boolean,
        private val videoLength: String,
        private val videoPlayback: String,
        private val videoPlaybackPercent: String,
) : TrackerFactory, BucketFactory {

    override fun createTracker(analyticsContext: AnalyticsContext) = SunlightAnalyticsAction(
            name = "ViewVideoReview",
            title = "Просмотр видеоотзыва",
            category = "General",
            product = createBuilder(null, productArticle = sku),
            eventPageType = source.pageType,
            eventType = "view",
            eventSource = source.source,
            eventSourceBlock = source.sourceBlock,
            eventProperty = buildProperties()
    )

    private fun buildProperties(): List<SunlightAnalyticsAction.Property> = build {
        id?.let { property("review_id", it) }
        property("video_length", videoLength)
        property("video_playback", videoPlayback)
        property("video_playback_percent", videoPlaybackPercent)
        property("video_hit_source", source.hitSource.toString())
        property("is_scrolled", isScrolled.toString())
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return AnalyticsBucket(
                eventName = "ProductVideoReviewView",
                parameters = buildEventParams {
                    param("Source", source.source)
                    param("Source_block", source.sourceBlock)
                    // The bucket gets isScrolled as a Boolean, while the tracker property holds
                    // its string form.
                    param("Is_scrolled", isScrolled)
                    param("Article", sku)
                    param("Review_id", id)
                    param("Video_length", videoLength)
                    param("Video_playback", videoPlayback)
                    param("Video_playback_percent", videoPlaybackPercent)
                    param("Video_hit_source", source.hitSource)
                }
        )
    }


}
