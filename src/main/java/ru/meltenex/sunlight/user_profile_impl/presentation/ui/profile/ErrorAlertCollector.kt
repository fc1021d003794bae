package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted message as is, including an empty string, so the fragment decides how to
 * display it.
 */
internal class ErrorAlertCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        forwardErrorAlert(fragment, value)
    }

    /**
     * Passes the string to applyText, which shows it as a toast rather than an alert.
     */
    suspend fun accept(value: String) {
        applyText(fragment, value)
    }
}

/**
 * Delegates to the fragment, which owns the alert UI.
 */
internal fun forwardErrorAlert(
    fragment: UserProfileFragment,
    message: String
) {
    fragment.showErrorAlert(message)
}
