/*
 * Resolves a mini app's colour and title from its WebApiApplication, preferring the app's own
 * fields. Otherwise it uses the BrowserIconThemes theme whose accent value equals the app's
 * themeId.
 */
package com.vk.superapp.browser.internal.utils

import android.graphics.Color
import com.vk.superapp.api.dto.app.WebApiApplication
import enums.EnumValues

internal object AppInfoResolver {
    fun getColor(app: WebApiApplication): Int? {
        return when {
            // A non-blank colorInfo string wins, ahead of accentColor. Color.parseColor throws
            // IllegalArgumentException if the string is not a parsable colour.
            !app.colorInfo?.color.isNullOrBlank() -> Color.parseColor(app.colorInfo?.color)
            app.accentColor != null -> app.accentColor
            else -> {
                // Fall back to the built-in theme matching the app's theme id
                val themeId = app.themeId
                val accentId = EnumValues.values(3)
                    .firstOrNull { theme -> BrowserIconThemes.getAccentValue(theme) == themeId }
                accentId?.let(BrowserIconThemes::getBackgroundColor)
            }
        }
    }

    fun getTitle(app: WebApiApplication): String? {
        return when {
            // A null or empty title falls back to the matching theme's getIconSvg value. The
            // result is null when no theme matches.
            app.title.isNullOrEmpty() -> {
                val themeId = app.themeId
                val accentId = EnumValues.values(3)
                    .firstOrNull { theme -> BrowserIconThemes.getAccentValue(theme) == themeId }
                accentId?.let(BrowserIconThemes::getIconSvg)
            }
            else -> app.title
        }
    }
}
