package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditInfoViewModel

/** Hands each UI event of the edit-info view model (saved, error) to the bottom sheet. */
internal class UserProfileEditInfoBottomSheetFragmentInitObserversClosure1x2x1(
    private val model: UserProfileEditInfoViewModel,
    private val fragment: UserProfileEditInfoBottomSheetFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.uiEvents.collect(fragment::handleUiEvent)
    }
}
