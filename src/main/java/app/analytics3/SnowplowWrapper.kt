/*
 * Wraps a parameter map into a self-describing Snowplow event under a fixed Iglu schema and sends
 * it through the default tracker, when one exists.
 */
package app.analytics3

import app.analytics.ProductAnalytics
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SnowplowWrapper(
    isEnabled: Boolean
) : ProductAnalytics(isEnabled) {

    /**
     * Starts false and is separate from the isEnabled value handed to ProductAnalytics; trackEvent
     * only sends while this is true.
     */
    var enabled: Boolean = false

    fun trackEvent(eventName: String, parameters: Map<String, Any?>?) {
        val paramsCopy: MutableMap<String, Any?>? = parameters?.toMutableMap()
        // Null parameters become an empty HashMap, so the event always carries a data map.
        val paramsCopy2: HashMap<String, Any?> = HashMap<String, Any?>().apply {
            if (paramsCopy != null) {
                putAll(paramsCopy)
            }
        }
        val event = SelfDescribing(
            SelfDescribingJson("iglu:ru.datago/event/jsonschema/1-0-0", paramsCopy2)
        )
        if (enabled) {
            Snowplow.getDefaultTracker()?.track(event)
        }
    }
}
