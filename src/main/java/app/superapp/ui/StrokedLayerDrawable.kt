/*
 * Two-layer drawable with a filled rounded shape underneath and a stroke of the same shape on top.
 * Both layers share the stroke width and the corner radius. The fill layer gets a transparent
 * stroke of equal width, so both shapes use the same geometry.
 */
package app.superapp.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

internal class StrokedLayerDrawable(
    fillColor: Int,
    strokeWidth: Int,
    context: Context,
    @ColorInt strokeColor: Int,
    cornerRadius: Float
) : LayerDrawable(arrayOf(ShapeDrawable(), ShapeDrawable())) {

    companion object {
        /**
         * These ids are generated once and shared by every instance. They are used to find the two
         * placeholder layers and replace them with the GradientDrawables.
         */
        private val firstLayerId = ViewCompat.generateViewId()
        private val secondLayerId = ViewCompat.generateViewId()
    }

    init {
        val fillLayer = GradientDrawable().apply {
            this.setColor(fillColor)
            setStroke(strokeWidth, Color.TRANSPARENT)
            setCornerRadius(cornerRadius)
        }
        val strokeLayer = GradientDrawable().apply {
            this.setColor(Color.TRANSPARENT)
            setStroke(strokeWidth, strokeColor)
            setCornerRadius(cornerRadius)
        }
        setId(0, firstLayerId)
        setId(1, secondLayerId)

        setDrawableByLayerId(firstLayerId, fillLayer)
        setDrawableByLayerId(secondLayerId, strokeLayer)
    }
}
