/*
 * Adapts actions and events to the tracker. Each public method passes the item's name and a lambda
 * that sends the item to the tracker into the trackEvent(name, block) overload inherited from
 * ProfileAnalytics, which is built with the isEnabled flag.
 */
package analytics

import app.analytics.ProfileAnalytics
import app.analytics.model.AnalyticsAction
import app.analytics.model.AnalyticsEvent
import ru.meltenex.sunlight.sunlight_analytics.AnalyticsTracker

class ProductAnalyticsWrapper(
    private val sunlightAnalytics: AnalyticsTracker,
    isEnabled: Boolean
) : ProfileAnalytics(isEnabled) {

    fun trackAction(action: AnalyticsAction) = trackEvent(action.name) {
        sunlightAnalytics.trackAction(action)
    }

    fun trackEvent(event: AnalyticsEvent) = trackEvent(event.name) {
        sunlightAnalytics.trackEvent(event)
    }
}
