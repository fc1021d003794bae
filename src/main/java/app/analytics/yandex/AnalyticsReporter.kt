/*
 * Forwards each analytics bucket's event name and parameters to the metrica wrapper, which does
 * the sending.
 */
package app.analytics.yandex

import app.analytics5.AnalyticsBucket

class AnalyticsReporter(private val yandexMetricaWrapper: YandexMetricaWrapper) {

    fun report(bucket: AnalyticsBucket) {
        yandexMetricaWrapper.trackEvent(bucket.eventName, bucket.parameters)
    }
}
