// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// the tracker created here sends nothing, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow.configuration

/** Who the events are about. */
class SubjectConfiguration {
    var userId: String? = null
        private set

    fun userId(id: String?) = apply { userId = id }
}
