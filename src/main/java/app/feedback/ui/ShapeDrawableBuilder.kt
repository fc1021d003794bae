package app.feedback.ui

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.StateSet
import androidx.core.graphics.drawable.DrawableCompat
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Fluent builder: setters only record values, and build() turns them into a drawable.
 */
class ShapeDrawableBuilder {
    val attributes: DrawableAttributes = DrawableAttributes()
    /**
     * Transformations run in ascending key order, because TreeMap iterates its values sorted by
     * key.
     */
    val transformations: TreeMap<Int, Function1<Drawable, Drawable>> = TreeMap()

    private var customDrawable: Drawable? = null

    private var id = AtomicInteger(1)
    private var pressedColor: Int? = null
    private var disabledColor: Int? = null

    /**
     * Sets all four corners and also the single radius; cornerRadii below leaves that single
     * radius unchanged.
     */
    fun cornerRadius(radius: Int): ShapeDrawableBuilder {
        attributes.radiusTopLeft = radius
        attributes.radiusTopRight = radius
        attributes.radiusBottomRight = radius
        attributes.radiusBottomLeft = radius
        attributes.radius = radius
        return this
    }

    fun cornerRadii(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int): ShapeDrawableBuilder {
        attributes.radiusTopLeft = topLeft
        attributes.radiusTopRight = topRight
        attributes.radiusBottomRight = bottomRight
        attributes.radiusBottomLeft = bottomLeft
        return this
    }

    fun setCustomDrawable(drawable: Drawable): ShapeDrawableBuilder {
        customDrawable = drawable
        return this
    }

    fun setDisabledColor(disabledColor: Int?): ShapeDrawableBuilder {
        this.disabledColor = disabledColor
        return this
    }

    /**
     * A custom drawable skips every shape, color and stroke attribute; only the transformations,
     * inset and ripple still apply.
     */
    fun build(): Drawable {
        val customDrawable = customDrawable
        return if (customDrawable != null) {
            applyTransformations(customDrawable)
        } else {
            val hasRipple = attributes.hasRipple

            val gradientDrawable = GradientDrawable().apply {
                this@ShapeDrawableBuilder.applyTo(this)
            }

            applyTransformations(gradientDrawable)
        }
    }

