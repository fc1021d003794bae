package shader

import android.opengl.GLES20
import ru.meltenex.sunlight.Logger2

object ShaderUtils {

    /** Compiles the provided shader source.
     * @return A handle to the shader, or 0 on failure.
     */
    private fun compileShader(shaderType: Int, source: String): Int {
        var shader = GLES20.glCreateShader(shaderType)
        if (shader != 0) {
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val compiled = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
            // A zero status means compilation failed; the shader is deleted so no handle leaks and
            // 0 is returned.
            if (compiled[0] == 0) {
                Logger2.logVerbose("ShaderUtils", "Could not compile shader $shaderType:")
                Logger2.logVerbose("ShaderUtils", GLES20.glGetShaderInfoLog(shader))
                GLES20.glDeleteShader(shader)
                shader = 0
            }
        }
        return shader
    }

    /**
     * Checks to see if a GLES error has been raised.
     */
    fun checkGlError(op: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            // Errors are logged, not thrown, so callers keep running after a GL error.
            Logger2.logException("ShaderUtils",RuntimeException("$op: glError $error"))

        }
    }

    /**
     * Creates a program from the provided vertex shader code and fragment shader code. The program is not validated!
     * @return A handle to the program, or 0 on failure.
     */
    fun createProgram(vertexSource: String, fragmentSource: String): Int {
        // Either shader failing to compile returns 0 before any program object is created.
        val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource)
        if (vertexShader == 0) {
            return 0
        }
        val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        // The vertex shader compiled above is deleted on this path.
        if (fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader)
            return 0
        }
        var program = GLES20.glCreateProgram()
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader)
            checkGlError("glAttachShader")
            GLES20.glAttachShader(program, fragmentShader)
            checkGlError("glAttachShader")
            GLES20.glLinkProgram(program)
            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
            // On link failure the program is deleted and 0 returned; the attached shaders stay
            // alive either way.
            if (linkStatus[0] != GLES20.GL_TRUE) {
                Logger2.logVerbose("ShaderUtils", "Could not link program: ")

                Logger2.logVerbose("ShaderUtils",GLES20.glGetProgramInfoLog(program))
                GLES20.glDeleteProgram(program)
                program = 0
            }
        }
        return program
    }
}
