package ru.meltenex.shared.xms.location.common.api

/**
 * A wrapper class of GMS/HMS [UnsupportedApiCallException] class. Typically this means that
 * the available version of Google Play services (or Huawei Mobile Services) is out of date.
 */
abstract class UnsupportedApiCallException: UnsupportedOperationException() {

    /**
     * Thrown by accessors of subclasses when no underlying exception was supplied.
     */
    protected val unsupportedOperationException = UnsupportedOperationException(
            "Missing underlying GMS/HMS UnsupportedApiCallException.")

    /**
     * Overridden so subclasses forward these members to the exception they wrap.
     */
    abstract override val message: String?

    abstract override val cause: Throwable?

    abstract override fun getStackTrace(): Array<StackTraceElement>

    abstract override fun getLocalizedMessage(): String?
}
