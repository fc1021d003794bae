/*
 * Returns a map entry's key, so it can be passed as the function in sequence operations such as
 * map.
 */
package com.vk.superapp.browser.internal.utils.webview

import kotlin.jvm.functions.Function1

internal object EntryKeyExtractor : Function1<Map.Entry<String, String?>, String> {
    override fun invoke(entry: Map.Entry<String, String?>): String = entry.key
}
