// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// the tracker created here sends nothing, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

/** A duration in a unit. */
class TimeMeasure(val value: Long, val unit: TimeUnit)
