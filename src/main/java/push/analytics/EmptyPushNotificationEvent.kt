package push.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext

/**
 * Same event for both bucket kinds; the analytics context is ignored.
 */
class EmptyPushNotificationEvent :
    BucketFactory,
    ScopedBucketFactory {
    /**
     * Carries only a title, no parameters.
     */
    private fun buildEmptyDataEvent(): AnalyticsBucket =
        AnalyticsBucket(
            eventTitle = "GlobalPushNotification: PUSH_EMPTY_DATA",
        )

    override fun createBucket3(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEmptyDataEvent()

    override fun createBucket2(analyticsContext: AnalyticsContext): AnalyticsBucket = buildEmptyDataEvent()
}
