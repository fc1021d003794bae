/*
 * Routes events from the view model's uiEvents flow to the fragment's static dispatchEvent
 * handler, passing each emitted value straight through.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import app.model.action.AvatarDialogCommand as ProfileEditUiEvent
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditViewModel

class UserProfileEditFragmentInitObservers1_1_2(private val model: UserProfileEditViewModel, private val fragment: UserProfileEditFragment) {
    class UiEventCollector(private val fragment: UserProfileEditFragment) : kotlinx.coroutines.flow.FlowCollector<ProfileEditUiEvent> {
        override suspend fun emit(value: ProfileEditUiEvent) {
            UserProfileEditFragment.dispatchEvent(fragment, value)
        }
    }

    /**
     * Suspends until uiEvents completes or the calling coroutine is cancelled, so it must run in
     * its own coroutine beside the other collectors.
     */
    suspend fun collect() {
        model.uiEvents.collect(UiEventCollector(fragment))
    }
}
