package ru.meltenex.sunlight.extensions

import android.os.Bundle

/**
 * Writes every entry into the given bundle, replacing equal keys, and returns that same bundle.
 */
fun Map<String, String>.mapToBundle(bundle: Bundle = Bundle()): Bundle {
    for ((key, value) in entries) {
        bundle.putString(key, value)
    }
    return bundle
}

/**
 * A missing key, or a value that is not a Boolean, reads as false.
 */
fun Bundle.getBooleanOrFalse(key: String): Boolean = getBoolean(key, false)
