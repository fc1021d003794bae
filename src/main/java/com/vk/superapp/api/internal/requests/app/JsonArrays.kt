package com.vk.superapp.api.internal.requests.app

import org.json.JSONArray

/**
 * The array's entries in order, each passed through [transform] (AppScopesRequest reads its items so).
 */
internal inline fun <R> JSONArray.map(transform: (Any?) -> R): List<R> =
    (0 until length()).map { transform(opt(it)) }
