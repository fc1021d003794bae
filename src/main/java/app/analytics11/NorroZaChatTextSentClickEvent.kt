/*
 * Builds the analytics bucket for the NorroZa chat text-sent click. Both factory entry points
 * return the same bucket, carrying a single Source parameter taken from the notification block or,
 * failing that, from the current screen.
 */
package app.analytics11

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

class NorroZaChatTextSentClickEvent(private val analyticsBlock: NotificationAnalyticsBlock?) : BucketFactory, ScopedBucketFactory {

  override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent(analyticsContext)

  override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent(analyticsContext)

  private fun createEvent(analyticsContext: AnalyticsContext): AnalyticsBucket {
    // The screen name is used when the block is null or its source is null; for example,
    // NotificationAnalyticsBlock() with its default null source reports the current screen's name.
    val source = analyticsBlock?.source ?: analyticsContext.screenProvider.currentScreen.screenName
    return AnalyticsBucket(
        eventName = "NorroZaChatTextSentClickEvent",
        parameters = params {
          put("Source", source)
        }
    )
  }

}
