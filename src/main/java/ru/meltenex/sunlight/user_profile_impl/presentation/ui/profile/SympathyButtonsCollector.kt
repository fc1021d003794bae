/*
 * Collects ProfileAction values, imported under the alias ProfileSympathyButtonsUiState, and
 * forwards each one to forwardSympathyButtons for the fragment to apply.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import app.model.screen.ProfileAction as ProfileSympathyButtonsUiState

internal class SympathyButtonsCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<ProfileSympathyButtonsUiState> {
    override suspend fun emit(value: ProfileSympathyButtonsUiState) {
        forwardSympathyButtons(fragment, value)
    }
}
