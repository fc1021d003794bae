/*
 * Forwards a bucket's event name and parameters unchanged to the analytics wrapper for logging.
 */
package analytics.firebase

import app.analytics5.AnalyticsBucket

class AnalyticsBucketSender(
    private val firebaseAnalyticWrapper: FirebaseAnalyticsWrapper
) {
    fun send(bucket: AnalyticsBucket) {
        firebaseAnalyticWrapper.logEvent(
            eventName = bucket.eventName,
            parameters = bucket.parameters
        )
    }
}
