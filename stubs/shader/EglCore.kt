// Stand-in for the GL camera pipeline's EGL core (a renderer; no first-commit file holds it): it makes no
// surface on the encoder's input and swaps nothing, so a recording holds no frames.
package shader

import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLSurface

class EglCore(sharedContext: EGLContext, flags: Int) {

    fun createWindowSurface(surface: Any): EGLSurface = EGL14.EGL_NO_SURFACE

    fun makeCurrent(surface: EGLSurface) = Unit

    fun swapBuffers(surface: EGLSurface) = true
}
