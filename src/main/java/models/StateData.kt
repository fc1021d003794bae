package models

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import app.async.SurfaceProducer
import shader.CameraTexture

/**
 * What the camera machine holds in each state; each step fills in what it got.
 */
data class StateData(
    val cameraInfo: CameraInfo? = null,
    val surfaceProducer: SurfaceProducer<CameraTexture>? = null,
    val onStarted: (() -> Unit)? = null,
    val onCompleted: (() -> Unit)? = null,
    val device: CameraDevice? = null,
    val texture: CameraTexture? = null,
    val session: CameraCaptureSession? = null,
)
