/*
 * Fixes vertices at two components (x, y) and scans the buffer for bounds. fillBounds reads from
 * the current position to the limit, tracks the extremes on each axis, then rewinds the buffer for
 * later reads.
 */
package gl.drawing

import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

abstract class VertexBoundsSource : VertexSource() {

    final override val componentCount: Int = 2

    fun fillBounds(rect: RectF) {
        var maxY = -Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var minX = Float.MAX_VALUE

        var count = 0

        // Even positions hold x, odd positions hold y.
        while (buffer.hasRemaining()) {
            val value = buffer.get()
            if (count % 2 == 0) {
                minX = min(minX, value)
                maxX = max(maxX, value)
            } else {
                maxY = max(maxY, value)
                minY = min(minY, value)
            }
            count++
        }

        buffer.rewind()

        // Top takes maxY and bottom takes minY, so the full-screen quad yields (-1, 1, 1, -1).
        rect.set(minX, maxY, maxX, minY)
    }
}
