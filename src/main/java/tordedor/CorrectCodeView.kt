/*
 * Builds the analytics event TordeDorCorrectCodeView. Source is the value given to the
 * constructor, and Source_block is a constant label. Both factory methods go through buildEvent
 * and disregard their AnalyticsContext, so every call produces a new bucket with the same two
 * parameters.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class CorrectCodeView(private val source: String) :
    BucketFactory,
    ScopedBucketFactory {

    private companion object {
        /**
         * Only the source value varies; the Source_block text is the same for all instances.
         */
        private fun fillParams(
            correctCodeView: CorrectCodeView,
            params: AnalyticsParamsBuilder
        ) {
            params.put("Source", correctCodeView.source)
            params.put("Source_block", "Пользователь ввел верный код")
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            fillParams(this@CorrectCodeView, this)
        }
        return AnalyticsBucket(eventName = "TordeDorCorrectCodeView", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    /**
     * Same output as buildBucket; the context argument plays no part.
     */
    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
