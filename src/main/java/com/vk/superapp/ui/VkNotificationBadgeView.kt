/*
 * Image view whose content is clipped to a rounded rectangle in which only the top-right corner is
 * visibly rounded. The radius and three optional badge drawables come from XML attributes.
 */
package com.vk.superapp.ui

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.widget.AppCompatImageView

internal class VkNotificationBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var giftIcon: Drawable? = null
    private var discountIcon: Drawable? = null
    private var updateIcon: Drawable? = null

    /**
     * The setter refreshes the outline so the clip follows the new radius; an unchanged value is
     * ignored.
     */
    var topRightCornerRadius: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                invalidateOutline()
                invalidate()
            }
        }

    init {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null) return
                if (outline == null) return
                // The rectangle extends radius pixels past the left and bottom edges, so those
                // rounded corners fall outside the view. Radius 12 on a 40x40 view gives (-12, 0,
                // 40, 52), and only the top-right curve lands inside.
                outline.setRoundRect(
                    topRightCornerRadius.toInt().unaryMinus(),
                    0,
                    view.width,
                    view.height + topRightCornerRadius.toInt(),
                    topRightCornerRadius
                )
            }
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VkNotificationBadgeView, defStyleAttr, 0)
        try {
            topRightCornerRadius =
                typedArray.getDimension(R.styleable.VkNotificationBadgeView_vk_top_right_corner_radius, 0f)
            // Each icon is null when its attribute is not set.
            giftIcon = typedArray.getDrawable(R.styleable.VkNotificationBadgeView_vk_badge_gift_icon)
            discountIcon = typedArray.getDrawable(R.styleable.VkNotificationBadgeView_vk_badge_discount_icon)
            updateIcon = typedArray.getDrawable(R.styleable.VkNotificationBadgeView_vk_badge_update_icon)
        } finally {
            typedArray.recycle()
        }
    }
}
