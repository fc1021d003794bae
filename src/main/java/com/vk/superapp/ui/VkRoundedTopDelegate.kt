/*
 * Erases rounded corners from a host view's drawing. Paths cover the area between each corner and
 * a quarter arc, and they are painted with a CLEAR transfer mode, so the pixels under them become
 * transparent. The host calls updatePaths on size changes and must call draw after its own
 * content. cornerSides picks the top pair, the bottom pair or both.
 */
package com.vk.superapp.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF

import com.vk.core.util.Screen

/**
 * Reads size through lambdas, so paths use the host's size at the moment updatePaths runs, not its
 * w and h arguments.
 */
internal class VkRoundedTopDelegate(
    private val width: () -> Int,
    private val height: () -> Int
) {
    private val paint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        color = Color.TRANSPARENT
    }

    private var bottomRightPath: Path? = null
    private var bottomLeftPath: Path? = null
    private var topRightPath: Path? = null
    /**
     * Built once on first use, since the top-left corner depends only on cornerRadius.
     */
    private val leftCornerPath by lazy { buildLeftCornerPath() }

    var cornerSides: Set<CornerSide> = setOf(CornerSide.TOP)

    fun draw(canvas: Canvas?) {
        // Top corners are drawn only once updatePaths has built topRightPath; a null canvas draws
        // nothing.
        if (cornerSides.contains(CornerSide.TOP) && topRightPath != null) {
            canvas?.drawPath(leftCornerPath, paint)
            canvas?.drawPath(topRightPath!!, paint)
        }
        if (cornerSides.contains(CornerSide.BOTTOM) && bottomLeftPath != null && bottomRightPath != null) {
            canvas?.drawPath(bottomLeftPath!!, paint)
            canvas?.drawPath(bottomRightPath!!, paint)
        }
    }

    fun updatePaths(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A zero width or height leaves the previous paths in place.
        if (w != 0 && h != 0) {
            // The top-right corner moves only with width, bottom-left only with height, and
            // bottom-right with either.
            if (w != oldw) {
                // For example, with width 300 and cornerRadius 60 the path starts at (300, 0) and
                // runs to (240, 0). It then adds a 90-degree arc from 270 degrees inside
                // RectF(240, 0, 300, 60).
                topRightPath = Path().apply {
                    moveTo(width().toFloat(), 0f)
                    lineTo(width().toFloat() - cornerRadius, 0f)
                    addArc(
                        RectF(
                            width().toFloat() - cornerRadius,
                            0f,
                            width().toFloat(),
                            cornerRadius
                        ),
                        270f,
                        90f
                    )
                    lineTo(width().toFloat(), 0f)
                }
            }

            if (h != oldh) {
                bottomLeftPath = Path().apply {
                    moveTo(0f, height().toFloat())
                    lineTo(cornerRadius, height().toFloat())
                    addArc(
                        RectF(
                            0f,
                            height().toFloat() - cornerRadius,
                            cornerRadius,
                            height().toFloat()
                        ),
                        90f,
                        90f
                    )
                    lineTo(0f, height().toFloat())
                }
            }

            if (w != oldw || h != oldh) {
                bottomRightPath = Path().apply {
                    moveTo(width().toFloat(), height().toFloat())
                    lineTo(width().toFloat(), height().toFloat() - cornerRadius)
                    addArc(
                        RectF(
                            width().toFloat() - cornerRadius,
                            height().toFloat() - cornerRadius,
                            width().toFloat(),
                            height().toFloat()
                        ),
                        0f,
                        90f
                    )
                    lineTo(width().toFloat(), height().toFloat())
                }
            }
        }
    }

    private fun buildLeftCornerPath() = Path().apply {
        moveTo(0f, 0f)
        lineTo(0f, cornerRadius)
        addArc(
            RectF(0f, 0f, cornerRadius, cornerRadius),
            180f,
            90f
        )
        lineTo(0f, 0f)
    }

    /**
     * TOP cuts the top-left and top-right corners; BOTTOM cuts the bottom-left and bottom-right
     * corners.
     */
    enum class CornerSide {
        TOP, BOTTOM
    }

    private companion object {
        /**
         * Computed once when the companion initializes, so every delegate uses the same radius.
         */
        @Deprecated("Delete hardcode")
        val cornerRadius = Screen.dp(20).toFloat()
    }
}
