/*
 * Suspending callback that tells the captured listener its video was saved. It then returns that
 * same listener as its result.
 */
package ru.meltenex.shared.video_recorder.camera.core

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.shared.video_recorder.camera.CameraListener

class CameraEngineImplVideoCaptureCallbackOnVideoSavedInlinedCallListenerClosure1x1(
  private val listenerLocal: CameraListener
) : suspend (CoroutineScope) -> CameraListener {

  override suspend fun invoke(scope: CoroutineScope): CameraListener {
    listenerLocal.onVideoSaved()
    return listenerLocal
  }
}
