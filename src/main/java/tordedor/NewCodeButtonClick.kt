/*
 * Builds the analytics event TordeDorNewCodeButtonClick. The constructor's source fills the Source
 * parameter, and Source_block holds a constant label. Both factory interfaces call buildEvent
 * without consulting the AnalyticsContext, so each call creates a separate bucket with the same
 * data.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class NewCodeButtonClick(private val source: String) :
    BucketFactory,
    ScopedBucketFactory {

    private companion object {
        /**
         * Puts two entries into the builder, and only Source depends on the instance.
         */
        private fun fillParams(
            newCodeButtonClick: NewCodeButtonClick,
            params: AnalyticsParamsBuilder
        ) {
            params.put("Source", newCodeButtonClick.source)
            params.put("Source_block", "Кнопка “Получить новый код”")
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            fillParams(this@NewCodeButtonClick, this)
        }
        return AnalyticsBucket(eventName = "TordeDorNewCodeButtonClick", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    /**
     * Returns what buildBucket returns; the context is ignored.
     */
    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
