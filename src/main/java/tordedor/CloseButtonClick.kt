/*
 * Builds the analytics event TordeDorCloseButtonClick. Here Source is a fixed label, and
 * Source_block comes from the constructor, the reverse of the sibling events. Both factory
 * interfaces delegate to buildEvent without reading the AnalyticsContext, so repeated calls give
 * buckets with equal contents.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class CloseButtonClick(private val sourceBlock: String) :
    BucketFactory,
    ScopedBucketFactory {

    /**
     * The companion is public, but its only function is private, so nothing outside this class can
     * call it.
     */
    companion object {
        private fun fillParams(
            closeButtonClick: CloseButtonClick,
            params: AnalyticsParamsBuilder
        ) {
            params.put("Source", "Экран авторизации")
            params.put("Source_block", closeButtonClick.sourceBlock)
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            fillParams(this@CloseButtonClick, this)
        }
        return AnalyticsBucket(eventName = "TordeDorCloseButtonClick", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    /**
     * Returns the same bucket as buildBucket, and the context argument is unused.
     */
    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
