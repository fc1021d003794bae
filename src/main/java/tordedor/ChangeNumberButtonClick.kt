/*
 * Builds the analytics event TordeDorChangeNumberButtonClick. Its Source parameter comes from the
 * constructor, and its Source_block is a fixed label. Both factory methods return the same bucket
 * and ignore the AnalyticsContext they receive, so each call yields a new bucket with identical
 * contents.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class ChangeNumberButtonClick(private val source: String) :
    BucketFactory,
    ScopedBucketFactory {

    private companion object {
        /**
         * Writes exactly two parameters, and only Source differs between instances.
         */
        private fun fillParams(
            changeNumberButtonClick: ChangeNumberButtonClick,
            params: AnalyticsParamsBuilder
        ) {
            params.put("Source", changeNumberButtonClick.source)
            params.put("Source_block", "Ссылка “Изменить”")
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            fillParams(this@ChangeNumberButtonClick, this)
        }
        return AnalyticsBucket(eventName = "TordeDorChangeNumberButtonClick", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    /**
     * Returns the same result as buildBucket, and the context is unused here as well.
     */
    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
