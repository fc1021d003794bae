/*
 * Declares a module-internal string constant that names the UX preferences file.
 */
package ru.ixrenia.sdk.api.sharedPref.entities

internal const val UX_PREFS_FILE_NAME = "ux_sdk_settings"
