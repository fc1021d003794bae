/*
 * Reports a tab bar chat button click as an analytics bucket. The Source value is fixed when the
 * event is constructed, so both factory methods ignore the context and return the same bucket.
 */
package app.analytics11

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

class TabbarChatButtonClickEvent(private val source: String) : BucketFactory, ScopedBucketFactory {

  override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket = createEvent()

  /**
   * Unlike the NorroZa events, nothing here falls back to the screen name; the caller must supply
   * Source.
   */
  private fun createEvent() = AnalyticsBucket(
      eventName = "TabbarChatButtonClick",
      parameters = params {
        put("Source", source)
      }
  )

  private companion object

}
