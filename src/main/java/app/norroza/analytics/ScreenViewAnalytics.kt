/*
 * Builds the screen-view event bucket from a SympathyAnalyticsBlock, tagged with the block's
 * review id and a source screen. It implements three factory interfaces, and all three entry
 * points return the same bucket from one private method, so callers of any kind see one event
 * shape.
 */
package app.norroza.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params
import app.sympathy2.SympathyAnalyticsBlock

class ScreenViewAnalytics(private val analyticsBlock: SympathyAnalyticsBlock) :
  BucketFactory, ScopedBucketFactory, AnalyticsBucketFactory {

  override fun createBucket(context: AnalyticsContext): AnalyticsBucket = screenViewEvent(context)
  override fun buildBucket(context: AnalyticsContext): AnalyticsBucket = screenViewEvent(context)
  override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket = screenViewEvent(context)

  private fun screenViewEvent(context: AnalyticsContext): AnalyticsBucket {
    // The block's own source wins over the current screen name
    val screen = analyticsBlock.source ?: context.screenProvider.currentScreen.screenName
    return AnalyticsBucket("NorroZaScreenViewEvent", params {
      // Unlike the click events, this event carries the block's reviewId under Review_id instead
      // of an action time.
      put("Review_id", analyticsBlock.reviewId)
      put("Source", screen)
    })
  }
}
