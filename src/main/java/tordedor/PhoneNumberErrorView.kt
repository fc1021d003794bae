/*
 * Builds the analytics event TordeDorPhoneNumberErrorView. Its Source parameter is the constructor
 * argument, and its Source_block is a constant label. buildBucket and createScopedBucket both
 * delegate to buildEvent and disregard the AnalyticsContext, so each yields a new bucket with
 * identical contents.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class PhoneNumberErrorView(private val source: String) :
    BucketFactory,
    ScopedBucketFactory {

    private companion object {
        /**
         * Writes exactly two parameters; only Source varies from one instance to another.
         */
        private fun fillParams(
            phoneNumberErrorView: PhoneNumberErrorView,
            params: AnalyticsParamsBuilder
        ) {
            params.put("Source", phoneNumberErrorView.source)
            params.put("Source_block", "Ошибка “Некорректный номер телефона”")
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            fillParams(this@PhoneNumberErrorView, this)
        }
        return AnalyticsBucket(eventName = "TordeDorPhoneNumberErrorView", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    /**
     * Returns the same bucket as buildBucket, and the context is unused.
     */
    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
