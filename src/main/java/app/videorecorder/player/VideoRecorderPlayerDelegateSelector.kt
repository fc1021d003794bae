/*
 * Picks the clip-loading delegate for the player from the recorder data: either recorded clips or
 * a file the user chose.
 */
package app.videorecorder.player

import recorder.RecorderData
import ru.meltenex.shared.video_recorder.ui.player.delegate.LoadClipsDelegate

object VideoRecorderPlayerDelegateSelector {

    fun selectDelegate(
        recorderData: RecorderData,
        recordedClipsDelegateFactory: RecordedClipsDelegateFactory,
        userSelectedVideoDelegateFactory: UserSelectedVideoDelegateFactory
    ): LoadClipsDelegate {
        // This when is returned without an else branch, so it must cover every RecorderData value;
        // a new value needs its own branch here. Each call builds a new delegate.
        return when (recorderData) {
            RecorderData.RecordedClipsRecorderData -> {
                recordedClipsDelegateFactory.create()
            }
            RecorderData.PrepareUserFileRecorderData -> {
                userSelectedVideoDelegateFactory.create()
            }
        }
    }
}
