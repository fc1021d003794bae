/*
 * Stateless callback that tells a listener its recording stopped. One shared instance serves every
 * call.
 */
package ru.meltenex.shared.video_recorder.camera.core

import ru.meltenex.shared.video_recorder.camera.CameraListener

internal object CameraEngineImplStopRecordingImplClosure4x1x1 : (CameraListener) -> Unit {

  override fun invoke(listener: CameraListener) {
    listener.onRecordingStopped()
  }
}
