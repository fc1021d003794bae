/*
 * Runs as a suspending block: it collects the view model's uiState and passes each value to the
 * fragment's handleUiState, staying suspended for as long as that flow keeps going.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileNotificationSettingsViewModel

/** Hands each screen state of the view model to the fragment. */
internal class UserProfileNotificationSettingsFragmentInitObserversClosure1x1x1x1(
    private val viewModel: UserProfileNotificationSettingsViewModel,
    private val fragment: UserProfileNotificationSettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is never used; collection runs in the coroutine that calls invoke, so
        // cancelling that coroutine ends it.
        viewModel.uiState.collect(fragment::handleUiState)
    }
}
