// Stand-in for the GL camera pipeline's EGL core (a renderer; no first-commit file holds it): an EGL context that shares
// the given one's textures (recordable with flag 1, as an encoder's input needs), window surfaces on it, and the swap
// that hands a drawn frame to the surface's consumer; a recording's end releases its surface and context.
package shader

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLSurface

class EglCore(sharedContext: EGLContext, flags: Int) {

    private val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY).also { EGL14.eglInitialize(it, IntArray(2), 0, IntArray(2), 1) }

    private val config = arrayOfNulls<EGLConfig>(1).also {
        val recordable = if (flags and 1 != 0) intArrayOf(EGL_RECORDABLE_ANDROID, 1) else intArrayOf()
        EGL14.eglChooseConfig(display, intArrayOf(EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, *recordable, EGL14.EGL_NONE), 0, it, 0, 1, IntArray(1), 0)
    }[0]

    private val context = EGL14.eglCreateContext(display, config, sharedContext,
        intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)

    fun createWindowSurface(surface: Any): EGLSurface =
        EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)

    fun makeCurrent(surface: EGLSurface) {
        EGL14.eglMakeCurrent(display, surface, surface, context)
    }

    fun swapBuffers(surface: EGLSurface) = EGL14.eglSwapBuffers(display, surface)

    fun releaseSurface(surface: EGLSurface) {
        EGL14.eglDestroySurface(display, surface)
    }

    fun release() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroyContext(display, context)
    }

    private companion object {
        const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
