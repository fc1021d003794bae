// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// the tracker created here sends nothing, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

object Snowplow {
    private var defaultTracker: TrackerController? = null

    /** The tracker that the app created first, or null while it has created none. */
    @JvmStatic
    fun getDefaultTracker(): TrackerController? = defaultTracker

    /** Makes a tracker under [namespace]; the first one made becomes the default. */
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Any,
    ): TrackerController {
        val tracker = object : TrackerController {
            override fun track(event: Event): UUID? = UUID.randomUUID()

            override fun setUserId(userId: String?) {}
        }
        if (defaultTracker == null) defaultTracker = tracker
        return tracker
    }
}
