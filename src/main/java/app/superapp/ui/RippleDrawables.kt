/*
 * Builds RippleDrawable backgrounds and tinted resource drawables. createRipple picks one content
 * layer in this priority: a rounded bitmap, a stroked layer, a rounded fill or a plain rectangle.
 * It then wraps that layer with a pressed color and an optional rounded mask.
 */
package app.superapp.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.vk.core.extensions.tint
import com.vk.superapp.ui.R
import resources.ResourceDrawables
import ui.theme.ThemeUtils

internal object RippleDrawables {
    fun createRipple(
        context: Context,
        fillColor: Int = Color.WHITE,
        pressedColor: Int = ThemeUtils.resolveThemeColor(context, R.attr.vk_separator_alpha),
        isUnbounded: Boolean = false,
        strokeWidth: Int = 0,
        strokeColor: Int = ThemeUtils.resolveThemeColor(context, R.attr.vk_image_border),
        cornerRadius: Float = 0f,
        bitmap: Bitmap? = null,
        fillCornerRadius: Float = 0f
    ): RippleDrawable {
        // A bitmap wins over every other option, so the stroke and fill settings are ignored.
        // cornerRadius rounds the bitmap only when it is positive.
        val content = bitmap?.let {
            RoundedBitmapDrawableFactory.create(context.resources, it).apply {
                if (cornerRadius > 0f) setCornerRadius(cornerRadius)
            }
        } ?: if (strokeWidth > 0) {
            StrokedLayerDrawable(fillColor, strokeWidth, context, strokeColor, cornerRadius)
        } else if (fillCornerRadius > 0f) {
            // fillCornerRadius is truncated to Int, so 2.7f gives a radius of 2.
            RoundRectDrawable(fillColor, fillCornerRadius.toInt())
        } else {
            ShapeDrawable(RectShape()).apply {
                paint.color = fillColor
            }
        }

        // A null mask lets the ripple spread past the bounds. Otherwise the ripple is clipped to
        // cornerRadius, truncated to Int.
        val mask = if (isUnbounded) null else RippleMaskDrawable(cornerRadius.toInt())
        val d = ColorStateList.valueOf(pressedColor)
        return RippleDrawable(d, content, mask)
    }

    fun tintDrawable(context: Context, @DrawableRes resId: Int, @ColorRes colorId: Int): Drawable {
        // The !! throws if the resource lookup returns null.
        return ResourceDrawables.getDrawable(context, resId)!!.tint(ContextCompat.getColor(context, colorId))
    }
}
