/*
 * Maps a GMS exception to the matching shared wrapper type; any other exception, and null, becomes
 * a plain Exception with a fixed message.
 */
package ru.meltenex.shared.xms.location.gms

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.UnsupportedApiCallException

/**
 * Wraps GMS location exceptions into the shared exception types.
 */
internal class LocationExceptionWrapper {

    companion object {
        fun wrapException(originalException: Exception?): Exception {
            // ResolvableApiException is a subclass of ApiException, so it must be tested first; in
            // the other order, resolvable errors would lose startResolutionForResult.
            return when (originalException) {
                is ResolvableApiException ->
                    GoogleResolvableApiExceptionWrapper(originalException)
                is ApiException ->
                    GoogleApiExceptionWrapper(originalException)
                is UnsupportedApiCallException ->
                    GoogleUnsupportedApiCallWrapper(originalException)
                else ->
                    Exception("unknown location exception")
            }
        }
    }
}
