/*
 * Sends serialised analytics JSON to the remote source and turns the outcome into a Boolean. Both
 * public methods wrap the request string as a JSON body and call the API inside runCatching. Any
 * thrown error is reported to AppMetrica with its full stack trace, and the method returns false.
 * Returning normally means success.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.repository

import app.analytics.remote.EventsRemoteSource
import com.yandex.metrica.YandexMetrica
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import analytics.storage.EventChecker

class NetworkRepositoryImpl(
    private val api: EventsRemoteSource,
) : EventChecker {

    private val contentType = "application/json".toMediaTypeOrNull()


    /**
     * OkHttp encodes the string using the media type's charset, or UTF-8 when the type names none.
     */
    private fun toRequestBody(body: String) = RequestBody.create(contentType, body)


    private fun onFailure(throwable: Throwable) {
        YandexMetrica.reportEvent(
            "SunlightAnalytics: Send Failure",
            mapOf("exception" to throwable.stackTraceToString())
        )
    }

    override suspend fun isActionAllowed(
        action: String
    ): Boolean {
        // The result is true only when sendActionEvents returns without throwing. The returned
        // value itself is ignored.
        return runCatching {
            api.sendActionEvents(requestBody = toRequestBody(action))
        }.onFailure(::onFailure).isSuccess

    }

    override suspend fun isEventAllowed(
        event: String,
    ): Boolean {
        // Same flow as isActionAllowed, but the body goes to sendEvents.
        return runCatching {
            api.sendEvents(requestBody = toRequestBody(event))
        }.onFailure(::onFailure).isSuccess
    }
}
