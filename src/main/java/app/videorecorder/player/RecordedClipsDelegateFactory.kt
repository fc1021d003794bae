/*
 * Factory for the recorded-clips delegate, chosen for RecordedClipsRecorderData.
 */
package app.videorecorder.player

import ru.meltenex.shared.video_recorder.ui.player.delegate.VideoRecorderPlayerLoadRecordedClipsDelegateImpl

interface RecordedClipsDelegateFactory {
    fun create(): VideoRecorderPlayerLoadRecordedClipsDelegateImpl
}
