package events

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import ru.meltenex.analytic.AnalyticsContext

/**
 * The splash screen was opened: the app's start as the analytics see it.
 */
class AnalyticsEvent : AnalyticsBucketFactory {
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        AnalyticsBucket(eventName = "SplashScreenView")
}
