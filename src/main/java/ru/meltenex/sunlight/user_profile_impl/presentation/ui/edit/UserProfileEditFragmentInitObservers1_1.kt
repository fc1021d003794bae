/*
 * Starts four collectors in the receiver scope, each forwarding one flow to a fragment handler:
 * screen state, UI events, errors and refresh.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditViewModel

class UserProfileEditFragmentInitObservers1_1(private val model: UserProfileEditViewModel, private val fragment: UserProfileEditFragment) {
    /**
     * Each collect suspends for as long as its flow runs, so each gets its own launch; cancelling
     * the receiver scope stops all four.
     */
    fun CoroutineScope.observe() {
        launch {
            UserProfileEditFragmentInitObservers1_1_1(model, fragment).collect()
        }
        launch {
            UserProfileEditFragmentInitObservers1_1_2(model, fragment).collect()
        }
        launch {
            UserProfileEditFragmentInitObservers1_1_3(fragment).collect()
        }
        launch {
            UserProfileEditFragmentInitObservers1_1_4(model, fragment).collect()
        }
    }
}
