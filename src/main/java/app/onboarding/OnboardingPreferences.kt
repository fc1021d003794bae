/*
 * Stores in its own preferences file whether onboarding was shown, reading false until
 * markOnboardingShown writes true.
 */
package app.onboarding

import android.content.Context
import ru.meltenex.sunlight.prefs.BasePreferences

class OnboardingPreferences(context: Context) : BasePreferences("fenbefen_onboarding_preferences_file", context) {
    fun isOnboardingShown(): Boolean {
        return getBoolean("onboarding_was_shown", false)
    }

    fun markOnboardingShown() {
        putValue("onboarding_was_shown", true)
    }

    private companion object
}
