/*
 * Builds the analytics bucket for the dating gender-filter click event, carrying fixed Source and
 * Source_block parameters. Both factory entry points call one private builder, so the plain and
 * scoped buckets match and neither reads the passed context.
 */
package app.analytics.dating2

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

internal class GenderFilterClickAnalytics : BucketFactory, ScopedBucketFactory {
    private fun buildEvent(): AnalyticsBucket {
        return AnalyticsBucket(
            eventName = "DatingFilterGenderClickEvent",
            parameters = AnalyticsParams.build {
                addParams(this)
            }
        )
    }

    /**
     * Fills the builder that AnalyticsParams.build passes in as its receiver; both values are
     * constants, so each call yields the same parameters.
     */
    private fun addParams(params: AnalyticsParamsBuilder) {
        params.put("Source", SunlightAnalyticBlock.DATING_SCREEN_STORIES)
        params.put("Source_block", "кнопка Применить")
    }

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    private companion object
}
