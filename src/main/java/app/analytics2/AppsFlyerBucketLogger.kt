/*
 * Forwards an analytics bucket's event name and parameters unchanged to the AppsFlyer wrapper.
 */
package app.analytics2

import app.analytics5.AnalyticsBucket

class AppsFlyerBucketLogger(private val appsFlyerWrapper: AppsFlyerWrapper) {
    fun logBucket(bucket: AnalyticsBucket) {
        appsFlyerWrapper.logEvent(bucket.eventName, bucket.parameters)
    }
}
