/*
 * A suspending block that is handed a coroutine scope and starts two sibling child coroutines in
 * it, both built from the same view model and settings fragment.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import app.model.state.DialogEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileNotificationSettingsViewModel

internal class UserProfileNotificationSettingsFragmentInitObserversClosure1x1x1(
    private val viewModel: UserProfileNotificationSettingsViewModel,
    private val fragment: UserProfileNotificationSettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = UserProfileNotificationSettingsFragmentInitObserversClosure1x1x1x1(viewModel, fragment))
        // Collecting uiEvents in its own launched child lets this collection run alongside the
        // coroutine above instead of after it; each event goes to a SettingsCollector built for
        // the fragment.
        scope.launch { viewModel.uiEvents.collect(SettingsCollector(fragment)) }
    }
}

// Forwards a collected dialog effect to the fragment.
internal suspend fun handleSettings(
    fragment: UserProfileNotificationSettingsFragment,
    effect: DialogEffect,
) {
    fragment.handleUiEvent(effect)
}
