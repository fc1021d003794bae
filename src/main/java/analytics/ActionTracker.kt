/*
 * Forwards each analytics action unchanged to the product analytics wrapper for tracking.
 */
package analytics

import app.analytics.model.AnalyticsAction

class ActionTracker(
    private val productAnalyticsWrapper: ProductAnalyticsWrapper
) {
    fun track(bucket: AnalyticsAction) =
        productAnalyticsWrapper.trackAction(bucket)
}
