// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// no tracker is created here, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow

import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    private var defaultTracker: TrackerController? = null

    /** The tracker that the app created first, or null while it has created none. */
    @JvmStatic
    fun getDefaultTracker(): TrackerController? = defaultTracker
}
