/*
 * Factory for the user-selected-video delegate, chosen for PrepareUserFileRecorderData.
 */
package app.videorecorder.player

import ru.meltenex.shared.video_recorder.ui.player.delegate.VideoRecorderPlayerLoadUserSelectedVideoDelegateImpl

interface UserSelectedVideoDelegateFactory {
    fun create(): VideoRecorderPlayerLoadUserSelectedVideoDelegateImpl
}
