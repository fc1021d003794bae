package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted string to applyText, one emission at a time.
 */
internal class ErrorAlertCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) = accept(value)

    suspend fun accept(value: String) {
        applyText(fragment, value)
    }
}
