/*
 * Reads string and Parcelable extras from an Intent, either as nullable values or with checks that
 * fail fast.
 */
package ru.meltenex.sunlight.extensions

import android.content.Intent
import android.os.Parcelable

fun Intent.getStringExtra(key: String): String? {
    return extras?.getString(key)
}

fun Intent.getParcelableExtra(key: String): Parcelable? {
    return extras?.getParcelable(key)
}

fun Intent.requireStringExtra(key: String): String {
    val extras = extras ?: throw IllegalStateException("Intent has no extras")
    check(extras.containsKey(key)) { "Intent extras has no key $key" }
    // Throws IllegalStateException when there are no extras, the key is missing, or the value is
    // not a String; a key stored with a null value also counts as the wrong type.
    return extras.get(key) as? String ?: throw IllegalStateException("Wrong type found in Intent for key $key")
}

fun Intent.requireParcelableExtra(key: String): Parcelable {
    val extras = extras ?: throw IllegalStateException("Intent has no extras")
    check(extras.containsKey(key)) { "Intent extras has no key $key" }
    return extras.get(key) as? Parcelable ?: throw IllegalStateException("Wrong type found in Intent for key $key")
}
