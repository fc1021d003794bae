/*
 * Contract through which callers report analytics actions and events, one method for each kind.
 */
package ru.meltenex.sunlight.sunlight_analytics

import app.analytics.model.SunlightAnalyticsAction
import app.analytics.model.SunlightAnalyticsEvent

public interface AnalyticsTracker {

    public fun trackAction(action: SunlightAnalyticsAction)

    public fun trackEvent(event: SunlightAnalyticsEvent)
}
