package ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.state

/**
 * One-off commands from the dating onboarding's view model to its screen.
 */
sealed class WelreViaEffect {
    object Exit : WelreViaEffect()
    object ShowCloseDialog : WelreViaEffect()
    object GoToNextPage : WelreViaEffect()
}
