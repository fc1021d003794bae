/*
 * Draws a quad spanning clip space from -1 to 1 on both axes as a triangle strip, checking for GL
 * errors before and after the draw.
 */
package gl.drawing

import android.opengl.GLES20
import buffers.BufferUtils
import java.nio.FloatBuffer
import opengl.GlUtils

open class FullScreenQuad : VertexBoundsSource() {
    private val vertexBuffer = 
        BufferUtils.createFloatBuffer(*QUAD_VERTICES.clone())

    override val buffer: FloatBuffer get() = vertexBuffer

    override fun draw() {
        GlUtils.checkGlError("glDrawArrays start")
        // vertexCount is the buffer limit divided by two components: 8 floats give 4 vertices,
        // which the strip turns into two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount)
        GlUtils.checkGlError("glDrawArrays end")
    }
    
    companion object {
        private val QUAD_VERTICES = floatArrayOf(
            -1.0f, -1.0f,   // 0 bottom left
            1.0f, -1.0f,   // 1 bottom right
            -1.0f, 1.0f,   // 2 top left
            1.0f, 1.0f,   // 3 top right
        )
    }
}
