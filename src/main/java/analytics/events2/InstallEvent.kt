/*
 * Builds the analytics bucket for the Install event with an empty parameter set. createBucket
 * ignores the analytics context it is given.
 */
package analytics.events2

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

class InstallEvent : AnalyticsBucketFactory {
    private fun buildEvent(): AnalyticsBucket {
        val eventParams = params {}
        return AnalyticsBucket(eventName = "Install", parameters = eventParams)
    }

    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    private companion object

}
