/*
 * Builds the ProfileLoginPageView bucket, pairing the name of the current screen with the name of
 * the block the view came from. Both factory interfaces share one builder, so they produce
 * identical buckets for the same context.
 */
package app.analytics.events

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

data class ProfileLoginPageViewEvent(
    private val sourceBlock: SunlightAnalyticBlock
) : BucketFactory, ScopedBucketFactory {

    private fun buildEvent(analyticsContext: AnalyticsContext): AnalyticsBucket {
        val map = AnalyticsParams.build {
            // Taken from the context on each build, so two builds under different current screens
            // give different Source values.
            put("Source", analyticsContext.screenProvider.currentScreen.screenName)
            // Only the block's name is sent, not the block object itself.
            put("Source_block", sourceBlock.blockName)
        }
        return AnalyticsBucket("ProfileLoginPageView", map)
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        buildEvent(analyticsContext)

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket =
        buildEvent(analyticsContext)
}
