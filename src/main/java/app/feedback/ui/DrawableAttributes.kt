/*
 * A mutable record of shape, corner, gradient, fill, size, stroke, dash, inset and ripple
 * settings, starting from the defaults below. It computes nothing except the gradient's colour
 * pair.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * The values that ShapeDrawableBuilder records and then applies to its GradientDrawable.
 */
class DrawableAttributes {
    var shape = GradientDrawable.RECTANGLE
    /**
     * innerRadius, thickness, width, height and rippleRadius start at -1, not the 0 used by the
     * corner and stroke sizes.
     */
    var innerRadius = -1
    var innerRadiusRatio = 3f
    var thickness = -1
    var thicknessRatio = 9f
    var useLevelForRing = false

    var radius = 0
    var radiusTopLeft = 0
    var radiusTopRight = 0
    var radiusBottomRight = 0
    var radiusBottomLeft = 0

    /**
     * With these defaults, getColors returns two transparent colours until the start and end
     * colours are set.
     */
    var useGradient = false
    var gradientType = GradientDrawable.LINEAR_GRADIENT
    var gradientStartColor = Color.TRANSPARENT
    var gradientEndColor = Color.TRANSPARENT
    /**
     * The centre is given as fractions of the bounds, so 0.5f on each axis is the middle.
     */
    var gradientCenterX = 0.5f
    var gradientCenterY = 0.5f
    var angle = 0
    var useLevel = false

    var defaultColor = Color.TRANSPARENT
    var solidColorStateList: ColorStateList? = null

    var width = -1
    var height = -1

    var strokeWidth = 0
    var strokeDefaultColor = Color.TRANSPARENT
    var strokeColorStateList: ColorStateList? = null
    var dashWidth = 0f
    var dashGap = 0f

    var hasInset = false
    var insetValue = 0

    var hasRipple = false
    var rippleColor = Color.TRANSPARENT
    var rippleColorList: ColorStateList? = null
    var rippleRadius = -1

    /** The gradient's colours, from start to end. */
    fun getColors(): IntArray = intArrayOf(gradientStartColor, gradientEndColor)
}
