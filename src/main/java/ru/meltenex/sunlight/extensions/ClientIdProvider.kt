package ru.meltenex.sunlight.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** The client ids that the sign-in requests carry, and the device's local time for the request headers. */
object ClientIdProvider {

    /** A new random id, one per request. */
    fun generate(): String = UUID.randomUUID().toString()

    fun getClientId(): String = generate()

    /** The local time with the device's offset, e.g. 2024-05-01T12:30:00+03:00. */
    fun getLocalTime(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(Date())
}
