/*
 * Runs a camera preview and recording by coordinating three machines: a GL scene machine bound to
 * the GLSurfaceView, a camera machine that opens and closes a lens, and an encoder machine that is
 * prepared with the scene's parameters. Camera and encoder state callbacks are moved onto the main
 * thread. There they update the shared flags switching, encoderReady and resumed, and forward
 * events to listener or resultCallback. release() checks permissions, starts rendering and opens
 * the camera, lifecycle resume and pause reopen and stop it, and resume() flips the lens. Each
 * recording is bounded by two timers started on RECORD_STARTED.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.camera2.logic

import android.Manifest
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import models.CameraAction
import app.camera2.CameraMachine
import app.camera2.EncoderMachine
import app.camera2.GlSurfaceMachine
import app.camera.CroppedCamera
import app.camera.CroppedCameraCallback
import app.camera.CroppedCameraConfig
import app.video.encoder.EncoderCommand
import app.ext.hasPermissions
import app.ext.viewLifecycleScope
import gl.ui.GlSceneState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.video_chat_impl.presentation.camera2.machines.models.camera.CameraStateCallback
import ru.meltenex.sunlight.video_chat_impl.presentation.camera2.machines.models.encoder.EncoderStateCallback

/**
 * The !! on viewLifecycleScope makes construction throw if the view yields no scope.
 */
