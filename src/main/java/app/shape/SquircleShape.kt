/*
 * Fills a Path with a squircle sized by the shorter side of the bounds and centred in them, or
 * resets the path when the bounds are null or empty.
 */
package app.shape

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import app.squircle.SquirclePaths
import kotlin.math.min

object SquircleShape {
    private val matrix = Matrix()
    
    fun applyCurvature(path: Path, curvature: Double, bounds: Rect?) {
        bounds?.takeIf { !it.isEmpty }?.let { bounds ->
            val radius =  min(bounds.width(), bounds.height()) / 2
            SquirclePaths.setSquirclePath(path, radius, curvature)
            // Center the square shape inside the bounds
            val offsetX = bounds.width() / 2f - radius
            val offsetY = bounds.height() / 2f - radius
            matrix.setTranslate(bounds.left + offsetX, bounds.top + offsetY)
            path.transform(matrix)
        } ?: path.reset()
    }
}
