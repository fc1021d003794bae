/*
 * Builds the analytics event TordeDorCodeErrorView, using the constructor's source as Source and a
 * constant label as Source_block. buildBucket and createScopedBucket both call buildEvent and
 * ignore the AnalyticsContext, so the scoped and unscoped buckets carry identical parameters.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class CodeErrorView(private val source: String) :
    BucketFactory,
    ScopedBucketFactory {

    private companion object {
        /**
         * Fills the two parameters; the second one is fixed for every instance of this event.
         */
        private fun fillParams(
            codeErrorView: CodeErrorView,
            params: AnalyticsParamsBuilder
        ) {
            params.put("Source", codeErrorView.source)
            params.put("Source_block", "Ошибка “Неправильный код”")
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            fillParams(this@CodeErrorView, this)
        }
        return AnalyticsBucket(eventName = "TordeDorCodeErrorView", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    /**
     * Identical to buildBucket; the context is never read.
     */
    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
