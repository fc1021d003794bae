/*
 * Builds the "ProductVideoPublishRecordedFile" event, which records whether the video came from
 * recorded clips or from a user file. It returns the same bucket from all three factory interfaces
 * and ignores the analytics context.
 */
package videoreview2

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params
import recorder.RecorderData

class VideoPublishRecordedEvent(
    private val videoSource: RecorderData,
    private val customerId: String,
): BucketFactory, AnalyticsBucketFactory, ScopedBucketFactory {

    private fun createEvent() = AnalyticsBucket(
        eventName = "ProductVideoPublishRecordedFile",
        parameters = params {
            // Used as a value without else, this when must be exhaustive, so a new RecorderData
            // subtype will not compile until it gets a label here.
            put(
                "RecorderData",
                when (videoSource) {
                    is RecorderData.RecordedClipsRecorderData -> "Recorded file"
                    is RecorderData.PrepareUserFileRecorderData -> "User file"
                }
            )
            // Unlike PublishClickEvent, every factory uses the plain "customer_id" key.
            put("customer_id", customerId)
        }
    )

    /**
     * All three overrides build a new bucket per call.
     */
    override fun createScopedBucket(analyticsContext: AnalyticsContext) = createEvent()

    override fun buildBucket(analyticsContext: AnalyticsContext) = createEvent()

    override fun createBucket(analyticsContext: AnalyticsContext) = createEvent()

    private companion object
}
