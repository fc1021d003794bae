/*
 * Drives a CameraX preview and video recording bound to a lifecycle owner, tracking progress in a
 * CameraState field guarded by a mutex. startPreview or toggleFacing calls initialize, which
 * obtains the camera provider asynchronously, builds Preview and VideoCapture use cases from the
 * config and display metrics, binds them and sets READY. startRecording proceeds only from READY
 * with the mutex free, then locks it on an IO coroutine, starts capture with callbacks on the
 * single-thread executor, and launches a job given the duration. The saved and error callbacks
 * return state to READY and notify the listener on the main thread, while stopRecordingImpl
 * cancels that job and stops capture under the mutex.
 */
package ru.meltenex.shared.video_recorder.camera.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.core.VideoCapture.OnVideoSavedCallback
import androidx.camera.core.VideoCapture.OutputFileOptions
import androidx.camera.core.VideoCapture.OutputFileResults
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import camera.config.CameraConfig
import app.ext.windowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger2
import ru.meltenex.shared.video_recorder.camera.CameraListener
import ru.meltenex.shared.video_recorder.camera.util.AspectRatioSelector
import ru.meltenex.shared.video_recorder.camera.util.UseCaseActiveCallback
import ru.meltenex.shared.video_recorder.extension.attachCallback
import ru.meltenex.shared.video_recorder.extension.detachCallback
import java.io.File
import java.util.concurrent.Executors

