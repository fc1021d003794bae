/*
 * Builds the click event for a button on tutorial step 2, combining the context's user id, a fixed
 * click action and the label given at construction.
 */
package app.analytics.events4

import app.analytics5.AnalyticsBucket
import app.analytics5.AnalyticsBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

class TutorialStep2ButtonEvent(private val buttonLabel: String) : AnalyticsBucketFactory {

    override fun createBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return AnalyticsBucket(
            eventName = "sl_play_tutorial_step2_button",
            AnalyticsParams.build { fillParams(analyticsContext) }
        )
    }

    private fun AnalyticsParamsBuilder.fillParams(analyticsContext: AnalyticsContext) {
        // A null userId is sent as an empty string, so the key is always present.
        add("af_customer_user_id", analyticsContext.userId ?: "")
        add("action", "click")
        add("button", buttonLabel)
    }
}
