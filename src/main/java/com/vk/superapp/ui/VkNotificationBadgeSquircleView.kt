/*
 * Image view that loads a squircle curvature and three required badge drawables from XML
 * attributes, and wraps each drawable in a CurvedBadgeDrawable. onSizeChanged gives every wrapper
 * the full view bounds, and each wrapper then rebuilds its squircle clip path through
 * SquircleShape.applyCurvature. When drawn, a wrapper clips to that path and paints its inner
 * drawable at intrinsic size, pinned to the top-right corner.
 */
package com.vk.superapp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import app.squircle.checkCurvature
import app.shape.SquircleShape

internal class VkNotificationBadgeSquircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var giftIcon: Drawable? = null
    private var discountIcon: Drawable? = null
    private var updateIcon: Drawable? = null

    /**
     * Changing this only invalidates the view; each CurvedBadgeDrawable keeps the curvature it was
     * built with.
     */
    var curvature: Double = 3.9
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VkNotificationBadgeSquircleView, defStyleAttr, 0)
        try {
            // A missing attribute yields 0, which goes through checkCurvature before it is stored.
            val attrCurvature =
                typedArray.getFloat(R.styleable.VkNotificationBadgeSquircleView_vk_squircle_curvature, 0f).toDouble()
            checkCurvature(attrCurvature)
            curvature = attrCurvature
            // requireNotNull throws IllegalArgumentException if any of the three icon attributes
            // is absent, and the finally block still recycles the TypedArray.
            giftIcon = CurvedBadgeDrawable(
                curvature,
                requireNotNull(typedArray.getDrawable(R.styleable.VkNotificationBadgeSquircleView_vk_badge_squircle_gift_icon)),
            )
            discountIcon = CurvedBadgeDrawable(
                curvature,
                requireNotNull(typedArray.getDrawable(R.styleable.VkNotificationBadgeSquircleView_vk_badge_squircle_discount_icon)),
            )
            updateIcon = CurvedBadgeDrawable(
                curvature,
                requireNotNull(typedArray.getDrawable(R.styleable.VkNotificationBadgeSquircleView_vk_badge_squircle_update_icon)),
            )
        } finally {
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        giftIcon?.setBounds(0, 0, w, h)
        discountIcon?.setBounds(0, 0, w, h)
        updateIcon?.setBounds(0, 0, w, h)
    }

    /**
     * Holds a squircle clip path that follows its own bounds, and draws the wrapped drawable
     * inside that path.
     */
    private class CurvedBadgeDrawable(private val curvature: Double, private val badgeDrawable: Drawable) : Drawable() {

        private val clipPath = Path()

        init {
            SquircleShape.applyCurvature(clipPath, curvature, bounds)
            // The wrapped drawable keeps its intrinsic size; only the clip path follows this
            // drawable's bounds.
            badgeDrawable.setBounds(0, 0, badgeDrawable.intrinsicWidth, badgeDrawable.intrinsicHeight)
        }

        override fun draw(canvas: Canvas) {
            val saveCount = canvas.save()
            canvas.clipPath(clipPath)
            // Shifts the badge to the right edge: 48px bounds and a 24px badge give a 24px offset.
            // The offset ignores bounds.left, which onSizeChanged sets to 0.
            canvas.translate((bounds.width() - badgeDrawable.bounds.width()).toFloat(), 0f)
            badgeDrawable.draw(canvas)
            canvas.restoreToCount(saveCount)
        }

        override fun setAlpha(alpha: Int) {
            // unsupported
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            // unsupported
        }

        @Suppress("DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.TRANSPARENT

        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            SquircleShape.applyCurvature(clipPath, curvature, bounds)
        }
    }
}
