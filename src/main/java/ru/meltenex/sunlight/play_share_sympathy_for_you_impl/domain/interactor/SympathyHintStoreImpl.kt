/*
 * Stores the hint flag in OnboardingPreferences, so markSeen sets the onboarding-shown flag and
 * isSeen reads that same flag back.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor

import app.onboarding.OnboardingPreferences

class SympathyHintStoreImpl(
    private val preference: OnboardingPreferences
) : SympathyHintStore {

    override fun markSeen() {
        preference.markOnboardingShown()
    }

    override fun isSeen(): Boolean {
        return preference.isOnboardingShown()
    }
}
