/*
 * Logs events to AppsFlyer through the base ProductAnalytics class, which is given the isEnabled
 * flag. Each logEvent call is passed to trackEvent as a block.
 */
package app.analytics2

import android.content.Context
import app.analytics.ProductAnalytics
import com.appsflyer.AppsFlyerLib

class AppsFlyerWrapper(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context,
    isEnabled: Boolean,
) : ProductAnalytics(isEnabled) {
    fun logEvent(eventName: String, parameters: Map<String, Any>?) {
        trackEvent(eventName) {
            // A null parameter map is sent as an empty map. Otherwise a copy made by toMap is
            // sent.
            if (parameters == null) {
                appsFlyerLib.logEvent(context, eventName, emptyMap())
            } else {
                appsFlyerLib.logEvent(context, eventName, parameters.toMap())
            }
        }
    }
}
