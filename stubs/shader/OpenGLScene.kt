// Stand-in for the GL camera pipeline's scene (a renderer; no first-commit file holds it): it holds the
// camera texture and the GL context it was made in, and draws nothing.
package shader

import android.opengl.EGL14
import android.opengl.EGLContext

class OpenGLScene(width: Int, height: Int, textureId: Int = 0) {

    private val texture = CameraTexture(textureId)

    private val context = EGL14.eglGetCurrentContext()

    fun cameraTexture() = texture

    fun eglContext(): EGLContext = context

    fun draw() = Unit

    fun release() = texture.release()
}
