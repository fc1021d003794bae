/*
 * Immutable bundle of view, surface size, scene and callback; with all defaults it is an empty,
 * zero-size holder.
 */
package gl.ui

import android.opengl.GLSurfaceView
import shader.OpenGLScene

data class GlUiHolder(
    val glSurfaceView: GLSurfaceView? = null,
    val surfaceWidth: Int = 0,
    val surfaceHeight: Int = 0,
    val openGLScene: OpenGLScene? = null,
    val encoderDrawingCallback: () -> Unit = {}
)
