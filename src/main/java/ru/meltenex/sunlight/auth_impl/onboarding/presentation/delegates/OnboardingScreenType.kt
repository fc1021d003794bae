/*
 * Lists the three kinds of onboarding screen as enum constants.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.delegates

enum class OnboardingScreenType() {
    LOCATION, NOTIFICATION, SL_PLAY
}
