/*
 * Base for drawable vertex data: subclasses supply a float buffer, a component count and a draw
 * call, and the vertex count and byte stride derive from these.
 */
package gl.drawing

import java.nio.FloatBuffer
import opengl.GlDrawable
import opengl.GlUtils

abstract class VertexSource : GlDrawable() {
    
    val vertices: FloatArray = GlUtils.DEFAULT_VERTICES.clone()
    var drawMode: Int = 0
        private set

    abstract val buffer: FloatBuffer

    open val vertexCount: Int get() = buffer.limit() / componentCount
    /**
     * At four bytes per float, two components give an 8-byte stride.
     */
    open val stride: Int get() = componentCount * 4

    abstract val componentCount: Int
    abstract fun draw()
}
