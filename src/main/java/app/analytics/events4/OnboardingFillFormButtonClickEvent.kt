/*
 * Builds the analytics bucket reported when the onboarding fill-form button is clicked. Either
 * factory interface yields an event named OnboardingFillFormButtonClick whose parameters carry the
 * source given at construction plus a fixed block label.
 */
package app.analytics.events4

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class OnboardingFillFormButtonClickEvent(
    private val source: String
) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildBucket()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildBucket()
    }

    // Both factories report the same event, independent of the context.
    private fun buildBucket(): AnalyticsBucket {
        return AnalyticsBucket(
            eventName = "OnboardingFillFormButtonClick",
            AnalyticsParams.build { fillParams() })
    }

    private fun AnalyticsParamsBuilder.fillParams() {
        add("Source", source)

        // Source_block is a constant literal, so instances differ only in their Source value; the
        // label is sent exactly as written, typographic quotes included.
        add("Source_block", "кнопка “Заполнить анкету”")
    }
}
