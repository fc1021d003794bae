/*
 * A ShaderBrush that draws a linear gradient at a fixed angle, with the gradient line slid
 * horizontally by an animation fraction. Each createShader call takes the draw size, works out
 * start and end points around a center whose x is set by offsetAnimation, and passes them with the
 * colors to Compose's LinearGradientShader factory. Equality and hashing cover the colors, stops,
 * normalized angle, tile mode, hidden flag and fraction, so two brushes built from the same inputs
 * compare equal.
 */
package app.gradient

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class LinearGradientShader(
    private val colorList: List<Color>,
    private val colorStopList: List<Float>?,
    private val tileMode: TileMode,
    private val offsetAnimation: Float,
    private val isHidden: Boolean,
    angleInDegrees: Float,
) : ShaderBrush() {
    /**
     * Maps any angle into [0, 360): -45 becomes 315 and 405 becomes 45.
     */
    private val angleInDegrees: Float = ((angleInDegrees % 360f) + 360f) % 360f
    private val angleInRadians = Math.toRadians(this.angleInDegrees.toDouble()).toFloat()

    override fun createShader(size: Size): Shader {
        val (start, end) = createStartEndOffsets(size, offsetAnimation)

        return LinearGradientShader(
            start,
            end,
            this.colorList,
            this.colorStopList,
            this.tileMode,
        )
    }

    private fun createStartEndOffsets(size: Size, offsetAnimation: Float): Pair<Offset, Offset> {
        val length = sqrt(
            size.width.pow(2) +
                    size.height.pow(2),
        )
        // Angle of the box's main diagonal, between 0 and π/2, because width/length is never
        // negative.
        val angle = acos(size.width / length)

        // In the second and fourth quadrants the angle is mirrored to π minus itself, so it is
        // measured against the other diagonal.
        val angleAdjust = if (
            angleInDegrees > 90f && angleInDegrees < 180f ||
            angleInDegrees > 270f && angleInDegrees < 360f
        ) {
            PI.toFloat() - this.angleInRadians
        } else {
            this.angleInRadians
        }

        // The diagonal projected onto the gradient direction. For example, a 100x100 box at 45°
        // gives a length of about 141.4 and a diagonal angle of 45°, so adjacentSize is about
        // 141.4 and dx and dy are both about 50.
        val adjacentSize = abs(cos(angleAdjust - angle) * length)

        val dx = adjacentSize / 2 * cos(this.angleInRadians)
        val dy = adjacentSize / 2 * sin(this.angleInRadians)

        // With isHidden, the gradient is shifted left by half the width times (1 − fraction). At
        // fraction 0 it sits width/2 to the left, and at fraction 1 it has no shift.
        val startOffsetAnimation = if (isHidden) Offset(-size.width / 2 * (1 - offsetAnimation), 0f) else Offset(0f, 0f)
        // Start and end share one center: x is the width times the fraction and y is mid-height. A
        // width of 200 at fraction 0.5 puts the center at x 100.
        val start = Offset(size.width * offsetAnimation, size.height / 2)
        val end = Offset(size.width * offsetAnimation, size.height / 2)
        // dy is negated for the start point because screen y grows downward, so a positive angle
        // points up and to the right.
        val offset1 = start.plus(Offset(-dx, dy)).plus(startOffsetAnimation)
        val offset2 = end.plus(Offset(dx, -dy)).plus(startOffsetAnimation)
        return Pair(
            offset1,
            offset2,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientShader) return false

        if (colorList != other.colorList) return false
        if (colorStopList != other.colorStopList) return false
        // Compares the normalized angle, so brushes made with 45 and 405 are equal.
        if (angleInDegrees != other.angleInDegrees) return false
        if (tileMode != other.tileMode) return false
        if (isHidden != other.isHidden) return false
        if (offsetAnimation != other.offsetAnimation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colorList.hashCode()
        result = 31 * result + (colorStopList?.hashCode() ?: 0)
        result = 31 * result + angleInDegrees.hashCode()
        result = 31 * result + tileMode.hashCode()
        result = 31 * result + offsetAnimation.hashCode()
        result = 31 * result + isHidden.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinearGradient(colors=$colorList, stops=$colorStopList, " +
                "angle=$angleInDegrees, isHidden=$isHidden, tileMode=$tileMode)"
    }
}
