/*
 * Copies every string entry of a map into a Bundle of string values.
 */
package ru.rustore.sdk.analytics

import android.os.Bundle

internal fun Map<String, String>.toBundle(): Bundle {
    val bundle = Bundle(size)
    forEach { bundle.putString(it.key, it.value) }
    return bundle
}
