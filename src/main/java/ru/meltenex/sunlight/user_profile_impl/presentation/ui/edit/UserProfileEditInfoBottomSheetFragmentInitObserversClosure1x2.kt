package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditInfoViewModel

// Starts the collector of the edit-info view model in a child coroutine of the given scope.
internal class UserProfileEditInfoBottomSheetFragmentInitObserversClosure1x2 internal constructor(
    private val model: UserProfileEditInfoViewModel,
    private val fragment: UserProfileEditInfoBottomSheetFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns as soon as the child is launched; the collector keeps running until the scope is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = UserProfileEditInfoBottomSheetFragmentInitObserversClosure1x2x1(model, fragment))
    }
}
