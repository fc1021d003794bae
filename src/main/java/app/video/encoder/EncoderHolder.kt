/*
 * Bundles the encoder's surface producer, EGL core, OpenGL scene, recorder and EGL surface; every
 * part defaults to null, so EncoderHolder() is an empty bundle.
 */
package app.video.encoder

import android.opengl.EGLSurface
import shader.EglCore
import shader.OpenGLScene
import app.async.SurfaceProducer
import ru.meltenex.sunlight.video_chat_impl.presentation.camera2.logic.VideoRecorder

data class EncoderHolder(
    val encoderSurfaceProducer: SurfaceProducer<TextureContext>? = null,
    val eglCore: EglCore? = null,
    val openGLScene: OpenGLScene? = null,
    val encoder: VideoRecorder? = null,
    val eglSurface: EGLSurface? = null,
) {

}
