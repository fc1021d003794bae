/*
 * Builds the analytics bucket for a tap on the deny button of the geolocation permission prompt
 * during dating authorization. Both factory methods ignore the context and call one private
 * builder, so every bucket holds the constructor's source and the fixed deny-button label.
 */
package app.analytics.dating

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams

class GeoDeniedClickEvent(private val source: String) : BucketFactory, ScopedBucketFactory {

    override fun buildBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildGeoDeniedEvent()
    }

    override fun createScopedBucket(analyticsContext: AnalyticsContext): AnalyticsBucket {
        return buildGeoDeniedEvent()
    }

    /**
     * The builder is stateless apart from source, so repeated calls return equal content.
     */
    private fun buildGeoDeniedEvent(): AnalyticsBucket {
        val properties = AnalyticsParams.build {
            add(KEY_SOURCE, source)
            add(KEY_SOURCE_BLOCK, VALUE_SOURCE_BLOCK)
        }
        return AnalyticsBucket(KEY_EVENT_NAME, properties)
    }

    private companion object {
        const val KEY_EVENT_NAME = "DatingAuthorizationGeoDeniedPermissionClick"
        const val KEY_SOURCE = "Source"
        const val KEY_SOURCE_BLOCK = "Source_block"

        /**
         * Only this label and the event name distinguish it from the allow event.
         */
        const val VALUE_SOURCE_BLOCK = "Кнопка “Запретить”"
    }
}
