package models

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import app.async.SurfaceProducer
import shader.CameraTexture

/**
 * What the camera machine is asked to do, or told: Start opens the camera of the given facing (the
 * key of the camera infos) and draws into the producer's texture; onStarted runs at the first
 * frame, onCompleted at each.
 */
sealed class CameraAction {
    class Start(
        val manager: CameraManager,
        val surfaceProducer: SurfaceProducer<CameraTexture>,
        val onStarted: () -> Unit,
        val onCompleted: () -> Unit,
        val cameraId: Int
    ) : CameraAction()
    class CameraOpened(val device: CameraDevice) : CameraAction()
    class SetSurface(val texture: CameraTexture) : CameraAction()
    class SessionCreated(val session: CameraCaptureSession) : CameraAction()
    object Stop : CameraAction()
    object Release : CameraAction()
}
