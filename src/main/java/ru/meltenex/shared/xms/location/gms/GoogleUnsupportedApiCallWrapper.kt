/*
 * Presents a GMS UnsupportedApiCallException as the shared UnsupportedApiCallException by
 * delegating cause, message, localized message and stack trace to the wrapped instance. When built
 * with null, each of these accessors throws the base class's unsupportedOperationException
 * instead.
 */
package ru.meltenex.shared.xms.location.gms

import ru.meltenex.shared.xms.location.common.api.UnsupportedApiCallException

/**
 * A wrapper of the GMS [UnsupportedApiCallException] class. Typically this means that
 * the available version of Google Play services is out of date.
 */
@Suppress("DEPRECATION")
internal class GoogleUnsupportedApiCallWrapper(private val unsupportedApiCallException: com.google.android.gms.common.api.UnsupportedApiCallException?)
    : UnsupportedApiCallException() {
    /**
     * Only this getter is synchronized; it returns the wrapped exception's cause, not a cause set
     * on this wrapper.
     */
    @get:Synchronized
    override val cause: Throwable?
        get() {
            val throwable: Throwable = unsupportedApiCallException ?: throw unsupportedOperationException
            return throwable.cause
        }

    override fun getLocalizedMessage(): String? {
        val throwable: Throwable = unsupportedApiCallException ?: throw unsupportedOperationException
        return throwable.localizedMessage
    }

    override val message: String?
        get() {
            val throwable: Throwable = unsupportedApiCallException ?: throw unsupportedOperationException
            return throwable.message
        }

    /**
     * The trace is the wrapped exception's, not the point where this wrapper was created.
     */
    override fun getStackTrace(): Array<StackTraceElement> {
        val throwable: Throwable = unsupportedApiCallException ?: throw unsupportedOperationException
        return throwable.stackTrace
    }
}
