package ru.meltenex.sunlight.prefs

import android.content.Context

/** What the app remembers between starts about the user's way through it; cleared on logout. */
class CachePreferences(context: Context) : BasePreferences("cache_preferences", context) {

    var isOnboardingShown: Boolean
        get() = getBoolean(ONBOARDING_SHOWN, false)
        set(value) = putBoolean(ONBOARDING_SHOWN, value)

    private companion object {
        const val ONBOARDING_SHOWN = "onboarding_shown"
    }
}
