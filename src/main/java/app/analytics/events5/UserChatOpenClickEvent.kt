/*
 * Builds a "UserChatOpenClick" analytics bucket that carries the given source as its "Source"
 * parameter. Both factory entry points ignore the analytics context and produce the same bucket.
 */
package app.analytics.events5

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.params

public class UserChatOpenClickEvent(private val source: String) : BucketFactory,
    ScopedBucketFactory {
    private fun buildEvent(): AnalyticsBucket {
        var props = params { put("Source", source) }
        return AnalyticsBucket("UserChatOpenClick", props)
    }

    private companion object;

    /**
     * Each call builds a new bucket from the stored source.
     */
    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
