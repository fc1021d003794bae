/*
 * Gives read access to one AnalyticsTracker through a single property.
 */
package app.analytics8

import ru.meltenex.sunlight.sunlight_analytics.AnalyticsTracker

interface AnalyticsProvider {
    val analytics: AnalyticsTracker
}
