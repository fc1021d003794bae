package ru.meltenex.shared.xms.location.common.api

/**
 * A wrapper class of GMS/HMS [ApiException] class. It contains fields for an API
 * error, which includes an error code and a developer-facing message.
 */
abstract class ApiException : Exception() {

    /**
     * Thrown by accessors of subclasses when no underlying exception was supplied.
     */
    internal val unsupportedOperationException = UnsupportedOperationException(
            "Missing underlying GMS/HMS ApiException.")

    /**
     * Returns the status code.
     */
    abstract val statusCode: Int

    /**
     * Overridden so each subclass forwards these members to the exception it wraps.
     */
    abstract override val message: String?

    abstract override val cause: Throwable?

    abstract override fun getStackTrace(): Array<StackTraceElement>

    abstract override fun getLocalizedMessage(): String?
}
