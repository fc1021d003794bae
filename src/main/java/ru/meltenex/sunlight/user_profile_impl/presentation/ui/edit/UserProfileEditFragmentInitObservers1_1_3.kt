/*
 * Opens the fragment's media picker each time the view model's observeErrors flow emits.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

class UserProfileEditFragmentInitObservers1_1_3(private val fragment: UserProfileEditFragment) {
    class RefreshCollector<T>(private val fragment: UserProfileEditFragment) : kotlinx.coroutines.flow.FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            UserProfileEditFragment.showMediaPickerStatic(fragment)
        }
    }
    /**
     * Gets the view model through the fragment with viewModelOf instead of taking it as a
     * constructor argument.
     */
    suspend fun collect() {
        UserProfileEditFragment.viewModelOf(fragment).observeErrors().collect(RefreshCollector<Unit>(fragment))
    }
}
