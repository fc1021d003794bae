/*
 * Turns the camera torch on and off through the legacy Camera API, with camera permission
 * requested first. The open camera and its preview texture are kept as shared object state. All
 * camera work runs on one single-thread scheduler, so toggles and state checks run one at a time.
 * Public calls return Rx Singles that go through requestCameraPermission on the main thread and
 * then call setTorch; a refused permission yields NO_PERMISSIONS instead of an error.
 */
package com.vk.superapp.browser.internal.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import com.vk.permission.PermissionHelper
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.core.utils.WebLogger
import app.ids3.StringResources
import app.looper.AndroidSchedulers
import io.reactivex.rxjava3.core.Single as ApiCall
import io.reactivex.rxjava3.core.Completable as ApiCompletable
import io.reactivex.rxjava3.core.SingleEmitter as ApiEmitter
import rx.schedulers.AppSchedulers

object FlashlightUtils {
    /**
     * This single scheduler is the only thread that touches camera and surfaceTexture.
     */
    private val scheduler = AppSchedulers.single()

    private var camera: Camera? = null
    private var surfaceTexture: SurfaceTexture? = null

    /**
     * Reports false whenever no camera is held.
     */
    private val isTorchOn: Boolean
        get() = camera?.parameters?.flashMode == Camera.Parameters.FLASH_MODE_TORCH

    fun hasFlashlight(): Boolean {
        return SuperappBrowserCore.application.packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        )
    }

    /**
     * When the torch is already on or force is set, this requests permission and then calls
     * setTorch with false; otherwise it emits SUCCESS without touching the camera.
     */
    fun enableFlashlight(act: Activity, force: Boolean): ApiCall<EnableFlashlightResult> {
        return isFlashlightEnabled().flatMap {
            if (it || force) {
                toggleFlashlightWithPermissions(act, false)
            } else ApiCall.just(EnableFlashlightResult.SUCCESS)
        }
    }

    fun enableFlashlightWithPermission(act: Activity) = toggleFlashlightWithPermissions(act, true)

    fun isFlashlightEnabled(): ApiCall<Boolean> = ApiCall.fromCallable { isTorchOn }.subscribeOn(scheduler)

    /**
     * startCameraPreview swallows its errors and leaves camera null, so the throws here are what
     * turn an unusable camera into an error on the returned stream.
     */
    private fun setTorch(enabled: Boolean) {
        if (enabled) {
            if (camera?.parameters?.flashMode != Camera.Parameters.FLASH_MODE_TORCH) {
                startCameraPreview()
                camera?.let { camera ->
                    val params = camera.parameters
                    params.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    camera.parameters = params
                } ?: throw Exception()
            }
        } else {
            // A camera is opened even when turning the torch off, so that the flash mode can be
            // set and the device released.
            if (camera == null) {
                startCameraPreview()
            }
            camera?.let { camera ->
                val params = camera.parameters
                params.flashMode = Camera.Parameters.FLASH_MODE_OFF
                camera.parameters = params
                camera.stopPreview()
                camera.release()
                // Clearing both fields makes the next enable open a fresh camera.
                this.camera = null
                surfaceTexture?.release()
                surfaceTexture = null
            } ?: throw Exception()
        }
    }

    private fun createToggleCompletable(toEnabled: Boolean): ApiCompletable =
        ApiCompletable.fromAction {
            setTorch(toEnabled)
        }.subscribeOn(scheduler)

    private fun startCameraPreview() {
        try {
            camera = Camera.open()
            // An unattached SurfaceTexture gives the preview a target without a visible view, and
            // a preview must be running for the torch to stay lit.
            surfaceTexture = SurfaceTexture(0)
            camera?.setPreviewTexture(surfaceTexture)
            camera?.startPreview()
        } catch (t: Throwable) {
            WebLogger.error("error: $t")
        }
    }

    /**
     * The permission dialog needs the main thread, so the emitter work is subscribed there.
     */
    private fun requestCameraPermission(act: Activity) = ApiCall.create<Boolean> {
        requestPermissionsIfNeeded(act, it)
    }.subscribeOn(AndroidSchedulers.mainThread())

    private fun requestPermissionsIfNeeded(activity: Activity, emitter: ApiEmitter<Boolean>) {
        if (emitter.isDisposed) { // Avoid execution of the code if there is no listener
            return
        }
        if (activity.isFinishing || activity.isDestroyed) { // Avoid execution of the code if activity is dead
            emitter.onSuccess(false)
            return
        }
        val permissions = PermissionHelper.getCameraPermissions()
        PermissionHelper.requestPermissions(activity, permissions, StringResources.vk_permissions_camera_flashlight, StringResources.vk_permissions_camera_flashlight, { emitter.onSuccess(true) }, { emitter.onSuccess(false) })
    }

    /**
     * Only a granted permission reaches the camera scheduler, and SUCCESS is emitted after the
     * toggle completes.
     */
    private fun toggleFlashlightWithPermissions(act: Activity, isTurnedOn: Boolean) =
        requestCameraPermission(act).flatMap {
            if (it) {
                createToggleCompletable(isTurnedOn).andThen(ApiCall.just(EnableFlashlightResult.SUCCESS))
            } else {
                ApiCall.just(EnableFlashlightResult.NO_PERMISSIONS)
            }
        }

    enum class EnableFlashlightResult {
        SUCCESS, NO_PERMISSIONS
    }
}
