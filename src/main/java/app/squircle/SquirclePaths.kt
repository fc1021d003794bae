package app.squircle

import android.graphics.Path
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign

private val squircleCache = SquirclePathCache()

/**
 * The name the callers give these paths; the functions stand at the top of this file.
 */
object SquirclePaths {
    fun setSquirclePath(dstPath: Path, radius: Int, curvature: Double) =
        app.squircle.setSquirclePath(dstPath, radius, curvature)
}

fun setSquirclePath(dstPath: Path, radius: Int, curvature: Double) {
    val key = SquircleKey(radius, curvature)
    // A cache miss for a valid key is filled by the cache itself; the direct call only runs when
    // the cache returns null.
    val path = squircleCache.get(key) ?: createSquirclePath(radius, curvature)
    // Copies the cached contours into the caller's path, so later edits to dstPath leave the
    // cached path untouched.
    dstPath.set(path)
}

/**
 * The general equation of a squircle is:
 * `|x/r|^n + |y/r|^n = 1`
 */
fun createSquirclePath(radius: Int, curvature: Double): Path {
    val path = Path()
    // A zero or negative radius yields an empty path rather than throwing.
    if (radius <= 0) return path // invalid
    val rR = radius.toDouble()

    // Derived equation to calc points: (rR^n - x^n) ^ (1/n)
    val rRn = rR.pow(curvature)

    val r = radius.toFloat()

    // Begin path from the leftmost point
    path.moveTo(-r, 0f)

    // First half: from left to right
    var x = -rR
    var lastPoint = false
    while (true) {
        // y = (rR^n - x^n) ^ (1/n)
        val partInsideRoot = rRn - abs(x).pow(curvature)
        // Y coordinate takes the sign of the expression under the root
        val y = abs(partInsideRoot).powRoot(curvature) * sign(partInsideRoot)
        path.lineTo(x.toFloat(), y.toFloat())
        if (lastPoint) break
        // Step is radius/80 held to 0.2..1.0, e.g. radius 40 steps 0.5 and radius 200 steps 1.0.
        x += (rR / 80).coerceIn(0.2, 1.0)
        // Clamps the last sample to exactly the rightmost point so both halves meet there.
        if (x >= rR) {
            x = rR // Rightmost point
            lastPoint = true
        }
    }

    // Second half: from right to left, mirrored
    x = rR
    lastPoint = false
    while (true) {
        val partInsideRoot = rRn - abs(x).pow(curvature)
        // The negated sign mirrors the first half into the lower half.
        val y = abs(partInsideRoot).powRoot(curvature) * -sign(partInsideRoot)
        path.lineTo(x.toFloat(), y.toFloat())
        if (lastPoint) break
        x -= (rR / 80).coerceIn(0.2, 1.0)
        if (x <= -radius) {
            x = -rR // Leftmost point
            lastPoint = true
        }
    }

    // Shift the shape so that its bounds start at (0, 0)
    path.close()
    // The shape spans -r..r on both axes, so shifting by r puts its bounds at 0..2r.
    path.offset(r, r)
    return path
}

/**
 * Root of the given [degree].
 */
fun Double.powRoot(degree: Double): Double {
    return this.pow(1.0 / degree)
}

/**
 * Throws if [curvature] is below 2.
 */
fun checkCurvature(curvature: Double) {
    // Curvature 2 gives a circle; higher values square the corners.
    require(curvature >= 2.0) { "Curvature must be >= 2.0: $curvature" }
}
