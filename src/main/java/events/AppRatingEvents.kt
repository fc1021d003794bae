package events

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import ru.meltenex.analytic.AnalyticsContext

/**
 * The app rating popup's events (AppRatingViewModel): each names the popup by its analytic source.
 */
abstract class AppRatingPopupEvent(private val eventName: String, private val popupId: String) : AnalyticsBucketFactory {
    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        AnalyticsBucket(eventName = eventName, parameters = mapOf("popup_id" to popupId))
}

/** The rating popup was shown. */
class RatingPopupShown(popupId: String) : AppRatingPopupEvent("rating_popup_shown", popupId)

/** The store's in-app review was opened from the popup. */
class InAppReviewOpened(popupId: String) : AppRatingPopupEvent("in_app_review_opened", popupId)

/** The popup was skipped without a rating. */
class RatingSkipped(popupId: String) : AppRatingPopupEvent("rating_skipped", popupId)

/** A rating was sent. */
class RatingSent(popupId: String) : AppRatingPopupEvent("rating_sent", popupId)
