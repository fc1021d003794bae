/*
 * Reports session-management errors. Each logError call queues a job that waits up to five seconds
 * for Stat to initialize, drops the event if it still isn't ready, and otherwise sends the
 * parameters as one JSON string.
 */
package com.vk.superapp.sessionmanagment.impl

import com.vk.stat.Stat
import com.vk.stat.sak.scheme.SchemeStatEvent
import org.json.JSONObject
import stats.StatInteractor
import statsender.StatEventSender
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

class SessionStatLogger(
    private val executor: ExecutorService,
) : StatInteractor {

    private fun sendEventAsync(eventType: String, params: Map<String, String?>) {
        executor.submit {
            sendEvent(eventType, params)
        }
    }

    private fun sendEvent(eventType: String, params: Map<String, String?>) {
        val statStored = Stat

        statStored.awaitInitialization(
            timeOut = 5L,
            timeUnit = TimeUnit.SECONDS
        )

        if (!statStored.isInitialized()) {
            return
        }

        // With org.json, putting a null value removes the key, so null parameters are left out of
        // the payload.
        val strJsonArray = JSONObject().also { json ->
            params.forEach { (key, value) ->
                json.put(key, value)
            }
        }.toString()

        val stat = SchemeStatEvent(
            eventType = eventType,
            strJsonArray = strJsonArray,
        )

        StatEventSender(stat).send()
    }

    override fun logError(params: Map<String, String?>) {
        sendEventAsync(eventType = "superappkit_session_management_error", params = params)
    }
}
