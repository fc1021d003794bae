package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction

internal suspend fun applyActionsMenu(
    fragment: UserProfileFragment,
    actions: List<UserProfileAction>,
) {
    UserProfileFragment.showMoreActionsOf(fragment, actions)
}

/**
 * Each list emitted by observeActions, including an empty one, is passed unchanged to showMoreActionsOf.
 */
internal suspend fun UserProfileFragment.observeActionsMenu() {
    viewModel.observeActions().collect(ActionsMenuCollector(this))
}
