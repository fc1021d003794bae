/*
 * Builds the analytics bucket for a tap on a sign-in input. buildBucket and createScopedBucket
 * both ignore their context and return a new TordeDorInputClick bucket filled by fillParams.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

/**
 * Tap on an input field of the sign-in screen; Source is the screen, Source_block the field, from the caller.
 */
class InputClick(private val sourceBlock: String) :
    BucketFactory,
    ScopedBucketFactory {

    companion object {
        private fun fillParams(
            inputClick: InputClick,
            params: AnalyticsParamsBuilder
        ) {
            // The screen value is fixed; only Source_block changes, and it comes from the
            // constructor.
            params.put("Source", "Экран авторизации")
            params.put("Source_block", inputClick.sourceBlock)
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            // Runs inside the params block, so this is the builder that fillParams writes into.
            fillParams(this@InputClick, this)
        }
        return AnalyticsBucket(eventName = "TordeDorInputClick", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
