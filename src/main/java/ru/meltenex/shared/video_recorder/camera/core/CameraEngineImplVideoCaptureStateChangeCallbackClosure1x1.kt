/*
 * Waits 1,500 ms and then unlocks the engine's mutex. Anything waiting on that lock is held back
 * until the delay ends.
 */
package ru.meltenex.shared.video_recorder.camera.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CameraEngineImplVideoCaptureStateChangeCallbackClosure1x1(
  private val engine: CameraEngineImpl
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    delay(1_500)
    engine.mutex.unlock()
  }
}
