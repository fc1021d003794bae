/*
 * Uri helpers for reading, removing and conditionally adding query parameters, and for turning
 * strings into Uris or view intents.
 */
package com.vk.core.extensions

import android.content.Intent
import android.net.Uri

fun Uri.getQueryParameterOrNull(key: String): String? {
    // Opaque URIs such as "mailto:x" throw on query access; that becomes null here.
    return try {
        getQueryParameter(key)
    } catch (ignore: Exception) {
        null
    }
}

fun Uri.getQueryParameter(key: String): String? {
    return getQueryParameter(key)
}

/**
 * Example: a=1&b=2&c=3 with ["b"] becomes a=1&c=3; each kept name is re-added with its first value
 * only.
 */
fun Uri.removeQueryParameters(paramNames: List<String>): Uri {
    val names = queryParameterNames
    val builder = Uri.Builder()
    for (name in names) {
        if (paramNames.indexOf(name) < 0) {
            builder.appendQueryParameter(name, getQueryParameter(name))
        }
    }
    return buildUpon().clearQuery().encodedQuery(
        builder.build().query
    ).build()
}

fun Uri.appendQueryParameterIfAbsent(name: String, value: String): Uri {
    val currentValue = getQueryParameter(name)
    // An empty existing value counts as absent, so the parameter is appended again.
    return if (currentValue.isNullOrEmpty()) {
        buildUpon().appendQueryParameter(name, value).build()
    } else {
        this
    }
}

fun String.appendQueryParameterIfAbsent(name: String, value: String): Uri {
    return toUri().appendQueryParameterIfAbsent(name, value)
}

fun Uri.toViewIntent(): Intent {
    return Intent(Intent.ACTION_VIEW, this)
}

fun String.toUri(): Uri {
    // A leading slash is taken as a local path and given the file scheme.
    return if (startsWith('/')) {
        Uri.Builder().scheme("file").path(this).build()
    } else {
        Uri.parse(this)
    }
}
