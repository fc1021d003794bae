/*
 * Stateless callback that tells a listener the camera facing flipped. One shared instance is
 * reused.
 */
package ru.meltenex.shared.video_recorder.camera.core

import ru.meltenex.shared.video_recorder.camera.CameraListener

internal object CameraEngineImplToggleFacingClosure2x1x2 : (CameraListener) -> Unit {

  override fun invoke(listener: CameraListener) {
    listener.onCameraFlipped()
  }
}
