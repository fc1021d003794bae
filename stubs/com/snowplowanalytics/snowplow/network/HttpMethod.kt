// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// no tracker is created here, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { GET, POST }
