// Stand-in for the Snowplow analytics tracker (com.snowplowanalytics.snowplow), an analytics SDK:
// the tracker created here sends nothing, so the events that the app tracks go nowhere.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.emitter.BufferOption

/** How the tracker would batch and send its events; each setter returns the configuration. */
class EmitterConfiguration {
    var bufferOption: BufferOption = BufferOption.Single
        private set
    var byteLimitPost: Long = 40000
        private set
    var serverAnonymisation = false
        private set
    var retryFailedRequests = true
        private set

    fun bufferOption(option: BufferOption) = apply { bufferOption = option }
    fun serverAnonymisation(on: Boolean) = apply { serverAnonymisation = on }
    fun byteLimitPost(limit: Int) = apply { byteLimitPost = limit.toLong() }
    fun retryFailedRequests(on: Boolean) = apply { retryFailedRequests = on }
}
