/*
 * Sends named events with optional parameters to YandexMetrica, passing each send as a lambda to
 * the inherited trackEvent overload, so it runs only if and when that overload invokes it.
 */
package app.analytics.yandex

import app.analytics.ProductAnalytics
import com.yandex.metrica.YandexMetrica

class YandexMetricaWrapper(isEnabled: Boolean) : ProductAnalytics(isEnabled) {

    fun trackEvent(eventName: String, parameters: Map<String, Any>?) = trackEvent(eventName) {
        sendEvent(eventName, parameters)
    }

    private fun sendEvent(eventName: String, parameters: Map<String, Any>?) {
        YandexMetrica.reportEvent(eventName, parameters)
    }
}
