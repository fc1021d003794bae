package app.video.encoder

import android.opengl.EGLContext
import app.livedata.CameraTexture

/**
 * Pairs a GL context with a camera texture so both are passed together.
 */
class TextureContext(
    val context: EGLContext,
    val texture: CameraTexture,
) {

}
