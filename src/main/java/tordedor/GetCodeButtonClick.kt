/*
 * Builds the analytics event TordeDorGetCodeButtonClick from a single source string. That string
 * becomes the Source parameter, and Source_block is a fixed label. buildBucket and
 * createScopedBucket both return buildEvent's result and ignore the AnalyticsContext, so their
 * buckets are equal in content.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class GetCodeButtonClick(private val source: String) :
    BucketFactory,
    ScopedBucketFactory {

    private companion object {
        /**
         * Adds exactly Source and Source_block, and the second one never changes.
         */
        private fun fillParams(
            getCodeButtonClick: GetCodeButtonClick,
            params: AnalyticsParamsBuilder
        ) {
            params.put("Source", getCodeButtonClick.source)
            params.put("Source_block", "Кнопка “Получить код”")
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            fillParams(this@GetCodeButtonClick, this)
        }
        return AnalyticsBucket(eventName = "TordeDorGetCodeButtonClick", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    /**
     * Mirrors buildBucket; the scope context is not used.
     */
    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
