/*
 * Checks buildAnalyticsBucket on a TimedBucketFactory whose bucket is always named "VideoOpen".
 * The "event" parameter takes that name and "eventStructure" becomes "GA4". An A/B pair merges
 * into an "eventParams" map. An "eventParams" value that is not a map is dropped.
 */
package app.analytics3

import app.analytics5.AnalyticsBucket
import app.analytics5.TimedBucketFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.meltenex.analytic.AnalyticsContext

class AnalyticsEventTest {

    private val context = object : AnalyticsContext {
        // Reading screenProvider throws, so the build must not touch it; bucketFactory and userId
        // are null.
        override val screenProvider get() = error("not read")
        override val bucketFactory get() = null
        override val userId get() = null
    }

    private fun factory(parameters: Map<String, Any>) = object : TimedBucketFactory {
        override fun createTimedBucket(analyticsContext: AnalyticsContext) = AnalyticsBucket("VideoOpen", parameters)
    }

    @Test
    fun abTestGoesIntoTheEventParamsAndTheBucketIsMarkedGa4() {
        // The incoming "event" value "old" must be replaced by the bucket name, and the pair must
        // join the existing id entry inside eventParams.
        val bucket = factory(mapOf("eventParams" to mapOf("id" to 7), "event" to "old"))
            .buildAnalyticsBucket(context, "feed" to "b")

        assertEquals(
            mapOf("eventParams" to mapOf("id" to 7, "feed" to "b"), "event" to "VideoOpen", "eventStructure" to "GA4"),
            bucket.parameters,
        )
    }

    @Test
    fun eventParamsThatAreNoMapAreDropped() {
        // With a null pair and a string eventParams, only screen and the two added entries remain.
        val bucket = factory(mapOf("eventParams" to "id=7", "screen" to "feed")).buildAnalyticsBucket(context, null)

        assertEquals(mapOf("screen" to "feed", "event" to "VideoOpen", "eventStructure" to "GA4"), bucket.parameters)
    }
}
