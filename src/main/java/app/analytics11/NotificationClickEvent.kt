/*
 * Reports a notification click as an analytics bucket carrying whether the push was handled. Both
 * factory methods ignore the context and build identical buckets.
 */
package app.analytics11

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

class NotificationClickEvent(private val isPushHandled: Boolean) : BucketFactory, ScopedBucketFactory {

  override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  private fun createEvent() = AnalyticsBucket(
      eventName = "NotificationClickClickEvent",
      parameters = params {
        // The Boolean goes into the parameters as is, with no conversion to a string.
        put("Is_push_handled", isPushHandled)
      }
  )

}
