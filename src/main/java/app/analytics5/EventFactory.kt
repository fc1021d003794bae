/*
 * Produces the richer SunlightAnalyticsBucket event from an AnalyticsContext.
 */
package app.analytics5

import ru.meltenex.analytic.AnalyticsContext

interface EventFactory :AnalyticsTarget {
    fun createEvent(analyticsContext: AnalyticsContext): SunlightAnalyticsBucket
}
