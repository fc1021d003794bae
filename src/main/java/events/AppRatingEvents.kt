package events

import app.analytics.rating.RatingNextClickEvent
import app.analytics.rating.RatingSendClickEvent
import app.analytics.rating.RatingSkipClickEvent
import app.analytics.rating.RatingViewEvent

/*
 * The app rating popup's events (AppRatingViewModel) are the rating bottom sheet's own, each with the popup's
 * analytic source as its Source.
 */

/** The rating popup was shown. */
typealias RatingPopupShown = RatingViewEvent

/** The store's in-app review was opened from the popup (its "Конечно" button). */
typealias InAppReviewOpened = RatingNextClickEvent

/** The popup was skipped without a rating. */
typealias RatingSkipped = RatingSkipClickEvent

/** A rating was sent. */
typealias RatingSent = RatingSendClickEvent
