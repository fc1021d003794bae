package ru.meltenex.shared.xms.location.gms

import ru.meltenex.shared.xms.location.common.api.ApiException

/**
 * A wrapper of the GMS ApiException class. It contains fields for an API
 * error, which includes an error code and a developer-facing message.
 */
@Suppress("DEPRECATION")
internal open class GoogleApiExceptionWrapper(protected val gmsApiException: com.google.android.gms.common.api.ApiException?) : ApiException() {

    /**
     * Every member below delegates to the wrapped GMS exception and throws the shared
     * UnsupportedOperationException when it is null.
     */
    @get:Synchronized
    override val cause: Throwable?
        get() {
            val throwable: Throwable = gmsApiException ?: throw unsupportedOperationException
            return throwable.cause
        }

    override fun getLocalizedMessage(): String? {
        val throwable: Throwable = gmsApiException ?: throw unsupportedOperationException
        return throwable.localizedMessage
    }

    override val message: String?
        get() {
            val throwable: Throwable = gmsApiException ?: throw unsupportedOperationException
            return throwable.message
        }

    override fun getStackTrace(): Array<StackTraceElement> {
        val throwable: Throwable = gmsApiException ?: throw unsupportedOperationException
        return throwable.stackTrace
    }

    /**
     * Returns the status code.
     */
    override val statusCode: Int
        get() {
            // A missing GMS exception gives no default code; it throws rather than return a
            // status.
            val apiException = gmsApiException ?: throw unsupportedOperationException
            return apiException.statusCode
        }
}
