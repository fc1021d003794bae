/*
 * Passes each bucket's event name and parameters straight to the Snowplow wrapper's trackEvent.
 */
package app.analytics3

import app.analytics5.AnalyticsBucket

class AnalyticsBucketSender(
    private val snowplowWrapper: SnowplowWrapper
) {
    fun sendBucket(bucket: AnalyticsBucket) {
        snowplowWrapper.trackEvent(bucket.eventName, bucket.parameters)
    }
}
