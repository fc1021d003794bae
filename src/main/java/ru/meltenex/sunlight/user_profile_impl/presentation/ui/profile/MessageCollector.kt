package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each authorization prompt becomes the message of an authorization request dialog, so every emitted prompt
 * opens one.
 */
internal class MessageCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleMessage(value)
    }

    suspend fun handleMessage(message: String) {
        fragment.showAuthorizationRequestDialog(message)
    }
}
