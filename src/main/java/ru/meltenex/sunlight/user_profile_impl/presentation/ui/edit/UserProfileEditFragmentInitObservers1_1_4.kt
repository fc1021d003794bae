/*
 * Calls onOpenUserScreen on the fragment each time the view model's refreshFlow emits, ignoring
 * the Unit payload.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditViewModel

class UserProfileEditFragmentInitObservers1_1_4(private val model: UserProfileEditViewModel, private val fragment: UserProfileEditFragment) {
    class CompletionCollector<T>(private val fragment: UserProfileEditFragment) : kotlinx.coroutines.flow.FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            UserProfileEditFragment.onOpenUserScreen(fragment)
        }
    }
    /**
     * Runs until refreshFlow completes or the launching coroutine is cancelled; repeated emissions
     * call onOpenUserScreen again each time.
     */
    suspend fun collect() {
        model.refreshFlow.collect(CompletionCollector<Unit>(fragment))
    }
}
