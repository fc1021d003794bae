/*
 * Builds the view event for the swipe-block bottom sheet. Both overrides ignore the context and
 * return a new bucket from buildViewEvent. Unlike the click events, Source_block comes from the
 * model's sourceBlock rather than from a constructor argument, so the class needs only the model.
 */
package app.analytics.bottomsheet

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder
import sympathy2.SympathyPopupAnalyticsModel

class ViewBottomsheetAnalytics(
    private val analyticsModel: SympathyPopupAnalyticsModel
) : BucketFactory, ScopedBucketFactory {

    private fun buildViewEvent(): AnalyticsBucket {
        val params = AnalyticsParams.build { fillParams() }
        return AnalyticsBucket("SwipeBlockBottomsheetView", params)
    }

    private fun AnalyticsParamsBuilder.fillParams() {
        put("Source_block", analyticsModel.sourceBlock)
        put("Source", analyticsModel.analyticBlock.blockName)
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildViewEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildViewEvent()
    }
}
