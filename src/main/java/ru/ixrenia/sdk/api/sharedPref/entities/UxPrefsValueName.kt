/*
 * Enum of two preference value names whose Gson names match the constant names exactly.
 */
package ru.ixrenia.sdk.api.sharedPref.entities

import com.google.gson.annotations.SerializedName

internal enum class UxPrefsValueName {
    @SerializedName("UX_SAVED_REQUESTS")
    UX_SAVED_REQUESTS,
    @SerializedName("UX_START_GLOBAL_TIMER")
    UX_START_GLOBAL_TIMER
}
