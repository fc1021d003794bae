/*
 * Closed set of scene states: four singletons with no data, one holding surface width and height,
 * and one holding the GLSurfaceView and a drawing callback.
 */
package gl.ui

import android.opengl.GLSurfaceView

sealed class GlSceneState {
    object Idle : GlSceneState()

    object Paused : GlSceneState()

    object Stopped : GlSceneState()

    object Finished : GlSceneState()

    class SurfaceSize(
        val surfaceWidth: Int,
        val surfaceHeight: Int
    ) : GlSceneState()

    class Rendering(
        val glSurfaceView: GLSurfaceView,
        val encoderDrawingCallback: () -> Unit
    ) : GlSceneState()
}
