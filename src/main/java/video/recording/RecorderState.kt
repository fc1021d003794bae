/*
 * Names recorder phases, some carrying data: a possible preview file during camera setup, a send
 * flag once stopped, and the video file once taken. RecorderOutcome nests here but does not extend
 * RecorderState.
 */
package video.recording

import java.io.File

sealed class RecorderState {

    sealed class RecorderPhase : RecorderState() {

        object Idle : RecorderPhase()
        data class CameraInitializing(val cameraPreview: File?) : RecorderPhase()
        object Preparing : RecorderPhase()
        object Recording : RecorderPhase()
        data class RecordingStopped(val shouldSendVideo: Boolean) : RecorderPhase()
        data class VideoTaken(val file: File) : RecorderPhase()
        object Failed : RecorderPhase()
    }

    sealed class RecorderOutcome {

        object Accepted : RecorderOutcome()
        object Rejected : RecorderOutcome()
    }
}
