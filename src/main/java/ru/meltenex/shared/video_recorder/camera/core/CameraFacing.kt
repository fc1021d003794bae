package ru.meltenex.shared.video_recorder.camera.core

import androidx.camera.core.CameraSelector

/**
 * The camera that the engine binds, with the selector that picks it; [opposite] is the one that a
 * flip turns to.
 */
internal enum class CameraFacing(val selector: CameraSelector) {
  BACK(CameraSelector.DEFAULT_BACK_CAMERA),
  FRONT(CameraSelector.DEFAULT_FRONT_CAMERA);

  val opposite: CameraFacing
    get() = if (this == BACK) FRONT else BACK
}
