// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// the tracker created here sends nothing, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.tracker.LogLevel

/** The tracker's settings; each setter keeps the value and returns the configuration. */
class TrackerConfiguration(val appId: String) {
    val flags = mutableMapOf<String, Boolean>()
    var logLevel: LogLevel = LogLevel.OFF
        private set

    fun logLevel(level: LogLevel) = apply { logLevel = level }
    fun base64encoding(on: Boolean) = apply { flags["base64encoding"] = on }
    fun deepLinkContext(on: Boolean) = apply { flags["deepLinkContext"] = on }
    fun applicationContext(on: Boolean) = apply { flags["applicationContext"] = on }
    fun platformContext(on: Boolean) = apply { flags["platformContext"] = on }
    fun geoLocationContext(on: Boolean) = apply { flags["geoLocationContext"] = on }
    fun screenContext(on: Boolean) = apply { flags["screenContext"] = on }
    fun screenViewAutotracking(on: Boolean) = apply { flags["screenViewAutotracking"] = on }
    fun lifecycleAutotracking(on: Boolean) = apply { flags["lifecycleAutotracking"] = on }
    fun installAutotracking(on: Boolean) = apply { flags["installAutotracking"] = on }
    fun userAnonymisation(on: Boolean) = apply { flags["userAnonymisation"] = on }
}
