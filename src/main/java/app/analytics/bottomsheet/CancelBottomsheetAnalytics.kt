/*
 * Builds the analytics event for a cancel click on the swipe-block bottom sheet. Both factory
 * overrides delegate to buildCancelEvent, which fills two params from the constructor's source
 * action and the model's block name. Each call therefore yields a new bucket with the same
 * content.
 */
package app.analytics.bottomsheet

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder
import sympathy2.SympathyPopupAnalyticsModel

class CancelBottomsheetAnalytics(
    private val analyticsModel: SympathyPopupAnalyticsModel,
    private val sourceAction: String
) : BucketFactory, ScopedBucketFactory {

    private fun buildCancelEvent(): AnalyticsBucket {
        val params = AnalyticsParams.build { fillParams() }
        return AnalyticsBucket("SwipeBlockBottomsheetCancelClick", params)
    }

    private fun AnalyticsParamsBuilder.fillParams() {
        put("Source_block", sourceAction)
        put("Source", analyticsModel.analyticBlock.blockName)
    }

    /**
     * The analyticsContext argument is not read, so the bucket depends only on constructor state.
     */
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildCancelEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildCancelEvent()
    }
}
