/*
 * Builds a view that inflates a progress layout into itself and uses the white_70_percent drawable
 * as its background.
 */
package ru.meltenex.sunlight.ui_kit.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.resources17.ColorRes
import app.resources17.Layouts

class CircleCardFullProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, Layouts.view_circle_card_progress_bar, this)
        background = ContextCompat.getDrawable(context, ColorRes.white_70_percent)
        // Being clickable, the view consumes touches, so views beneath it do not receive them.
        isClickable = true
        isFocusable = true
    }
}
