package app.analytics.events3

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

/**
 * A user's profile was opened, from a video review (reviewId) or, for the own profile, from the
 * main screen.
 */
class BloggerProfileOpenEvent(
    private val bloggerId: String,
    private val reviewId: String?,
    private val fromMainScreen: Boolean,
) : BucketFactory, ScopedBucketFactory {

  override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  private fun createEvent() = AnalyticsBucket(
      eventName = "BloggerProfileOpen",
      parameters = params {
        put("BloggerId", bloggerId)
        reviewId?.let { put("ReviewId", it) }
        put("FromMainScreen", fromMainScreen.toString())
      }
  )
}
