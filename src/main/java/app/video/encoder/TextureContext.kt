/*
 * Pairs an EGL context with a camera texture for encoding.
 */
package app.video.encoder

import android.opengl.EGLContext
import shader.CameraTexture

class TextureContext(
    val context: EGLContext,
    val texture: CameraTexture,
) {

}
