/*
 * Logs events to Firebase Analytics inside the base class's trackEvent call, shortening long
 * strings before converting parameters to a bundle.
 */
package analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import session.toBundle

class FirebaseAnalyticsWrapper(
    private val firebaseAnalytics: FirebaseAnalytics,
    isEnabled: Boolean
) : app.analytics.ProductAnalytics(isEnabled = isEnabled) {

    fun logEvent(eventName: String, parameters: Map<String, Any?>?) {
        trackEvent(eventName) {
            firebaseAnalytics.logEvent(
                eventName,
                parameters?.mapValues { (_, value) ->
                    if (value is String && value.length > 96) {
                        // Example: a 100-character value, already capped by the bucket mapper,
                        // becomes 96 characters plus three dots, 99 in total.
                        value.substring(0, 96) + "..."
                    } else value
                }?.toBundle()
            )
        }
    }
}
