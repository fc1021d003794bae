package ru.meltenex.sunlight.extensions

import android.content.Intent
import android.os.Bundle

/** The String under [key]; throws IllegalStateException when it is absent or null. */
fun Bundle.getStringOrThrow(key: String): String =
    getString(key) ?: throw IllegalStateException("Bundle has no String for key $key")

fun Intent.getStringOrThrow(key: String): String =
    (extras ?: throw IllegalStateException("Intent has no extras")).getStringOrThrow(key)
