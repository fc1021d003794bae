/*
 * Shows an error message as white, centred text of at most two lines, ending in an ellipsis, on a
 * red rounded background, and resizes its own width each time text is set. The init block sets
 * colour, background and padding once. setText then compares the measured width of the text with
 * the space the parent leaves after this view's margins. It picks WRAP_CONTENT for short messages
 * and a fixed width for long ones, so long text wraps inside the parent.
 */
package ru.meltenex.sunlight.ui_kit.view.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import app.resources17.ColorRes
import app.resources17.DimenRes
import app.resources17.DrawableIds
import ru.meltenex.sunlight.extensions.getDrawable
import ru.meltenex.sunlight.extensions.measureTextWidth

/**
 * attrs is non-null, so the view can only be built with an AttributeSet, as layout inflation
 * supplies.
 */
class ErrorMessageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(context.getColor(ColorRes.white))
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        background = context.getDrawable(
            DrawableIds.background_red_rounded_10
        )
        with(resources) {
            val horizontalPadding =
                getDimensionPixelOffset(DimenRes.error_message_text_view_padding_horizontal)
            val topPadding =
                getDimensionPixelOffset(DimenRes.error_message_text_view_padding_top)
            val bottomPadding =
                getDimensionPixelOffset(DimenRes.error_message_text_view_padding_bottom)
            setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        if (text.isNullOrBlank()) return
        // updateLayoutParams needs existing params, so text set before params exist only changes
        // the text, not the width.
        if (layoutParams == null) return
        // ширина родителя за вычетом горизонтальных отступов вью
        val viewWidth = (parent as? View)?.let { parentView ->
            (parentView.width - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)) -
                    ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        } ?: -1

        val textViewWidth = measureTextWidth(text.toString())
        // Example: a parent of 400 px with margins of 16 px on each side gives 368. A 200 px text
        // wraps its content; a 500 px text gets width 368 and breaks into the two allowed lines,
        // ending in an ellipsis. A parent width of 0 means it is not laid out yet, so wrapping is
        // chosen. With no View parent, viewWidth stays -1, which is the value of MATCH_PARENT.
        if (textViewWidth < viewWidth || (parent as? View)?.width == 0) {
            updateLayoutParams {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            updateLayoutParams {
                width = viewWidth
            }
        }

    }

}
