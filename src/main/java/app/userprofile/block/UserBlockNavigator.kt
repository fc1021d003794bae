/*
 * Navigation contract for the block-user flow: it shows a block dialog through a given
 * FragmentManager and starts a screen for a room and user, while also carrying the
 * NavigationShareAction members.
 */
package app.userprofile.block

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.screen.NavigationShareAction
import app.user.model.BlockUserModel
import app.user.model.UserInfoModel

interface UserBlockNavigator : NavigationShareAction {
    fun showBlockUserDialog(
        fragmentManager: FragmentManager,
        blockUserModel: BlockUserModel,
    )
    /**
     * Both roomId and userInfoModel may be null. Callers that omit the last three arguments get no
     * activity options bundle and false for both reorderToFront and fromProfile.
     */
    fun launch(
        roomId: String?,
        userInfoModel: UserInfoModel?,
        shouldBackToChatActivities: Boolean,
        startActivityOptions: Bundle? = null,
        reorderToFront : Boolean = false,
        fromProfile : Boolean = false,
    )
}
