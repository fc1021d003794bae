package pushevents

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

/** A push notification was opened; isAppOpened tells whether the app navigated to its content. */
class PushOpenEvent(private val isAppOpened: Boolean) : AnalyticsBucketFactory {
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        AnalyticsBucket("PushOpen", params { "is_app_opened".putParam(isAppOpened) })
}
