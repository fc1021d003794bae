/*
 * Bridges a ProfileUiState flow to the fragment: every emitted state goes to forwardScreenState,
 * which calls renderScreenState.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import app.model.screen.ProfileUiState

internal class ScreenStateCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<ProfileUiState> {
    override suspend fun emit(value: ProfileUiState) {
        forwardScreenState(fragment, value)
    }
}
