package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction

/**
 * List-based flow collector for the "more actions" menu coming out of the
 * profile ViewModel. Each emitted list is shown in the more actions dialog.
 */
internal class ActionsMenuCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<List<UserProfileAction>> {
    /**
     * The list goes to applyActionsMenu as is; an empty list is still forwarded, and a repeated
     * list triggers the call again.
     */
    override suspend fun emit(value: List<UserProfileAction>) = collectActionsMenu(value)

    suspend fun collectActionsMenu(value: List<UserProfileAction>) {
        applyActionsMenu(fragment, value)
    }
}
