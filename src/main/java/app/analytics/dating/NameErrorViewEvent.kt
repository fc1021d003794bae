/*
 * Builds the analytics bucket sent when the name field shows a validation error during dating
 * authorization. Both factory methods ignore the context and call one private builder, which pairs
 * the caller's source with a fixed label describing the name-field error.
 */
package app.analytics.dating

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams

class NameErrorViewEvent(private val source: String) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildNameErrorEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildNameErrorEvent()
    }

    /**
     * A new bucket is made on each call. No validation state is read here; the caller decides when
     * to send it.
     */
    private fun buildNameErrorEvent(): AnalyticsBucket {
        val properties = AnalyticsParams.build {
            add(KEY_SOURCE, source)
            add(KEY_SOURCE_BLOCK, VALUE_SOURCE_BLOCK)
        }
        return AnalyticsBucket(KEY_EVENT_NAME, properties)
    }

    private companion object {
        const val KEY_EVENT_NAME = "DatingAuthorizationNameErrorView"
        const val KEY_SOURCE = "Source"
        const val KEY_SOURCE_BLOCK = "Source_block"

        /**
         * Source_block holds this fixed Russian error description.
         */
        const val VALUE_SOURCE_BLOCK = "Ошибка заполнения поля Имя"
    }
}
