/*
 * Shows a profile action as an icon, a name and a count badge. The name is chosen between a full
 * and a short string resource by comparing the full text's measured width with the available
 * width. It is recomputed on size changes and whenever either resource is set. A string or icon
 * resource id of 0 means unset and skips the update.
 */
package ru.meltenex.sunlight.ui_kit.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.binding7.ProfileActionItemBinding
import ext.layoutInflater
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import uikit.R

class ProfileActionWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ProfileActionItemBinding.inflate(layoutInflater, this, true)
    private var nameRes = 0
    private var shortNameRes = 0
    private var iconRes = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProfileActionWidget, defStyleAttr, 0).apply {
            nameRes = getResourceId(R.styleable.ProfileActionWidget_action_text, 0)
            iconRes = getResourceId(R.styleable.ProfileActionWidget_action_icon, 0)
            shortNameRes = getResourceId(R.styleable.ProfileActionWidget_action_short_text, 0)
            recycle()
        }

        setIcon(iconRes)
        setName(nameRes)
    }

    /**
     * Returns no background for 0, an oval for 1 to 9 (also for negative counts, whose badge is
     * hidden anyway), and a rounded rectangle above 9.
     */
    private fun createBadgeBackground(count: Int): GradientDrawable? {
        if (count == 0) {
            return null
        }
        // Both gradient stops are the same red, so the fill is solid.
        val colors = ContextCompat.getColor(context, R.color.red).let {
            intArrayOf(it, it)
        }
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            if (count > 9) {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimension(R.dimen.profile_action_corner_radius)
            } else {
                shape = GradientDrawable.OVAL
            }
        }
    }

    private fun adjustLayoutParams(count: Int, originalParams: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        if (count > 9) {
            originalParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
        } else {
            originalParams.width = 0
        }
        return originalParams
    }

    private fun measureTextWidth(name: String): Int {
        Rect().also {
            binding.nameView.paint.getTextBounds(name, 0, name.length, it)
            return it.width()
        }
    }

    /**
     * Example: with a width of 200 px, full text measuring 260 px and a short string set, the
     * short string is shown; with no short string, the full one is shown even if it overflows.
     */
    private fun updateNameText(parentWidth: Int) {
        val fullName = resources.getString(nameRes)
        val textWidth = measureTextWidth(fullName)
        val newName =
                if (shortNameRes != 0 && parentWidth < textWidth) {
                    resources.getString(shortNameRes)
                } else {
                    resources.getString(nameRes)
                }
        binding.nameView.text = newName
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (nameRes == 0) return
        updateNameText(w)
    }


    fun setCountEvent(value: Int) {
        // Examples: 5 gives "5" with no padding on an oval; 42 gives padding_small, a rounded
        // rectangle and wrap_content width; 1500 is capped to "999+".
        val padding = (if (value > 9) resources.getDimension(R.dimen.padding_small) else 0f).toInt()
        val text = if (value > 999) {
            "999+"
        } else {
            value.toString()
        }
        binding.badgeView.run {
            setText(text)
            setVisibleOrGone(value > 0)
            background = createBadgeBackground(value)
            layoutParams = adjustLayoutParams(value, layoutParams)
            setPadding(padding, 0, padding, 0)
        }
    }


    fun setIcon(iconRes: Int) {
        this.iconRes = iconRes
        if (iconRes == 0) return
        binding.iconView.setImageResource(iconRes)

    }

    /**
     * During init measuredWidth is still 0, so if XML supplied a short string and the full text
     * has any width, the short one is shown until onSizeChanged runs with the real width.
     */
    fun setName(@StringRes valueRes: Int, parentWidth: Int = this.measuredWidth) {
        this.nameRes = valueRes
        if (valueRes == 0) return
        updateNameText(parentWidth)
    }

    fun setShortName(@StringRes valueRes: Int) {
        shortNameRes = valueRes
        if (nameRes == 0) return
        updateNameText(measuredWidth)
    }
}