    fun applyTo(drawable: GradientDrawable) {

        drawable.shape = attributes.shape
        if (attributes.shape == GradientDrawable.RING) {
            drawable.innerRadius = attributes.innerRadius
            drawable.innerRadiusRatio = attributes.innerRadiusRatio.toFloat()
            drawable.thickness = attributes.thickness
            drawable.thicknessRatio = attributes.thicknessRatio.toFloat()
            drawable.useLevel = attributes.useLevelForRing
        }

        val floatRadiusTopLeft = attributes.radiusTopLeft.toFloat()
        val floatRadiusTopRight = attributes.radiusTopRight.toFloat()
        val floatBottomLeft = attributes.radiusBottomLeft.toFloat()
        val floatRadiusBottomRight = attributes.radiusBottomRight.toFloat()

        // GradientDrawable wants eight values, an x/y pair per corner, clockwise from top-left.
        // For example, a radius of 8 on every corner gives eight 8.0f entries.
        val radii = floatArrayOf(
            floatRadiusTopLeft, floatRadiusTopLeft,
            floatRadiusTopRight, floatRadiusTopRight,
            floatRadiusBottomRight, floatRadiusBottomRight,
            floatBottomLeft, floatBottomLeft
        )

        drawable.cornerRadii = radii

        // With a gradient on, the solid color, pressed color and disabled color are all ignored.
        if (attributes.useGradient) {
            drawable.gradientType = attributes.gradientType

            drawable.setGradientCenter(attributes.gradientCenterX, attributes.gradientCenterY)
            // Only the eight multiples of 45 degrees map to a gradient orientation
            val angle = attributes.angle % 360
            // The remainder keeps the sign of the angle, so -90 stays -90 and throws instead of
            // meaning 270.
            val orientation = when (angle) {
                0 -> GradientDrawable.Orientation.LEFT_RIGHT
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                45 -> GradientDrawable.Orientation.BL_TR
                315 -> GradientDrawable.Orientation.TL_BR
                225 -> GradientDrawable.Orientation.TR_BL
                135 -> GradientDrawable.Orientation.BR_TL
                else -> throw IllegalArgumentException("Unsupported angle: $angle")
            }

            drawable.orientation = orientation
            drawable.colors = attributes.getColors()
            drawable.useLevel = attributes.useLevel
        } else {
            if (attributes.solidColorStateList != null) {
                drawable.setColor(attributes.solidColorStateList)
            } else {
                // A ColorStateList uses the first entry that matches. Pressed therefore wins over
                // disabled, and the wildcard has to come last as the fallback.
                val solidColorStates = ArrayList<IntArray>()
                val solidColors = ArrayList<Int>()

                pressedColor?.let {
                    solidColorStates.add(intArrayOf(android.R.attr.state_pressed))
                    solidColors.add(it)
                }
                disabledColor?.let {
                    solidColorStates.add(intArrayOf(-android.R.attr.state_enabled))
                    solidColors.add(it)
                }

                // The wildcard entry is always added, so at least the default color is always set.
                solidColorStates.add(StateSet.WILD_CARD)
                solidColors.add(attributes.defaultColor)

                drawable.setColor(
                    ColorStateList(
                        solidColorStates.toTypedArray(),
                        solidColors.toIntArray()
                    )
                )
            }
        }
        drawable.setSize(attributes.width, attributes.height)

        val strokeWidth = attributes.strokeWidth
        // With no stroke state list, a single-entry list applies the default stroke color in every
        // state.
        val strokeColorStateList =
            if (attributes.strokeColorStateList != null) {
                attributes.strokeColorStateList
            } else {
                ColorStateList(
                    arrayOf(StateSet.WILD_CARD),
                    intArrayOf(attributes.strokeDefaultColor)
                )
            }

        drawable.setStroke(strokeWidth, strokeColorStateList, attributes.dashWidth, attributes.dashGap)
    }

    fun shapeOval(): ShapeDrawableBuilder {
        attributes.shape = GradientDrawable.OVAL
        return this
    }

    fun setSize(size: Int): ShapeDrawableBuilder {
        attributes.width = size
        attributes.height = size
        return this
    }

    fun shapeRectangle(): ShapeDrawableBuilder {
        attributes.shape = GradientDrawable.RECTANGLE
        return this
    }

    fun setDefaultColor(defaultColor: Int): ShapeDrawableBuilder {
        this.attributes.defaultColor = defaultColor
        return this
    }

    /** Insets the shape by this many pixels on each side. */
    fun padding(value: Int): ShapeDrawableBuilder {
        attributes.hasInset = true
        attributes.insetValue = value
        return this
    }

    /** Tints the built drawable with this colour. */
    fun tint(color: Int): ShapeDrawableBuilder {
        transformations[id.getAndIncrement()] = { drawable -> DrawableCompat.wrap(drawable).mutate().apply { DrawableCompat.setTint(this, color) } }
        return this
    }

    fun strokeSize(width: Int): ShapeDrawableBuilder {
        attributes.strokeWidth = width
        return this
    }

    fun strokeColor(color: Int): ShapeDrawableBuilder {
        attributes.strokeDefaultColor = color
        return this
    }

    fun setPressedColor(pressedColor: Int?): ShapeDrawableBuilder {
        this.pressedColor = pressedColor
        return this
    }

    /**
     * The order matters: transformations run first, then the inset wraps the result, and the
     * ripple wraps everything, so the ripple is the outermost layer.
     */
    fun applyTransformations(drawable: Drawable): Drawable {
        var drawable = drawable
        for (i in transformations.values) {
            drawable = i.invoke(drawable)
        }

        if (attributes.hasInset) {
            drawable = LayerDrawableBuilder2().setDrawable(drawable).setRadius(attributes.insetValue).build()
        }
        if (attributes.hasRipple) {
            drawable = RippleDrawableBuilder()
                .setDrawable(drawable)!!
                .setColor2(attributes.rippleColor)
                .setRippleColor(attributes.rippleColorList)
                .setRadius(attributes.rippleRadius)
                .build()
        }
        return drawable
    }

}
