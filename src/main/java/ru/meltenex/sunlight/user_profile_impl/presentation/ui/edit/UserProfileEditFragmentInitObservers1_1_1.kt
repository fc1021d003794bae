/*
 * Forwards every value from the view model's uiState flow to the fragment's static dispatchState
 * handler, one call per emission.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import app.model.action.ItemsState as ProfileEditUiState
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditViewModel

class UserProfileEditFragmentInitObservers1_1_1(
    private val model: UserProfileEditViewModel,
    private val fragment: UserProfileEditFragment
) {
    class ScreenStateCollector(private val fragment: UserProfileEditFragment) : kotlinx.coroutines.flow.FlowCollector<ProfileEditUiState> {
        override suspend fun emit(value: ProfileEditUiState) {
            UserProfileEditFragment.dispatchState(fragment, value)
        }
    }
    /**
     * Suspends until uiState completes or the calling coroutine is cancelled, which is why the
     * caller runs it in its own launch.
     */
    suspend fun collect() {
        model.uiState.collect(ScreenStateCollector(fragment))
    }
}
