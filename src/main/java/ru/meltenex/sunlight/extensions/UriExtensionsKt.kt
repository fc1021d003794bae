/*
 * Merges extra query parameters into a URI string and parses query strings into maps. withQuery
 * rebuilds the URI from its parts. When a query already exists, both it and extraInfo pass through
 * parseQueryParams, where addParamPart and putParam fold repeated keys into comma-joined values,
 * and the merged map is appended again.
 */
package ru.meltenex.sunlight.extensions

import android.net.Uri

fun String.parseQueryParams(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    val params = substringBefore("?")
    if (params.contains("&")) {
        params.split("&").forEach { map.addParamPart(it) }
    } else {
        map.addParamPart(params)
    }
    return map
}

fun String.withQuery(extraInfo: String?): String {
    if (extraInfo.isNullOrEmpty()) {
        return this
    }

    var https = Uri.parse(this)
    val query = https.query
    val builder = Uri.Builder().run {
        scheme(https.scheme)
        authority(https.authority)
        path(https.path)
        fragment(https.fragment)
    }
    when {
        query == null -> {
            // Without an existing query, extraInfo goes in as it is, already encoded.
            builder.encodedQuery(extraInfo)
        }
        else -> {
            // Parameters from extraInfo override those already in the query
            val paramsBase = query.parseQueryParams()
            val paramsProduct = extraInfo.parseQueryParams()
            val finalParams = paramsBase + paramsProduct
            finalParams.forEach { (key, value) ->
                builder.appendQueryParameter(key, value)
            }
        }
    }
    https = builder.build()
    return https.toString()
}

fun MutableMap<String, String>.addParamPart(paramPart: String) {
    val parts = paramPart.split("=")
    // Pieces with no '=' are dropped, and for 'k=v=w' only 'v' is kept.
    if (parts.size > 1) {
        putParam(parts[0], parts[1])
    }
}

// Repeated keys collect their values as a comma-separated list
fun MutableMap<String, String>.putParam(key: String, value: String) {
    when {
        containsKey(key) -> put(key, "${get(key)},$value")
        else -> put(key, value)
    }
}
