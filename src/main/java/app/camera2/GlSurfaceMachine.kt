/*
 * Drives a GLSurfaceView through a state machine. Rendering configures the view (Empty to
 * Detached), the renderer's SurfaceSize builds an OpenGLScene (to Attached), Stopped resumes the
 * view (to Holding) and Paused returns it to Attached. While Holding, each onDrawFrame sends Idle,
 * which draws the scene and then calls the encoder drawing callback; Finished from any non-Empty
 * state pauses the view, releases the scene and returns to Detached. post runs handleAction at
 * once on the calling thread, so renderer callbacks are handled on the GL thread and other
 * commands on whichever thread posts them.
 */
package app.camera2

import android.opengl.GLSurfaceView
import app.async.SurfaceProducer
import ru.meltenex.sunlight.Logger2
import app.video.encoder.TextureContext
import gl.ui.GlSceneState
import gl.ui.GlUiStateHolder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import shader.CameraTexture
import shader.OpenGLScene

class GlSurfaceMachine {

    // Read and replaced from the UI thread and the GL thread.
    @Volatile
    public var state: GlUiStateHolder = GlUiStateHolder.Empty()

    /**
     * Supplies the current scene's camera texture, or null when no scene exists; resizeSurface
     * also completes it with each new scene's texture.
     */
    val textureProvider: SurfaceProducer<CameraTexture> =
        SurfaceProducer<CameraTexture> {
            val state = state
            val uiHolder = state.uiHolder
            uiHolder.openGLScene?.cameraTexture()
        }

    /**
     * Like textureProvider, but pairs the scene's EGL context with its texture so another context
     * can render from that texture.
     */
    val paramsProvider = SurfaceProducer<TextureContext> {
        val state = state
        val uiHolder = state.uiHolder
        uiHolder.openGLScene?.let { TextureContext(it.eglContext(), it.cameraTexture()) }
    }

    fun post(action: GlSceneState) {
        handleAction(action)
    }

    private fun initialize(
        state: GlUiStateHolder.Empty,
        action: GlSceneState.Rendering
    ): GlUiStateHolder.Detached {
        action.glSurfaceView.let {
            // The client version is set before setRenderer, as GLSurfaceView requires.
            it.setEGLContextClientVersion(2)
            it.setRenderer(createRenderer())
            // Asks the view to keep its EGL context across onPause so the scene's GL objects can
            // survive a pause.
            it.setPreserveEGLContextOnPause(true)
            // With WHEN_DIRTY, onDrawFrame runs on demand, such as after the requestRender that
            // requestRenderAction makes.
            it.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        }

        val uiHolder = state.uiHolder
        val updatedUiHolder = uiHolder.copy(
            glSurfaceView = action.glSurfaceView,
            encoderDrawingCallback = action.encoderDrawingCallback
        )
        return GlUiStateHolder.Detached(updatedUiHolder)
    }

    private fun renderFrame(
        state: GlUiStateHolder.Holding
    ) {
        Logger2.logVerbose("GLSurfaceMachine", "render addFrame")
        // The preview is drawn before the encoder callback, so the callback follows each preview
        // frame.
        state.uiHolder.openGLScene?.draw()
        state.uiHolder.encoderDrawingCallback.invoke()
    }

    private fun createRenderer(): GLSurfaceView.Renderer {
        return object : GLSurfaceView.Renderer {
            /**
             * Nothing is built here; the scene is created on SurfaceSize, once the size is known.
             */
            override fun onSurfaceCreated(
                gl: GL10,
                config: EGLConfig
            ) = Unit

            override fun onSurfaceChanged(
                gl: GL10,
                width: Int, height: Int
            ) {
                // Runs on the GL thread with its context current, so resizeSurface can create GL
                // objects; only Detached accepts it, so later size changes are ignored until
                // Finished.
                post(GlSceneState.SurfaceSize(width, height))
            }

            override fun onDrawFrame(gl: GL10) {
                // Idle is acted on only in Holding, so frames requested in other states draw
                // nothing.
                post(GlSceneState.Idle)
            }
        }
    }

    private fun pauseSurface(
        state: GlUiStateHolder
    ): GlUiStateHolder.Attached {
        val holder = state.uiHolder
        holder.glSurfaceView?.onPause()
        return GlUiStateHolder.Attached(
            uiHolder = holder
        )
    }

    private fun resizeSurface(
        state: GlUiStateHolder.Detached,
        action: GlSceneState.SurfaceSize
    ): GlUiStateHolder.Attached {
        val width = action.surfaceWidth
        val height = action.surfaceHeight

        // Each new scene's texture and EGL context are published to both providers as soon as the
        // scene exists.
        val scene = OpenGLScene(width, height)
        textureProvider.complete(scene.cameraTexture())
        paramsProvider.complete(TextureContext(scene.eglContext(), scene.cameraTexture()))

        val curHolder = state.uiHolder
        val updatedHolder = curHolder.copy(
            surfaceWidth = width,
            surfaceHeight = height,
            openGLScene = scene
        )
        return GlUiStateHolder.Attached(
            uiHolder = updatedHolder
        )
    }

    private fun resumeSurface(
        state: GlUiStateHolder
    ): GlUiStateHolder.Holding {
        val holder = state.uiHolder
        holder.glSurfaceView?.onResume()
        return GlUiStateHolder.Holding(
            uiHolder = holder
        )
    }

    private fun stopSurface(
        state: GlUiStateHolder
    ): GlUiStateHolder.Detached {
        // The Attached result is discarded; the state returned is Detached with the scene cleared,
        // so the next SurfaceSize builds a new one.
        pauseSurface(state)
        state.uiHolder.openGLScene?.release()
        val updatedUiHolder = state.uiHolder.copy(
            openGLScene = null
        )
        return GlUiStateHolder.Detached(
            uiHolder = updatedUiHolder
        )
    }

    /**
     * Reads the volatile state on the caller's thread and does nothing until initialize has stored
     * the view.
     */
    val requestRenderAction: () -> Unit = {
        val uiHolder = state.uiHolder
        uiHolder.glSurfaceView?.requestRender()
    }

    public fun handleAction(action: GlSceneState) {
        val state = state
        // Unlisted pairs are ignored; for example Idle before Stopped draws nothing, and Finished
        // while Empty does nothing.
        when {
            state is GlUiStateHolder.Empty
                    && action is GlSceneState.Rendering -> {

                this.state = initialize(state, action)
            }

            state is GlUiStateHolder.Detached
                    && action is GlSceneState.SurfaceSize -> {

                this.state = resizeSurface(state, action)
            }

            // Stopped is the command that resumes the view, taking Attached to Holding.
            state is GlUiStateHolder.Attached
                    && action is GlSceneState.Stopped -> {

                this.state = resumeSurface(state)
            }

            state is GlUiStateHolder.Holding
                    && action is GlSceneState.Idle -> {

                renderFrame(state)
            }

            state is GlUiStateHolder.Holding
                    && action is GlSceneState.Paused -> {

                this.state = pauseSurface(state)
            }

            state !is GlUiStateHolder.Empty
                    && action is GlSceneState.Finished -> {

                this.state = stopSurface(state)
            }
        }
    }
}
