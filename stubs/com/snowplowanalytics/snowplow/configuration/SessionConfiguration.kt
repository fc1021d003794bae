// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// the tracker created here sends nothing, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.util.TimeMeasure

/** After how long in the foreground and in the background a session ends. */
class SessionConfiguration(val foregroundTimeout: TimeMeasure, val backgroundTimeout: TimeMeasure)
