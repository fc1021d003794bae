/*
 * Wraps the drawable from buildBase in a RippleDrawable whose mask follows the base shape. Ripple
 * color and corner radius are set through chained setters.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.StateSet

class RippleDrawableBuilder : DrawableBuilder<RippleDrawableBuilder?>() {
    /**
     * Ripple color used only when rippleColor is null.
     */
    @JvmField
    var color = -4560696
    @JvmField
    var rippleColor: ColorStateList? = null
    @JvmField
    var radius = -1

    fun setColor2(color: Int): RippleDrawableBuilder {
        this.color = color
        return this
    }

    fun setRippleColor(rippleColor: ColorStateList?): RippleDrawableBuilder {
        this.rippleColor = rippleColor;
        return this
    }

    fun setRadius(radius: Int): RippleDrawableBuilder {
        this.radius = radius
        return this
    }

    override fun build(): Drawable {
        // buildBase comes from the parent builder, and the non-null assertion makes build throw if
        // it returns null.
        val drawable: Drawable = buildBase()!!
        // A single wildcard state makes the fallback color apply in every view state.
        val ripple: ColorStateList? = if (rippleColor != null) rippleColor else ColorStateList(
            arrayOf(StateSet.WILD_CARD), intArrayOf(
                color
            )
        )
        // For a state container, the mask is taken from whichever child is current at build time.
        var mask: Drawable? = if (drawable is DrawableContainer) (drawable as DrawableContainer).current else drawable
        if (mask is ShapeDrawable) {
            // The copy is mutated and painted black so the visible content keeps its own color,
            // since only the mask's opaque shape matters; without a constant state the original is
            // reused as is.
            mask = if ((mask as ShapeDrawable?)!!.constantState != null)
                ((mask as ShapeDrawable?)!!.constantState!!.newDrawable().mutate() as ShapeDrawable?)!!.apply {
                    this.paint.color = Color.BLACK
                }
            else mask
        } else if (mask is GradientDrawable) {
            mask = if ((mask as GradientDrawable?)!!.constantState != null)
                ((mask as GradientDrawable?)!!.constantState!!.newDrawable().mutate() as GradientDrawable?)!!.apply {
                    this.setColor(Color.BLACK)
                }
            else mask
        } else mask = ColorDrawable(Color.BLACK)
        // Other drawable types get a plain black ColorDrawable mask, so the ripple covers the
        // whole bounds.
        val result: RippleDrawable = RippleDrawable(ripple!!, drawable, mask)
        com.google.android.material.drawable.DrawableUtils.setRippleDrawableRadius(result, radius)
        result.invalidateSelf()
        return result
    }
}
