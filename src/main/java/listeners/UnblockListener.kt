package listeners

import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction

/**
 * The profile's "more" menu: report, block and unblock.
 */
interface UnblockListener {

    fun onMoreActionSelected(action: UserProfileAction)

    fun onMoreClick(isProfileBlocked: Boolean)

    fun blockOrUnblockUser(userId: String, isBlocking: Boolean)
}
