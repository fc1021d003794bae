/*
 * Exception that always wraps a non-null cause, taking its message from that cause.
 */
package ru.meltenex.sunlight.app_availability_impl.data

class AppNotAvailableException(
    cause: Throwable
) : Exception(cause)