class CroppedCameraEngineImpl(
    private val config: CroppedCameraConfig, private val surfaceView: GLSurfaceView
) : CroppedCamera {

    /**
     * Starts on the back lens. When config.frontFacingOnInit is true, takeIf yields null and the
     * elvis picks the front lens. resume() toggles it, and openCamera passes it as cameraId.
     */
    private var cameraFacing = CameraCharacteristics.LENS_FACING_BACK.takeIf { !config.frontFacingOnInit }
        ?: CameraCharacteristics.LENS_FACING_FRONT

    var listener: CroppedCameraCallback? = null
        private set
    /**
     * Set through setPermissionListener. During a lens switch it gets true on CAMERA_CLOSED and
     * false on CAMERA_OPENED.
     */
    var resultCallback: ((Boolean) -> Unit)? = null
        private set

    /**
     * True from resume() until the next CAMERA_OPENED, so camera callbacks in that window go to
     * resultCallback instead of listener. startRecording and stopRecording also clear it.
     */
    private var switching = false
    /**
     * Becomes true minDurationMillis after RECORD_STARTED. Its value at stop time is sent in
     * EncoderCommand.Complete and later passed to onFinished.
     */
    private var encoderReady = false
    /**
     * Tracks whether the observed lifecycle is between onResume and onPause.
     */
    private var resumed = false

    /**
     * Timers launched on RECORD_STARTED and cancelled by stopRecording.
     */
    private var stopJob: Job? = null
    private var readyJob: Job? = null

    private val scope: LifecycleCoroutineScope = surfaceView.viewLifecycleScope()!!

    private val cameraManager =
        surfaceView.context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs inline on the main looper and otherwise posts there, so the machines' callbacks touch
     * the flags and listener only on the main thread.
     */
    private fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post(action)
        }
    }

    private val stateMachine = GlSurfaceMachine()

    private val cameraMachine =
        CameraMachine(config.videoWidth, config.videoHeight, cameraManager) { state ->
            Logger2.logVerbose(TAG, "handleCameraState cameraMachine state: $state")
            when (state) {
                CameraStateCallback.CAMERA_ERROR -> runOnMainThread {
                    listener?.onRecordingStarted()
                }

                CameraStateCallback.CAMERA_OPENED -> runOnMainThread {
                    if (switching) {
                        stateMachine.post(GlSceneState.Stopped)
                        resultCallback?.invoke(false)
                    } else {
                        listener?.onCameraError3()
                        if (config.startRecordAfterInit) {
                            notifyEncoderReady()
                        }
                    }
                    // Cleared after either branch, closing the switch window opened by resume().
                    switching = false
                }

                CameraStateCallback.CAMERA_CLOSED -> runOnMainThread {
                    // switching is not cleared here, so a later CAMERA_OPENED is still handled as
                    // part of the switch.
                    if (switching) {
                        resultCallback?.invoke(true)
                    } else {
                        listener?.onRecordingStopped()
                    }
                }
            }
        }

    private val encoderMachine =
        EncoderMachine(config) { state ->
            Logger2.logVerbose(TAG, "handleCameraState encoderMachine state: $state")
            when (state) {
                EncoderStateCallback.RECORD_STARTED -> runOnMainThread {
                    listener?.onRecordingCancelled()
                    // Stops the recording once the maximum duration has passed
                    stopJob = scope.launch(Dispatchers.Default) {
                        delay(config.maxDurationMillis)
                        runOnMainThread { stop() }
                    }
                    // Marks the video as long enough once the minimum duration has passed
                    encoderReady = false
                    readyJob = scope.launch(Dispatchers.Default) {
                        delay(config.minDurationMillis)
                        runOnMainThread { encoderReady = true }
                    }
                }

                EncoderStateCallback.RECORD_STOPPED -> runOnMainThread {
                    listener?.onFinished(encoderReady)
                }

                EncoderStateCallback.VIDEO_TAKEN -> runOnMainThread {
                    listener?.onVideoSaved()
                }

                EncoderStateCallback.RECORD_ERROR -> runOnMainThread {
                    listener?.onRecordingStarted()
                }

                EncoderStateCallback.VIDEO_NOT_TAKEN -> runOnMainThread {
                    // After onPause has set resumed to false, a VIDEO_NOT_TAKEN no longer reopens
                    // the camera.
                    if (resumed) {
                        startRecording()
                    }
                }

            }
        }

    /**
     * The camera machine gets the scene's texture provider as output, the encoder's update action
     * for onStarted, and the scene's render request for onCompleted.
     */
    private fun openCamera() {
        cameraMachine.dispatch(
            CameraAction.Start(
                manager = cameraManager,
                surfaceProducer = stateMachine.textureProvider,
                onStarted = encoderMachine.updateAction,
                onCompleted = stateMachine.requestRenderAction,
                cameraId = cameraFacing
            )
        )
    }

    /**
     * Shared by onResume, release() and VIDEO_NOT_TAKEN. The screen stays on until stopRecording
     * clears it.
     */
    private fun startRecording() {
        surfaceView.keepScreenOn = true
        switching = false
        openCamera()
        stateMachine.post(GlSceneState.Stopped)
    }

    private fun stopRecording() {
        switching = false
        // Cancels the timers first so an unexpired delay can no longer trigger stop() or set
        // encoderReady.
        readyJob?.cancel()
        stopJob?.cancel()
        surfaceView.keepScreenOn = false
        // The encoder completes with the current encoderReady before the camera stops and the
        // scene is set to Finished.
        encoderMachine.post2(EncoderCommand.Complete(encoderReady))
        stopCamera()
        stateMachine.post(GlSceneState.Finished)
    }

    private fun stopCamera() {
        cameraMachine.dispatch(CameraAction.Stop)
    }

    /**
     * Called after a non-switch CAMERA_OPENED when startRecordAfterInit is set.
     */
    fun notifyEncoderReady() {
        encoderMachine.post2(EncoderCommand.Prepare(stateMachine.paramsProvider))
    }

    /**
     * Only releases the camera and resets the encoder. Opening the camera and rendering happen in
     * release() and onResume.
     */
    override fun start() {
        cameraMachine.dispatch(CameraAction.Release)
        encoderMachine.post2(EncoderCommand.Reset)
    }

    override fun stop() {
        stopRecording()
    }

    // Switches between the front and the back camera and reopens it
    override fun resume() {
        cameraFacing = if (cameraFacing == CameraCharacteristics.LENS_FACING_BACK) {
            CameraCharacteristics.LENS_FACING_FRONT
        } else {
            CameraCharacteristics.LENS_FACING_BACK
        }
        // Set before the stop and reopen so their camera callbacks reach resultCallback. The scene
        // is paused meanwhile.
        switching = true
        stateMachine.post(GlSceneState.Paused)
        stopCamera()
        openCamera()
    }

    override fun release() {
        val context = surfaceView.context
        // When CAMERA or RECORD_AUDIO is missing, the SecurityException is only logged, not
        // thrown. The listener gets onRecordingStarted and rendering never starts.
        if (!context.hasPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
            )
        ) {
            Logger2.logException(
                TAG, SecurityException("Not all permissions were granted for recording a video")
            )
            listener?.onRecordingStarted()
            return
        }
        // The scene gets the view and the encoder's present action before startRecording opens the
        // camera.
        stateMachine.post(GlSceneState.Rendering(surfaceView, encoderMachine.presentAction))
        startRecording()
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            resumed = true
            startRecording()
        }

        override fun onPause(owner: LifecycleOwner) {
            resumed = false
            stopRecording()
        }
    }

    /**
     * If the lifecycle is already resumed, adding the observer delivers onResume at once, which
     * starts recording. Adding the same instance twice has no extra effect.
     */
    override fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun unbindLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(lifecycleObserver)
    }

    override fun setPermissionListener(permissionListener: ((Boolean) -> Unit)?) {
        resultCallback = permissionListener
    }

    override fun setCallback(callback: CroppedCameraCallback?) {
        listener = callback
    }

    private companion object {
        const val TAG = "CroppedCameraEngine"
    }
}
