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
