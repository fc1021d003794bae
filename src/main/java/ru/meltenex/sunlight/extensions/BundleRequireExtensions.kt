package ru.meltenex.sunlight.extensions

import android.os.Bundle

/**
 * Throws when the bundle holds nothing under [key]; a key that holds null counts as present.
 */
fun Bundle.requireKey(key: String) {
    check(containsKey(key)) { "Bundle has no value under $key" }
}

/**
 * The int under [key]; a missing key throws instead of reading as 0.
 */
fun Bundle.getIntOrThrow(key: String): Int {
    requireKey(key)
    return getInt(key)
}
