/*
 * Produces the PUSH_EMPTY_DATA analytics event, which carries no parameters. The scoped and
 * unscoped factory methods both ignore the analytics context and return an identical fresh bucket.
 */
package push.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext

class EmptyPushNotificationEvent :
    BucketFactory,
    ScopedBucketFactory {
    private fun buildEmptyDataEvent(): AnalyticsBucket =
        AnalyticsBucket(
            eventName = "GlobalPushNotification: PUSH_EMPTY_DATA",
        )

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEmptyDataEvent()

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEmptyDataEvent()
}
