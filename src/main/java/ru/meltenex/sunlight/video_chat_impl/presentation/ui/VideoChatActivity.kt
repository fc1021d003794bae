package ru.meltenex.sunlight.video_chat_impl.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.user.model.UserInfoModel
import ru.galrenix.appdating.R
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity

/**
 * Hosts one video chat screen, opened with the room and user of the intent; its navigator carries out the
 * router's commands while it shows (the header's back exits).
 */
class VideoChatActivity : BaseNavigationActivity(R.layout.video_chat_activity) {

    override fun onFinishing() {
        // The chat screen releases its own component.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the chat screen itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.video_chat_container,
                    VideoChatFragment.newInstance(
                        intent.getStringExtra(EXTRA_ROOM_ID),
                        intent.getParcelableExtra(EXTRA_USER_INFO),
                        intent.getBooleanExtra(EXTRA_BACK_TO_CHATS, false),
                        intent.getBooleanExtra(EXTRA_FROM_PROFILE, false)
                    )
                )
                .commit()
        }
    }

    companion object {

        private const val EXTRA_ROOM_ID = "extra:room_id"
        private const val EXTRA_USER_INFO = "extra:user_info"
        private const val EXTRA_BACK_TO_CHATS = "extra:back_to_chats"
        private const val EXTRA_FROM_PROFILE = "extra:from_profile"

        fun newIntent(
            context: Context,
            roomId: String?,
            userInfoModel: UserInfoModel?,
            shouldBackToChatActivities: Boolean,
            fromProfile: Boolean
        ): Intent = Intent(context, VideoChatActivity::class.java)
            .putExtra(EXTRA_ROOM_ID, roomId)
            .putExtra(EXTRA_USER_INFO, userInfoModel)
            .putExtra(EXTRA_BACK_TO_CHATS, shouldBackToChatActivities)
            .putExtra(EXTRA_FROM_PROFILE, fromProfile)
    }
}
