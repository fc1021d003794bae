/*
 * Declares the operations the view delegates: preview, timed recording to a file, flipping the
 * facing, releasing the camera, and registering a listener.
 */
package ru.meltenex.shared.video_recorder.camera.core

import ru.meltenex.shared.video_recorder.camera.CameraListener
import java.io.File

interface CameraEngine {

  // Actions
  fun startPreview()

  fun stopPreview()

  fun startRecording(file: File, duration: Int)

  fun stopRecording()

  fun toggleFacing()

  fun close()

  // Config
  fun setCameraListener(listener: CameraListener?)
}
