/*
 * Through these two methods the video chat and record-message fragments are handed to the
 * component, which can also be used as a UserBlockHost.
 */
package app.videochat.di

import app.userprofile.block.UserBlockHost
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatFragment
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.VideoChatRecordMessageFragment

interface VideoChatUi: UserBlockHost {
    fun attachVideoChatFragment(fragment: VideoChatFragment)
    fun attachRecordMessageFragment(fragment: VideoChatRecordMessageFragment)
}
