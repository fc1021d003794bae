/*
 * Builds an analytics bucket named ChooseRegion whose params carry the region name, fias_id and
 * region_id. Both factory entry points ignore the context they receive and delegate to one private
 * builder, so either path yields a bucket with the same name and params.
 */
package analytics.event3

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

data class ChooseRegionEvent(
    val name: String,
    val fiasId: String? = null,
    val regionId: String? = null
) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    private fun buildEvent(): AnalyticsBucket {
        return AnalyticsBucket(
            "ChooseRegion",
            params {
                this["name"] = name
                this["fias_id"] = fiasId
                this["region_id"] = regionId
            }
        )
    }
}
