/*
 * Builds Cicerone screens that open the video chat, either as an activity or as a fragment, from
 * the same room id, user info and back-navigation flags. Each public method captures its arguments
 * in a lambda. The intent or fragment is only created when the navigator invokes that lambda with
 * a context or fragment factory.
 */
package app.videochat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.ActivityScreen
import app.ui.screens.FragmentScreen
import app.user.model.UserInfoModel
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatActivity
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatFragment

object VideoChatNavigation {
    
    private fun createVideoChatIntent(
        roomId: String?,
        userInfoModel: UserInfoModel?,
        shouldBackToChatActivities: Boolean,
        fromProfile: Boolean,
        reorderToFront: Boolean,
        context: Context
    ): Intent {
        // The activity's own factory packs the arguments; this method only adds the optional flag.
        return VideoChatActivity.newIntent(
            context,
            roomId,
            userInfoModel,
            shouldBackToChatActivities,
            fromProfile
        ).apply {
            if (reorderToFront) {
                // Standard Android flag: an existing instance of the activity in the task is
                // brought to the front instead of a new one being created.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        }
    }
    
    private fun createVideoChatFragment(
        roomId: String?,
        userInfoModel: UserInfoModel?,
        shouldBackToChatActivities: Boolean,
        fromProfile: Boolean,
        @Suppress("UNUSED_PARAMETER") fragmentFactory: FragmentFactory
    ): androidx.fragment.app.Fragment {
        return VideoChatFragment.newInstance(
            roomId,
            userInfoModel,
            shouldBackToChatActivities,
            fromProfile
        )
    }
    
    fun startVideoChat(
        roomId: String?,
        userInfo: UserInfoModel?,
        shouldBackToChatActivities: Boolean,
        startActivityOptions: Bundle?,
        reorderToFront: Boolean,
        fromProfile: Boolean
    ): ActivityScreen {
        // The start options go to the screen for the activity start, separate from the intent
        // extras.
        return ActivityScreen(
            startActivityOptions = startActivityOptions
        ) { context ->
            createVideoChatIntent(
                roomId = roomId,
                userInfoModel = userInfo,
                shouldBackToChatActivities = shouldBackToChatActivities,
                fromProfile = fromProfile,
                reorderToFront = reorderToFront,
                context = context
            )
        }
    }
    
    fun openVideoChatFragment(
        roomId: String?,
        userInfo: UserInfoModel?,
        shouldBackToChatActivities: Boolean,
        fromProfile: Boolean
    ): FragmentScreen {
        // Unlike startVideoChat, no activity options or reorder flag apply here.
        return FragmentScreen { fragmentFactory ->
            createVideoChatFragment(
                roomId = roomId,
                userInfoModel = userInfo,
                shouldBackToChatActivities = shouldBackToChatActivities,
                fromProfile = fromProfile,
                fragmentFactory = fragmentFactory
            )
        }
    }
}
