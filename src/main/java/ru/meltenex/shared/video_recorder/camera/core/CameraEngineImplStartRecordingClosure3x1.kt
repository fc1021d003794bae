package ru.meltenex.shared.video_recorder.camera.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Stops the recording on the main thread once the given duration has passed.
internal class CameraEngineImplStartRecordingClosure3x1(
  private val duration: Int,
  private val engine: CameraEngineImpl
) : suspend (CoroutineScope) -> Unit {

  /**
   * The duration is taken as milliseconds by delay, so 5000 stops after five seconds.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    delay(duration.toLong())
    // The stop request runs on the main thread.
    withContext(Dispatchers.Main) {
      engine.stopRecordingImpl(true)
    }
  }
}
