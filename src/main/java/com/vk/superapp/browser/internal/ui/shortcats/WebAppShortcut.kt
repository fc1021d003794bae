/*
 * Pairs a web app with the launcher icon built for it, so that WebAppShortcuts can later pin it as
 * a shortcut.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import androidx.core.graphics.drawable.IconCompat
import com.vk.superapp.api.dto.app.WebApiApplication

internal data class WebAppShortcut(
    val app: WebApiApplication,
    val icon: IconCompat
) {
    override fun toString() = "ShortcutInfo(app=$app, icon=$icon)"
}
