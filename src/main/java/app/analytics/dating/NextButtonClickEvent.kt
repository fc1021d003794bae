/*
 * Builds the analytics bucket for a tap on the next button in the dating authorization flow. Both
 * factory methods ignore the context and call one private builder, so each bucket carries the
 * event name, the caller's source and the fixed next-button label.
 */
package app.analytics.dating

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams

class NextButtonClickEvent(private val source: String) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildNextButtonEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildNextButtonEvent()
    }

    /**
     * Property order is Source, then Source_block, as in the sibling click events.
     */
    private fun buildNextButtonEvent(): AnalyticsBucket {
        val properties = AnalyticsParams.build {
            add(KEY_SOURCE, source)
            add(KEY_SOURCE_BLOCK, VALUE_SOURCE_BLOCK)
        }
        return AnalyticsBucket(KEY_EVENT_NAME, properties)
    }

    private companion object {
        const val KEY_EVENT_NAME = "DatingAuthorizationNextButtonClick"
        const val KEY_SOURCE = "Source"
        const val KEY_SOURCE_BLOCK = "Source_block"

        /**
         * This is the fixed label identifying the next button.
         */
        const val VALUE_SOURCE_BLOCK = "кнопка “Далее”"
    }
}
