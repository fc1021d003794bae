package ru.meltenex.sunlight.extensions

import android.os.Bundle

/**
 * The int under [key]; a missing key throws instead of reading as 0.
 */
fun Bundle.getIntOrThrow(key: String): Int {
    check(containsKey(key)) { "Bundle has no int under $key" }
    return getInt(key)
}

/**
 * The string under [key]; a missing key or a null value throws.
 */
fun Bundle.requireString(key: String): String =
    checkNotNull(getString(key)) { "Bundle has no string under $key" }
