/*
 * Hosts a camera preview in a FrameLayout and forwards preview, recording, facing and listener
 * calls to a CameraEngine that is built lazily. After observeLifecycle registers the view, it
 * closes the engine on pause and restarts the preview on resume. The engine reads the config when
 * it is created, so configure must be called before anything touches the engine.
 */
package ru.meltenex.shared.video_recorder.camera

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.findViewTreeLifecycleOwner
import camera.config.CameraConfig
import video.layout.VideoRecorderViewBinding
import app.ext.hasPermissions
import ext.layoutInflater
import app.ext.viewLifecycleScope
import logging.Logger
import ru.meltenex.shared.video_recorder.camera.core.CameraEngine
import ru.meltenex.shared.video_recorder.camera.core.CameraEngineImpl
import java.io.File

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LifecycleObserver {

  private var config = CameraConfig()

  /**
   * Created on first access. The view must already be attached under a lifecycle owner at that
   * point, or createEngineFor throws.
   */
  private val engine by lazy { createEngineFor(context) }

  private val binding =
      VideoRecorderViewBinding.inflate(layoutInflater, this)

  init {
    // Stops the display from sleeping while this view is shown, for example during a long
    // recording.
    keepScreenOn = true
  }

  fun observeLifecycle(lifecycle: Lifecycle) {
    lifecycle.addObserver(this)
  }

  /**
   * Has no effect on an engine that already exists, because the engine keeps the config it was
   * given when it was built.
   */
  fun configure(config: CameraConfig) {
    this.config = config
  }

  fun stopPreview() {
    engine.stopPreview()
  }

  fun startPreview() {
    // If either the camera or the microphone permission is missing, the preview is skipped and
    // only a warning is logged.
    if (!context.hasPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
      if (Logger.handlerCount() > 0) {
        Logger.warning(null, "Not all permissions were granted")
      }
      return
    }
    engine.startPreview()
  }

  fun startRecording(file: File, duration: Int) {
    engine.startRecording(file, duration)
  }

  fun stopRecording() {
    if (Logger.handlerCount() > 0) {
      Logger.debug(null, "stopRecording()")
    }
    engine.stopRecording()
  }

  fun toggleFacing() {
    engine.toggleFacing()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  internal fun onPause() {
    if (Logger.handlerCount() > 0) {
      Logger.debug(null, "onPause()")
    }

    // Releases the engine on pause. onResume builds the preview again by going through the same
    // permission check.
    engine.close()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  internal fun onResume() {
    if (Logger.handlerCount() > 0) {
      Logger.debug(null, "onResume()")
    }

    startPreview()
  }

  fun setCameraListener(cameraListener: CameraListener) {
    engine.setCameraListener(cameraListener)
  }

  private fun createEngineFor(context: Context): CameraEngine {
    // requireNotNull throws IllegalArgumentException when the view has no lifecycle scope or owner
    // yet, for example before it is attached to a window.
    val scope = requireNotNull(viewLifecycleScope())
    val owner = requireNotNull(findViewTreeLifecycleOwner())
    val previewView = binding.viewFinder

    return CameraEngineImpl(config, context, owner, scope, previewView)
  }
}
