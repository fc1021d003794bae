/*
 * Turns a notification enabled flag into an analytics bucket. Both factory methods ignore the
 * context and return the same event, so its result depends only on the constructor flag.
 */
package app.analytics11

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

class NotificationChangeStateEvent(private val isEnabled: Boolean) : BucketFactory, ScopedBucketFactory {

  override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  private fun createEvent() = AnalyticsBucket(
      eventName = "NotificationChangeStateClickEvent",
      parameters = params {
        // The flag is sent as the string "on" or "off", not as a Boolean; for example, isEnabled =
        // false gives state = "off".
        put("state", if (isEnabled) "on" else "off")
      }
  )

  companion object

}
