/*
 * Callbacks through which the camera engine reports preview, recording, save, flip and release
 * events.
 */
package ru.meltenex.shared.video_recorder.camera

interface CameraListener {

  fun onCameraStarted()

  fun onRecordingStarted()

  fun onRecordingStopped()

  fun onRecordingFailed()

  fun onVideoSaved()

  fun onCameraFlipped()

  fun onCameraReleased()
}
