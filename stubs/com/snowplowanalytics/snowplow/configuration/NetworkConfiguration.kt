// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// the tracker created here sends nothing, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod

/** Where the tracker would send its events. */
class NetworkConfiguration(val endpoint: String, val method: HttpMethod = HttpMethod.POST)
