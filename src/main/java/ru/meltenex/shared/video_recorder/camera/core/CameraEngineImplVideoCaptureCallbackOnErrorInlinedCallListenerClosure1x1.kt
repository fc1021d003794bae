/*
 * Suspending callback that reports a failed recording to the captured listener and then reports
 * release, in that order. It returns the same listener.
 */
package ru.meltenex.shared.video_recorder.camera.core

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.shared.video_recorder.camera.CameraListener

class CameraEngineImplVideoCaptureCallbackOnErrorInlinedCallListenerClosure1x1(
  private val listenerLocal: CameraListener
) : suspend (CoroutineScope) -> CameraListener {

  override suspend fun invoke(scope: CoroutineScope): CameraListener {
    listenerLocal.onRecordingFailed()
    listenerLocal.onCameraReleased()
    return listenerLocal
  }
}
