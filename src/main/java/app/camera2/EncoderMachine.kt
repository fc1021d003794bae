/*
 * Runs a video-recording state machine on its own HandlerThread. Commands queued through post2
 * reach handleAction in order, which moves state from Empty to Inactive on Prepare, to Active on
 * Start, and back to Empty on Complete. Prepare subscribes to a surface producer, and the params
 * it emits queue a Start. Start builds a VideoRecorder plus an EGL window surface on its input and
 * makes that surface current on this thread. While Active, Pause rebinds the source texture's VBO
 * model and Stop draws the scene into the encoder; after each command notifyStateChange compares
 * the old and new state to send callbacks.
 */
package app.camera2

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.camera.CroppedCameraConfig
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.video_chat_impl.presentation.camera2.logic.VideoRecorder
import ru.meltenex.sunlight.video_chat_impl.presentation.camera2.machines.models.encoder.EncoderStateCallback
import app.video.encoder.EncoderCommand
import app.video.encoder.EncoderHolder
import app.video.encoder.EncoderState
import shader.CameraTexture
import shader.EglCore
import shader.OpenGLScene
import java.io.File

class EncoderMachine(
    private val config: CroppedCameraConfig,
    encoderStateCallback: (EncoderStateCallback) -> Unit
){

    private var handler : Handler?
    private val thread : HandlerThread
    /**
     * Read by presentAction and updateAction on whatever thread invokes them while handleAction
     * replaces it; volatile makes each new state visible to those readers.
     */
    @Volatile
    public var state: EncoderState = EncoderState.Empty()
    private val stateCallback = encoderStateCallback

    init {
        thread = HandlerThread("encoder handler thread")
        thread.start()
        // Every message is delivered on the HandlerThread's looper, so handleAction runs commands
        // one at a time in the order post2 queued them.
        handler = object : Handler(thread.getLooper()) {
            // threads message handler
            override fun handleMessage(msg: Message) {
                // The cast relies on post2 putting the command in Message.obj.
                handleAction(msg.obj as EncoderCommand)
            }
        }
    }

    public fun post2(action : EncoderCommand) {
        // Null once the Reset release runnable has run, so commands posted after that are dropped
        // without being queued.
        val handler = handler ?: return
        handler.sendMessage(Message.obtain(handler, 0, action))
    }

    public fun handleAction(action: EncoderCommand) {
        // Captured before the when so notifyStateChange can compare the state from before the
        // command with this.state after it.
        val state = state
        val emptyState = state is EncoderState.Empty
        // Any state and command pair not listed falls through with no change, for example Start
        // while already Active or Pause while Inactive.
        when {
            state is EncoderState.Empty && action is EncoderCommand.Prepare -> {

                val encoderHolder = state.encoderHolder
                val encoderSurfaceProducer = action.encoderSurfaceProducer
                val newEncoderHolder = encoderHolder.copy(
                    encoderSurfaceProducer = encoderSurfaceProducer
                )

                // State becomes Inactive before subscribing, so the Start posted by requestParams
                // matches the Inactive branch.
                this.state = EncoderState.Inactive(newEncoderHolder)
                requestParams(action = action)
            }

            state is EncoderState.Inactive && action is EncoderCommand.Start -> {
                try {
                    val encoderHolder = startRecording(state, action)
                    this.state = EncoderState.Active(encoderHolder)
                } catch (e: Throwable) {
                    // On failure state stays Inactive, so no RECORD_STARTED follows, and objects
                    // created before the throw are not stored in the holder.
                    stateCallback.invoke(EncoderStateCallback.RECORD_ERROR)
                }
            }

            state is EncoderState.Active && action is EncoderCommand.Pause -> {
                drawTexture()
            }

            state is EncoderState.Active && action is EncoderCommand.Stop -> {
                presentFrame(state)
            }

            // Complete is accepted from Inactive as well as Active; releaseResources skips every
            // holder field that is still null.
            !emptyState && action is EncoderCommand.Complete -> {
                releaseResources(state)
                this.state = EncoderState.Empty()
            }

            // Reset leaves state unchanged and only shuts down the thread.
            action is EncoderCommand.Reset -> {
                scheduleRelease()
            }
        }

        notifyStateChange(state, action)
    }

    /**
     * Example: old Inactive and a successful Start give Active, so RECORD_STARTED is sent; old
     * Active and Complete give Empty, so RECORD_STOPPED is followed by VIDEO_TAKEN or
     * VIDEO_NOT_TAKEN.
     */
    private fun notifyStateChange(
        curState: EncoderState,
        action: EncoderCommand
    ) {
        when {
            // inactive -> active
            curState !is EncoderState.Active && state is EncoderState.Active -> {
                stateCallback.invoke(EncoderStateCallback.RECORD_STARTED)
            }
            // inactive or active -> empty
            curState !is EncoderState.Empty && state is EncoderState.Empty -> {
                stateCallback.invoke(EncoderStateCallback.RECORD_STOPPED)
                // Smart-casts action so shouldSaveFile can be read.
                if(action !is EncoderCommand.Complete)
                   return

                val file = File(config.videoFilePath)
                val isFileExists = file.exists()
                if(isFileExists && action.shouldSaveFile) {
                    stateCallback.invoke(EncoderStateCallback.VIDEO_TAKEN)
                } else {
                    // The file is deleted when saving is not wanted, and the not-taken callback is
                    // also sent when the file is missing.
                    file.delete()
                    stateCallback.invoke(EncoderStateCallback.VIDEO_NOT_TAKEN)
                }
            }
        }
    }

    private fun drawTexture() {
        // State is read inside the callback, so the scene used is the one current when params
        // arrive, not when Pause was handled.
        state.encoderHolder.encoderSurfaceProducer?.subscribe { textureParms ->
            state.encoderHolder.openGLScene?.let {
                bindSourceTexture(it, textureParms.texture)
            }
        }
    }

    private fun bindSourceTexture(
        scene: OpenGLScene,
        sourceTexture: CameraTexture,
    ) {
        // Copies the source texture's VBO model onto the scene's own camera texture; a null model
        // leaves the scene texture as it was.
        val tex = scene.cameraTexture()
        val vboModel = sourceTexture.vboModel()
        vboModel?.let { tex.applyVboModel(it) }
    }

    private fun startRecording(
        state: EncoderState.Inactive,
        action: EncoderCommand.Start
    ): EncoderHolder {
        val targetFile = File(config.videoFilePath)
        // An older file at the output path is removed so the recorder writes a fresh one.
        if (targetFile.exists()) {
            targetFile.delete()
        }

        val width = config.videoWidth
        val height = config.videoHeight
        val videoEncoder = VideoRecorder(
            width,
            height,
            config.videoBitRate,
            config.videoFrameRate,
            config.videoFilePath
        )

        // Built from the EGL context carried in the params, which paramsProvider fills from the
        // preview scene, then made current on this handler thread so later draws here land in the
        // recorder's input surface.
        val coreEGL = EglCore(action.params.context, 1)
        val eglSurface = coreEGL.createWindowSurface(videoEncoder.getSurface())
        coreEGL.makeCurrent(eglSurface)
        // The recorder starts only after its surface is current, and all four objects go into the
        // returned holder for presentFrame and releaseResources.
        videoEncoder.start()

        return state.encoderHolder.copy(
            openGLScene = createScene(action.params.texture),
            encoder = videoEncoder,
            eglSurface = eglSurface,
            eglCore = coreEGL
        )
    }

    private fun createScene(previewTexture: CameraTexture): OpenGLScene {
        // Sized to the video rather than the preview, and reading from the preview texture's id.
        val scene =
            OpenGLScene(config.videoWidth, config.videoHeight, previewTexture.textureId())
        bindSourceTexture(scene, previewTexture)
        return scene
    }

    private fun presentFrame(state: EncoderState.Active) {
        val encoderHolder = state.encoderHolder
        // Returns without drawing if any GL object is missing.
        val scene = encoderHolder.openGLScene ?: return
        val coreEGL = encoderHolder.eglCore ?: return
        val eglSurface = encoderHolder.eglSurface ?: return

        scene.draw()
        // Swapping the window surface hands the drawn frame to the recorder's input surface.
        coreEGL.swapBuffers(eglSurface)
    }

    private fun requestParams(action: EncoderCommand.Prepare) {
        // recording starts once the surface params are available
        action.encoderSurfaceProducer.subscribe { params->
            post2(EncoderCommand.Start(params))
        }
    }

    private fun scheduleRelease() {
        // Posted to the main looper: quitSafely lets messages already due finish, nulling handler
        // stops post2 from queuing more, and join blocks the main thread until the encoder thread
        // has exited.
        val runnable = Runnable {
            thread.quitSafely()
            handler = null

            try {
                thread.join()
            } catch (e: InterruptedException) {
                Logger2.logDebug("EncoderMachine", "thread release exception: ${e.message}")
            }
        }
        // the encoder thread is stopped from the main thread
        Handler(Looper.getMainLooper()).post(runnable)
    }

    private fun releaseResources(state: EncoderState) {
        // Recording stops first, then the scene is released, then the EGL surface before the EGL
        // core it belongs to.
        state.encoderHolder.encoder?.stopRecording()
        state.encoderHolder.openGLScene?.release()
        state.encoderHolder.eglSurface?.let { state.encoderHolder.eglCore?.releaseSurface(it) }
        state.encoderHolder.eglCore?.release()
    }
    
    companion object {
    }

    /**
     * Checks state on the caller's thread before queuing; handleAction checks again on the handler
     * thread, since the state may change in between.
     */
    val presentAction = {
        if (state is EncoderState.Active) {
            post2(EncoderCommand.Stop)
        }
    }

    val updateAction = {
        if (state is EncoderState.Active) {
            post2(EncoderCommand.Pause)
        }
    }
}
