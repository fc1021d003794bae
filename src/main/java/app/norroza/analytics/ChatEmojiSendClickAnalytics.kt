/*
 * Produces the emoji-send click event bucket for a SympathyAnalyticsBlock, with its action time
 * and a source screen. The plain and scoped factory methods share one builder, which makes a new
 * bucket on every call.
 */
package app.norroza.analytics

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params
import app.sympathy2.SympathyAnalyticsBlock

class ChatEmojiSendClickAnalytics(
    private val analyticsBlock: SympathyAnalyticsBlock,
) : BucketFactory, ScopedBucketFactory {

  override fun buildBucket(context: AnalyticsContext): AnalyticsBucket = createBucketInternal(context)
  override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket = createBucketInternal(context)

  private fun createBucketInternal(context: AnalyticsContext): AnalyticsBucket {
    // The block's own source wins over the current screen name
    val screenName = analyticsBlock.source ?: context.screenProvider.currentScreen.screenName
    return AnalyticsBucket("NorroZaChatEmojiSendClickEvent", params {
      put("action_time", analyticsBlock.actionTime)
      put("Source", screenName)
    })
  }
}