@SuppressLint("RestrictedApi")
class CameraEngineImpl (
    private val config: CameraConfig,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val scope: LifecycleCoroutineScope,
    private val previewView: PreviewView,
): CameraEngine {

    /**
     * Set only through setCameraListener, but read from main, IO and executor threads.
     */
    var listener: CameraListener? = null
        private set

    /**
     * This single thread receives the saved and error callbacks for every recording. Once
     * stopPreview shuts it down, startPreview makes a new one for the next recording.
     */
    private var executor = Executors.newSingleThreadExecutor()

    /**
     * startRecording takes it with a bare lock(), while toggleFacing and stopRecordingImpl use
     * withLock; startRecording and toggleFacing return early while isLocked is true.
     */
    internal val mutex = Mutex()

    private var facing: CameraFacing = CameraFacing.BACK
    /**
     * Volatile because it is written from the main-thread provider listener, IO coroutines and
     * executor callbacks. Values used here are IDLE, INITIALIZING, READY, RECORDING and FINISHING.
     */
    @Volatile private var state: CameraState = CameraState.IDLE

    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    /**
     * Replaced on every initialize; startRecording copies it to a local so its coroutine uses the
     * instance that was checked.
     */
    private var videoCapture: VideoCapture? = null

    /**
     * Assigned inside startRecording's coroutine and cancelled by close and stopRecordingImpl.
     */
    private var recordingJob: Job? = null
    private val videoCaptureCallback = object : OnVideoSavedCallback {
        override fun onVideoSaved(outputFileResults: OutputFileResults) {
            Logger2.debugIfDev { "onVideoSaved" }
            state = CameraState.READY
            // This runs on the executor thread, so runBlocking(Dispatchers.Main) holds that thread
            // until the listener returns on main.
            listener?.let { runBlocking(Dispatchers.Main) { it.onVideoSaved() } }
        }

        override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
            Logger2.errorIfDev { "Capture failed - $cause" }
            state = CameraState.READY
            listener?.let { runBlocking(Dispatchers.Main) { it.onRecordingFailed() } }
        }
    }

    /**
     * Attached to each new VideoCapture in initialize and detached before replacement or in
     * stopPreview. When it fires, onRecordingStarted runs on the invoking thread, then a coroutine
     * is launched in scope with this engine.
     */
    private val videoCaptureStateChangeCallback = UseCaseActiveCallback {
        listener?.onRecordingStarted()
        scope.launch(block = CameraEngineImplVideoCaptureStateChangeCallbackClosure1x1(this@CameraEngineImpl))

    }

    override fun stopPreview() {
        detachVideoCaptureListener()
        // After shutdown, no recording can use the executor until startPreview replaces it.
        executor.shutdown()
    }

    override fun startPreview() {
        // Recreated only when shut down, so repeated startPreview calls keep the same thread.
        if (executor.isShutdown) executor = Executors.newSingleThreadExecutor()
        scope.launch {
            initialize()
        }
    }

    override fun stopRecording() {
        stopRecordingImpl(false)
    }

    /**
     * Resetting to IDLE lets the next initialize pass its READY/INITIALIZING guard.
     */
    override fun close() {
        state = CameraState.IDLE
        listener?.onCameraFlipped()
        recordingJob?.cancel()
    }

    override fun toggleFacing() {
        // isLocked is only a non-suspending peek; the real exclusion is the withLock below.
        if (state == CameraState.RECORDING || mutex.isLocked) {
            Logger2.warnIfDev { "Can't change camera facing while it is busy" }
            return
        }
        scope.launch(Dispatchers.IO) {
            mutex.withLock {
                // Settings up new camera
                Logger2.debugIfDev { "Changing camera facing to $facing" }
                facing = facing.opposite
                // IDLE is required here because initialize returns at once while state is READY.
                state = CameraState.IDLE
                callListenerBlocking { listener -> listener.onCameraFlipped() }
                // Creating new one
                initialize()
            }
        }
    }

    override fun startRecording(file: File, duration: Int) {
        Logger2.debugIfDev { "startRecording($file, $duration)" }
        if (state != CameraState.READY || mutex.isLocked) {
            Logger2.warnIfDev { "Camera is not ready or busy" }
            return
        }

        // A null videoCapture means nothing was built by initialize; the lambda throws before
        // state changes, so state stays READY.
        val localVideoCapture = checkNotNull(value = videoCapture) {
            throw IllegalStateException("Camera initialization failed.")
        }
        // Set synchronously, before the coroutine starts, so an immediate second call sees
        // RECORDING and returns.
        state = CameraState.RECORDING

        scope.launch(Dispatchers.IO) {
            // Suspends if toggleFacing or a stop currently holds the mutex.
            mutex.lock()
            localVideoCapture.startRecording(OutputFileOptions.Builder(file).build(), executor, videoCaptureCallback)
            // Launched as a child of this coroutine, so cancelling the parent scope also cancels
            // it.
            recordingJob = launch(Dispatchers.IO, block = CameraEngineImplStartRecordingClosure3x1(duration, this@CameraEngineImpl))
        }
    }

    override fun setCameraListener(cameraListener: CameraListener?) {
        listener = cameraListener
    }

    /**
     * Suspends the caller until the block has run on main; does nothing when listener is null.
     */
    private suspend fun callListenerBlocking(block: (CameraListener) -> Unit) {
        withContext(Dispatchers.Main) {
            listener?.let(block)
        }
    }

    private fun initialize() {
        Logger2.debugIfDev { "initialize()" }
        // Example: while a first startPreview waits for the provider, a second call sees
        // INITIALIZING and returns.
        if (state == CameraState.READY || state == CameraState.INITIALIZING) {
            Logger2.warnIfDev { "Camera is already initialized or being initialized" }
            return
        }

        // Initializing camera
        state = CameraState.INITIALIZING
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, so building and binding happen on main whichever
        // thread called initialize.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            this.cameraProvider = cameraProvider

            val defaultDisplay = context.windowManager().defaultDisplay
            val metrics = DisplayMetrics().also { defaultDisplay.getRealMetrics(it) }
            // Real screen pixels, not the app window, choose the preview aspect ratio.
            val screenAspectRatio = AspectRatioSelector.pickAspectRatio(metrics.widthPixels, metrics.heightPixels)
            val rotation = defaultDisplay.rotation

            // Init preview
            val preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            this.preview = preview

            // Detaching from the old VideoCapture before it is replaced stops the old instance
            // from calling back into this engine.
            detachVideoCaptureListener()

            // Init video capture
            videoCapture = VideoCapture.Builder()
                .setCameraSelector(facing.selector)
                .setVideoFrameRate(config.frameRate)
                .setTargetResolution(Size(config.width, config.height))
                .setBitRate(config.videoBitRate)
                .build()
                .also { it.attachCallback(videoCaptureStateChangeCallback) }

            // Re-bind use cases to update selected camera

            cameraProvider.unbindAll()
            // A bind failure is only logged; state still becomes READY and onCameraReleased still
            // fires, with camera keeping its earlier value.
            try {
                camera = cameraProvider.bindToLifecycle(lifecycleOwner, facing.selector, preview, videoCapture)
                preview.setSurfaceProvider(previewView.surfaceProvider)
            } catch (exc: Exception) {
                Logger2.errorIfDev(exc) { "Failed to bind use cases" }
            }
            state = CameraState.READY
            listener?.onCameraReleased()
        }, ContextCompat.getMainExecutor(context))
    }

    private fun detachVideoCaptureListener() {
        videoCapture?.detachCallback(videoCaptureStateChangeCallback)
    }

    internal fun stopRecordingImpl(forceStop: Boolean) {
        Logger2.debugIfDev { "stopRecordingImpl(forceStop=$forceStop)" }
        // forceStop bypasses both the RECORDING and mutex checks. Example: with state READY,
        // forceStop=false returns here, while forceStop=true goes on to stop.
        if ((state != CameraState.RECORDING || mutex.isLocked) && !forceStop) {
            Logger2.warnIfDev { "Camera is not recording" }
            return
        }
        // Stopping recording
        Logger2.debugIfDev { "Stopping recording" }
        // Called on the caller's thread before the stop coroutine runs.
        listener?.onCameraStarted()
        scope.launch(Dispatchers.IO) {
            mutex.withLock {
                // FINISHING lasts until onVideoSaved or onError sets READY on the executor thread.
                recordingJob?.cancel()
                state = CameraState.FINISHING
                videoCapture?.stopRecording()
                callListenerBlocking { listener -> listener.onRecordingStopped() }
            }
        }
    }
}
