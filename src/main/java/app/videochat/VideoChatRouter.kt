/*
 * Implements the block-user navigator for video chat. It shows the video chat block dialog as a
 * bottom sheet and launches the video chat activity through the app router.
 */
package app.videochat

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.router.DefaultsHolder
import app.userprofile.block.UserBlockNavigator
import app.user.model.BlockUserModel
import app.user.model.UserInfoModel
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatBlockUserBottomSheetFragment

class VideoChatRouter(
    private val router: DefaultsHolder
) : UserBlockNavigator {
    override fun showBlockUserDialog(
        fragmentManager: FragmentManager,
        blockUserModel: BlockUserModel
    ) {
        // The tag lets the fragment manager identify this sheet later by name.
        VideoChatBlockUserBottomSheetFragment.newInstance(blockUserModel)
            .show(fragmentManager, "VideoChatBlockUserBottomSheetFragment")
    }

    override fun launch(
        roomId: String?,
        userInfoModel: UserInfoModel?,
        shouldBackToChatActivities: Boolean,
        startActivityOptions: Bundle?,
        reorderToFront: Boolean,
        fromProfile: Boolean
    ) {
        // Wraps the arguments into an activity screen and hands it to the router to navigate to.
        router.navigateTo(
            VideoChatNavigation.startVideoChat(
                roomId,
                userInfoModel,
                shouldBackToChatActivities,
                startActivityOptions,
                reorderToFront,
                fromProfile
            )
        )
    }
}
