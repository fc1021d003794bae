/*
 * Draws a solid rectangle, rounded when a radius is set, in one color whose alpha is scaled by the
 * drawable's own alpha. The setters store their values and invalidate. draw recomputes the paint
 * color only after the color or alpha has changed.
 */
package app.superapp.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable

internal open class RoundRectDrawable() : Drawable() {
    private val paint = Paint()
    private val bounds = RectF()
    /**
     * Set by setColor and setAlpha, so that draw rebuilds the paint color once per change.
     */
    private var dirty = true
    private var radius = 0f
    private var alpha = 0
    private var color = 0

    constructor(color: Int, cornerRadius: Int) : this() {
        setColor(color)
        setRadius(cornerRadius)
    }

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        setColor(Color.BLACK)
        setAlpha(255)
        setRadius(0)
    }

    fun setColor(color: Int) {
        this.color = color
        dirty = true
        invalidateSelf()
    }

    fun setRadius(radius: Int) {
        // Changing the radius does not mark the paint dirty, because the radius does not affect
        // the color.
        this.radius = radius.toFloat()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        bounds.set(getBounds())
        // Empty or inverted bounds draw nothing.
        if (bounds.right <= bounds.left || bounds.bottom <= bounds.top) return
        if (dirty) {
            // Both alphas are combined: a color alpha of 128 stays 128 with a drawable alpha of
            // 255, and becomes 64 with a drawable alpha of 128.
            paint.color = Color.argb(
                (alpha / 255.0f * Color.alpha(color)).toInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
            dirty = false
        }
        if (radius == 0f) {
            canvas.drawRect(bounds, paint)
        } else {
            canvas.drawRoundRect(bounds, radius, radius, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        dirty = true
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return -3
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }
}
