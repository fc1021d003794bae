// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// the tracker created here sends nothing, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow.payload

/** Data and the schema that describes it. */
class SelfDescribingJson(val schema: String, val data: Any?)
