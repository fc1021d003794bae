/*
 * Builds a timed analytics bucket from a context and reshapes its parameters: the nested
 * eventParams map gets the optional A/B test key-value pair, and top-level event name and
 * structure entries are added.
 */
package app.analytics3

import app.analytics5.AnalyticsBucket
import app.analytics5.TimedBucketFactory
import ru.meltenex.analytic.AnalyticsContext

fun TimedBucketFactory.buildAnalyticsBucket(
    analyticsContext: AnalyticsContext,
    abTestsParam: Pair<String, String>?
): AnalyticsBucket {
    val bucket = createTimedBucket(analyticsContext)
    // Null values are dropped, and so is eventParams when it is not a Map, because the safe cast
    // yields null and mapNotNull skips it.
    val modifiedMap = bucket.parameters.mapNotNull { (key, value) ->
        when (key) {
            "eventParams" -> (value as? Map<*, *>)?.toMutableMap()?.apply {
                if (abTestsParam != null) {
                    this[abTestsParam.first] = abTestsParam.second
                }
            }
            else -> value
        }?.let { newValue -> key to newValue }
    }.toMap()
    return bucket.copy(parameters = modifiedMap.toMutableMap().apply {
        this["event"] = bucket.eventName
        this["eventStructure"] = "GA4"
    })
}
