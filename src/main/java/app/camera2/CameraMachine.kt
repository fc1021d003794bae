/*
 * Drives one camera through opening, session setup and a repeating preview as a state machine,
 * with the work run on a private handler thread. Callers and camera callbacks call dispatch, which
 * queues a CameraAction; handleAction then moves the state from Idle through Opening, Configuring
 * and SessionReady to Previewing. Each asynchronous result (device opened, surface ready, session
 * configured) comes back as a new action. The StateData is copied forward at each step, so later
 * steps find the device, texture and session. Stop closes everything and returns to Idle, and
 * Release also shuts the thread down, after which dispatch drops actions.
 */
package app.camera2

import android.annotation.SuppressLint
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.core.os.ExecutorCompat
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.video_chat_impl.presentation.camera2.core.CameraException
import ru.meltenex.sunlight.video_chat_impl.presentation.camera2.machines.models.camera.CameraStateCallback
import app.async.SurfaceProducer
import shader.CameraTexture
import models.CameraAction
import models.CameraInfo
import models.CameraState
import models.StateData
import java.util.concurrent.Executor

class CameraMachine(
    width: Int,
    height: Int,
    cameraManager: CameraManager,
    private val cameraStateCallback: (CameraStateCallback) -> Unit
) {

    /**
     * Its looper runs handleAction for dispatched actions and receives the camera callbacks, so
     * state changes stay on this one thread when actions arrive through dispatch.
     */
    private val cameraThread = HandlerThread("camera handler thread")
    /**
     * Set to null by releaseCamera; from then on dispatch silently drops every action.
     */
    private var handler : Handler?
    private val executor : Executor
    /**
     * Built once at construction and keyed by lens-facing value; the cameraId of a Start action is
     * looked up here as that key.
     */
    private val cameraInfos: Map<Int, CameraInfo>

    /**
     * Carries a StateData that each transition copies forward, adding the fields gained in that
     * step.
     */
    var state: CameraState = CameraState.Idle()

    /**
     * Camera characteristics are read synchronously on the constructing thread. The thread must be
     * started before its looper is read for the handler.
     */
    init {
        cameraInfos = CameraInfoFinder().getCameraInfos(cameraManager, width, height)
        cameraThread.start()
        handler = object : Handler(cameraThread.looper) {
            override fun handleMessage(msg: Message) {
                handleAction(msg.obj as CameraAction)
            }
        }
        // Wraps the same handler, so session callbacks given through SessionConfiguration also run
        // on the camera thread.
        executor = ExecutorCompat.create(handler!!)
    }

    /**
     * Queues the action as the message object, and handleMessage casts it back.
     */
    fun dispatch(action: CameraAction) {handler?.let { it.sendMessage(Message.obtain(it, 0, action)) }}

    /**
     * Checks pairs of state and action in order and runs the first match. Any other pair is
     * ignored, for example SetSurface before Configuring, or Stop while Idle.
     */
    fun handleAction(action: CameraAction) {
        Logger2.logVerbose("CameraMachine", "state = ${state}, action = $action")
        if (state is CameraState.Idle && action is CameraAction.Start) {
            // An unknown camera key makes prepareCamera throw CameraException, and openCamera may
            // throw CameraAccessException; both cases reset to Idle and report CAMERA_ERROR.
            try {
                state = CameraState.Opening(
                    prepareCamera(state as CameraState.Idle, action)
                )
                val cameraId = (state as CameraState.Opening).data.cameraInfo?.cameraId
                openCamera(cameraId, action.manager)
            }
            catch (e: CameraException) {
                state = CameraState.Idle()
                cameraStateCallback(CameraStateCallback.CAMERA_ERROR)
            }
            catch (e: CameraAccessException) {
                state = CameraState.Idle()
                cameraStateCallback(CameraStateCallback.CAMERA_ERROR)
            }
        }
        else if  (state is CameraState.Opening && action is CameraAction.CameraOpened) {
            state = CameraState.Configuring(
                (state as CameraState.Opening).data
                    .copy(device = action.device)
                )
            // The session needs an output surface, which arrives later from the producer as
            // SetSurface.
            observeSurface((state as CameraState.Configuring).data.surfaceProducer)
        }
        else if (action is CameraAction.CameraOpened) {
            // A device that opens while the state is not Opening, for example after a Stop arrived
            // during opening, is closed at once so it does not stay open.
            action.device.close()
        }
        else if (state is CameraState.Configuring && action is CameraAction.SetSurface) {
            // If cameraInfo or device is missing, no session is requested and the state stays
            // Configuring.
            createCaptureSession(state as CameraState.Configuring, action)?.let {
                state = CameraState.SessionReady(it)
            } ?: run { return }
        }
        else if (state is CameraState.SessionReady && action is CameraAction.SessionCreated) {
            // If the preview request cannot be built, the state stays SessionReady.
            state = CameraState.Previewing(
                startPreview(state as CameraState.SessionReady, action) ?: run { return }
            )
        }
        else if (state !is CameraState.Idle && action is CameraAction.Stop) {
            Logger2.logVerbose("CameraMachine", "STOP CAMERA CALL")
            closeCamera(state)
            state = CameraState.Idle()
        }
        else if (action is CameraAction.Release) {
            if (state !is CameraState.Idle) {
                closeCamera(state)
                state = CameraState.Idle()
            }
            releaseCamera()
        }
    }

    /**
     * Keeps the rest of the idle data and adds the chosen camera, the surface producer and the two
     * preview callbacks.
     */
    private fun prepareCamera(state: CameraState.Idle, action: CameraAction.Start): StateData {
        val cameraInfo = cameraInfos[action.cameraId] ?: throw CameraException("suitable camera not found")
        return state.data.copy(
            cameraInfo = cameraInfo,
            surfaceProducer = action.surfaceProducer,
            onStarted = action.onStarted,
            onCompleted = action.onCompleted,
        )
    }

    /**
     * Reads device and texture from the current state rather than from a parameter. It is called
     * while in SessionReady, whose data already holds both. Returns null if either is missing.
     */
    private fun createPreviewRequest(): CaptureRequest.Builder? {
        val device = state.data.device ?: return null
        val texture = state.data.texture ?: return null
        return device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            .apply {
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
                addTarget(texture.surface)
            }
    }

    /**
     * Inside the capture callback, state refers to this SessionReady parameter, so the onStarted
     * and onCompleted captured now are the ones used. The callbacks arrive on the camera thread
     * because the handler is passed.
     */
    private fun startPreview(state: CameraState.SessionReady, action: CameraAction.SessionCreated): StateData? {
        val session = action.session
        val preparedRequest = try {
            createPreviewRequest()?.build() ?: return null
        } catch (e: CameraAccessException) {
            return null
        }
        session.setRepeatingRequest(
            preparedRequest,
            object: CameraCaptureSession.CaptureCallback() {
                override fun onCaptureStarted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    timestamp: Long,
                    frameNumber: Long
                ) {
                    // The first frame means the preview is actually running
                    if (frameNumber == 0L) {
                        cameraStateCallback(CameraStateCallback.CAMERA_OPENED)
                        state.data.onStarted?.let { it() }
                    }
                }

                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult
                ) {
                    super.onCaptureCompleted(session, request, result)
                    // Runs once for every completed frame of the repeating request, not just once.
                    state.data.onCompleted?.let { it() }
                }

                override fun onCaptureFailed(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    failure: CaptureFailure
                ) {
                    Logger2.logVerbose("CameraMachine", "session repeatingRequest onCaptureFailed, stop")
                    // A failed capture tears the camera down through the normal Stop path rather
                    // than retrying.
                    dispatch(CameraAction.Stop)
                }

            },
            handler
        )
        return state.data.copy(
            session = session
        )
    }

    /**
     * Hands cameraInfo to the texture before the session is built, then requests a session whose
     * only output is the texture surface. Creation is asynchronous: success comes back as
     * SessionCreated and failure as Stop. The returned data records the texture right away.
     */
    private fun createCaptureSession(
        state: CameraState.Configuring,
        action: CameraAction.SetSurface
    ): StateData? {
        val cameraInfo = state.data.cameraInfo ?: return null
        val device = state.data.device ?: return null
        val texture = action.texture
        texture.setCameraInfo(cameraInfo)
        val stateCallback = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                dispatch(CameraAction.SessionCreated(session))
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                Logger2.logVerbose("CameraMachine", "session onConfigureFailed, stop")
                dispatch(CameraAction.Stop)
            }
        }
        // API 28 and up takes a SessionConfiguration with the executor, and older levels use the
        // overload that takes a list and a handler. Both deliver callbacks on the camera thread.
        if (Build.VERSION.SDK_INT >= 28) {
            val sessionConfig = SessionConfiguration(
                SessionConfiguration.SESSION_REGULAR,
                listOf(OutputConfiguration(texture.surface)),
                executor,
                stateCallback
            )
            device.createCaptureSession(sessionConfig)
        } else {
            device.createCaptureSession(
                /* outputs = */ listOf(
                    /* element = */ texture.surface
                ),
                /* callback = */ stateCallback,
                /* handler = */ handler
            )
        }
        return state.data.copy(texture = texture)
    }

    /**
     * The lint permission check is suppressed here, so the CAMERA permission must already be
     * granted when Start is dispatched. A null id or manager does nothing, and the state stays
     * Opening.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera(cameraId: String?, cameraManager: CameraManager?) {
        if (cameraId != null && cameraManager != null) {
            cameraManager.openCamera(cameraId, deviceCallback, handler)
        }
    }

    /**
     * Stopping and aborting captures can throw on a session that is already closed. The exception
     * is only logged, so the device still closes. CAMERA_CLOSED is reported even when there was no
     * device.
     */
    private fun closeCamera(state: CameraState) {
        try {
            state.data.session?.stopRepeating()
            state.data.session?.abortCaptures()
        }
        catch (e: Exception) {
            Logger2.logDebug("CameraMachine","abortCaptures exception: ${e.message}")
        }
        state.data.device?.close()
        cameraStateCallback(CameraStateCallback.CAMERA_CLOSED)
    }

    /**
     * Results of opening the device come back into the machine as actions. onError reports
     * CAMERA_ERROR and then dispatches Stop, so the close that follows also reports CAMERA_CLOSED.
     */
    private val deviceCallback : CameraDevice.StateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            Logger2.logVerbose("CameraMachine", "CameraDevice.StateCallback() onOpened")
            dispatch(CameraAction.CameraOpened(camera))
        }

        override fun onDisconnected(camera: CameraDevice) {
            Logger2.logVerbose("CameraMachine", "CameraDevice.StateCallback() onDisconnected, stop")
            dispatch(CameraAction.Stop)
        }

        override fun onError(camera: CameraDevice, error: Int) {
            Logger2.logDebug("CameraMachine", "CameraDevice.StateCallback() onError = $error, stop")
            cameraStateCallback(CameraStateCallback.CAMERA_ERROR)
            dispatch(CameraAction.Stop)
        }

    }

    private fun releaseCamera() {
        // Posted to the main looper because joining the camera thread from handleAction, which
        // runs on that thread, would never return. quitSafely lets messages that are already due
        // finish before the looper stops.
        Handler(Looper.getMainLooper()).post {
            cameraThread.quitSafely()
            handler = null
            try {
                cameraThread.join()
            } catch (e: InterruptedException) {
                Logger2.logDebug("CameraMachine", "thread release exception: ${e.message}")
            }
        }
    }

    /**
     * The producer callback only dispatches, so the surface is applied in order on the camera
     * thread.
     */
    private fun observeSurface(surfaceProducer: SurfaceProducer<CameraTexture>?) {
        surfaceProducer?.subscribe { onSurfaceReady(it) }
    }

    private fun onSurfaceReady(texture: CameraTexture) {
        dispatch(
            CameraAction.SetSurface(texture)
        )
    }

    companion object
}
