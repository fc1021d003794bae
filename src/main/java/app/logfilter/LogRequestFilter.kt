/*
 * Decides whether a log request can be logged: it needs non-blank request and device ids, and
 * non-blank from and to values whose result through c differs from the Unix epoch as a UTC zoned
 * time.
 */
package app.logfilter

import app.logs.LogRequest
import cloud.galvenor.mobile_sdk.c
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class LogRequestFilter {
    private fun hasRequestId(logRequest: LogRequest) = !logRequest.requestId.isNullOrBlank()

    private fun hasDeviceId(logRequest: LogRequest) = !logRequest.deviceId.isNullOrBlank()

    // A date equal to the Unix epoch counts as not set
    private fun hasValidFrom(logRequest: LogRequest): Boolean {
        val time = LocalDateTime.parse("1970-01-01T00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            .atZone(ZoneOffset.UTC)
        val from = logRequest.from
        return !from.isNullOrBlank() &&
                c(from) != time
    }

    private fun hasValidTo(logRequest: LogRequest): Boolean {
        val time = LocalDateTime.parse("1970-01-01T00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            .atZone(ZoneOffset.UTC)
        val to = logRequest.to
        return !to.isNullOrBlank() &&
                c(to) != time
    }

    /**
     * The && chain stops at the first failing check, so c is only called once both ids are
     * present, and for to only after from has passed.
     */
    fun isLoggable(logRequest: LogRequest): Boolean {
        return hasRequestId(logRequest) &&
                hasDeviceId(logRequest) &&
                hasValidFrom(logRequest) &&
                hasValidTo(logRequest)
    }
}
