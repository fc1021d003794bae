/*
 * Builds the SympathyButtonClick analytics bucket with the liked user's id as its one parameter.
 */
package app.analytics.events3

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

/**
 * A like given on a user's profile, sent once the server took it.
 */
class SympathyButtonClickEvent(private val userId: String) : BucketFactory, ScopedBucketFactory {

  /**
   * Both entry points ignore the analytics context and return the same bucket, built anew on each
   * call.
   */
  override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  private fun createEvent() = AnalyticsBucket(
      eventName = "SympathyButtonClick",
      parameters = params {
        put("UserId", userId)
      }
  )
}
