package analytics.firebase

import app.analytics5.AnalyticsBucket
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext

fun ScopedBucketFactory.toBucket(
    analyticsContext: AnalyticsContext
): AnalyticsBucket {

    // screen_name is set first, so a bucket parameter with the same key overrides it.
    val parameters = mutableMapOf<String, Any>(
        "screen_name" to (
                analyticsContext.screenProvider.currentScreen.screenName
                )
    )

    val bucket = this.createScopedBucket(analyticsContext)
    bucket.parameters.forEach { (key, value) ->
        val finalValue = if (value is String && value.length > 100) {
            value.substring(0, 100)
        } else {
            value
        }

        parameters[key] = finalValue
    }

    return bucket.copy(
        parameters = parameters
    )
}
