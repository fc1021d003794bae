/*
 * Recognises shortcut ids built by WebAppShortcuts, which all begin with "web_app".
 */
package com.vk.superapp.browser.internal.ui.shortcats

internal object ShortcutIdUtils {

    @JvmStatic
    fun isWebAppShortcutId(id: String) = id.startsWith("web_app")
}
