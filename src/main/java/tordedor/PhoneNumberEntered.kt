/*
 * Builds the analytics event TordeDorPhoneNumberEntered, carrying the constructor's source as
 * Source and a fixed label as Source_block. The unscoped and scoped factory methods share
 * buildEvent and ignore the AnalyticsContext passed in, so both produce buckets with the same name
 * and parameters.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class PhoneNumberEntered(private val source: String) :
    BucketFactory,
    ScopedBucketFactory {

    private companion object {
        /**
         * Fills Source from the instance and sets Source_block to the same text every time.
         */
        private fun fillParams(
            phoneNumberEntered: PhoneNumberEntered,
            params: AnalyticsParamsBuilder
        ) {
            params.put("Source", phoneNumberEntered.source)
            params.put("Source_block", "Пользователь ввел номер телефона")
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            fillParams(this@PhoneNumberEntered, this)
        }
        return AnalyticsBucket(eventName = "TordeDorPhoneNumberEntered", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    /**
     * Equivalent to buildBucket; the context argument is not read.
     */
    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
