/*
 * Wraps the base builder's drawable in a FlippedDrawable with the set radius, which defaults to
 * zero.
 */
package app.feedback.ui

import android.graphics.drawable.Drawable

class LayerDrawableBuilder2 : app.feedback.ui.DrawableBuilder<LayerDrawableBuilder2>() {

    private var radius: Int = 0

    fun setRadius(radius: Int): LayerDrawableBuilder2 {
        this.radius = radius
        return this
    }

    override fun build(): Drawable {
        // Throws NullPointerException when no drawable was set on the builder.
        val droppableDrawable = drawable!!
        return FlippedDrawable(droppableDrawable, this.radius)
    }
}
