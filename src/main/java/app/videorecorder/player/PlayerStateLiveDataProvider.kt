/*
 * Returns a new, empty MutableLiveData for player state on each call.
 */
package app.videorecorder.player

import androidx.lifecycle.MutableLiveData
import ru.meltenex.shared.video_recorder.ui.player.VideoRecorderPlayerDataState

object PlayerStateLiveDataProvider {

    fun createLiveData() = MutableLiveData<VideoRecorderPlayerDataState>()
}
