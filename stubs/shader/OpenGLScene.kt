// Stand-in for the GL camera pipeline's scene (a renderer; no first-commit file holds it): it holds the GL context it
// was made in and the camera texture, a new one (the preview's, which the camera draws into) or the one of the id given
// (the encoder's scene draws the preview's texture, which the contexts share). Its draw latches the texture's latest
// frame on the drawing thread (the host hands on the frame that the swapping thread latched) and draws it over the
// surface (a quad of the external texture; no shader: the host's GL draws nothing), so the swap hands it on.
package shader

import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES11Ext
import android.opengl.GLES20
import java.util.concurrent.ConcurrentHashMap

class OpenGLScene(private val width: Int, private val height: Int, textureId: Int = 0) {

    private val texture = textures[textureId]
        ?: CameraTexture(IntArray(1).also { GLES20.glGenTextures(1, it, 0) }[0]).also { textures[it.textureId()] = it }

    private val shared = textureId != 0

    private val context = EGL14.eglGetCurrentContext()

    fun cameraTexture() = texture

    fun eglContext(): EGLContext = context

    fun draw() {
        texture.updateTexImage()
        GLES20.glViewport(0, 0, width, height)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture.textureId())
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    fun release() {
        if (shared) return
        textures.remove(texture.textureId())
        texture.release()
    }

    private companion object {
        /** The textures that the contexts share, by id. */
        val textures = ConcurrentHashMap<Int, CameraTexture>()
    }
}
