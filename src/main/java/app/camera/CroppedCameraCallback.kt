/*
 * Receives recording events; onFinished reports whether the video should be sent.
 */
package app.camera

interface CroppedCameraCallback {

    fun onRecordingStarted()

    fun onRecordingStopped()

    fun onCameraError3()

    fun onVideoSaved()

    fun onRecordingCancelled()

    fun onFinished(shouldSendVideo: Boolean)
}
