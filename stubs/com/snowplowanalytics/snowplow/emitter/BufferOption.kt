// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// the tracker created here sends nothing, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow.emitter

/** How many events go in one request. */
enum class BufferOption(val code: Int) { Single(1), SmallGroup(10), LargeGroup(25) }
