/*
 * Wraps another Drawable and draws it mirrored about the canvas centre, passing size, alpha,
 * colour filter, opacity and level through to the wrapped drawable.
 */
package app.feedback.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

class FlippedDrawable(var drawable: Drawable, var flipMode: Int) : Drawable() {

    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        // Mode 1 flips vertically, any other value flips horizontally
        if (flipMode == 1)
            // The pivot uses integer halves, so a canvas 101 pixels high pivots at 50.
            canvas.scale(1f, -1f, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
        else
            canvas.scale(-1f, 1f, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
        // Bounds are reset on every draw to fill the whole canvas, whatever bounds this wrapper
        // was given; a 100x40 canvas gives bounds 0,0,100,40.
        drawable.bounds = Rect(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        // Restoring undoes the scale, so anything drawn later on the same canvas is not mirrored.
        canvas.restoreToCount(saveCount)
    }

    override fun getIntrinsicHeight(): Int {
        return drawable.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return drawable.intrinsicWidth
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return drawable.opacity
    }

    /**
     * Returning true reports that the appearance changed, after the wrapped drawable gets the new
     * level.
     */
    override fun onLevelChange(level: Int): Boolean {
        drawable.level = level
        invalidateSelf()
        return true
    }
}
