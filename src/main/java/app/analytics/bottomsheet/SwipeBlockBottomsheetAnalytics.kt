/*
 * Builds the button-click analytics event for the swipe-block bottom sheet. The class implements
 * three factory interfaces, and all three overrides ignore the context and ask buildEvent for the
 * same event name, so any entry point yields an equal bucket. buildEvent takes the name as a
 * parameter, while fillParams adds the source action and the model's block name.
 */
package app.analytics.bottomsheet

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder
import sympathy2.SympathyPopupAnalyticsModel

class SwipeBlockBottomsheetAnalytics(
    private val analyticsModel: SympathyPopupAnalyticsModel,
    private val sourceAction: String
) : BucketFactory, ScopedBucketFactory, AnalyticsBucketFactory {

    /**
     * Each call creates a new params object and a new bucket, so callers never share one instance.
     */
    private fun buildEvent(eventName: String): AnalyticsBucket {
        val params = AnalyticsParams.build { fillParams() }
        return AnalyticsBucket(eventName, params)
    }

    private fun AnalyticsParamsBuilder.fillParams() {
        put("Source_block", sourceAction)
        put("Source", analyticsModel.analyticBlock.blockName)
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent("SwipeBlockBottomsheetButtonClick")
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent("SwipeBlockBottomsheetButtonClick")
    }

    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent("SwipeBlockBottomsheetButtonClick")
    }
}
