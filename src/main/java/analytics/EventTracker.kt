/*
 * Turns an analytics bucket into an AnalyticsEvent by copying its name, title, category,
 * parameters and custom dimensions one to one, then hands that event to the product analytics
 * wrapper.
 */
package analytics

import app.analytics.bucket.AnalyticsBucket
import app.analytics.model.AnalyticsEvent

class EventTracker(
    private val productAnalyticsWrapper: ProductAnalyticsWrapper
) {
    fun track(bucket: AnalyticsBucket) =
        productAnalyticsWrapper.trackEvent(
            AnalyticsEvent(
                name = bucket.eventName,
                title = bucket.eventTitle,
                category = bucket.eventCategory,
                parameters = bucket.parameters,
                eventCustomDimensions = bucket.eventCustomDimensions
            )
        )
}
