/*
 * Single-line text view that scales its font so the text fits the width. setText resets the size
 * to maxTextSize and forces layout. onLayout then measures the first line and shrinks the size in
 * proportion, never below minTextSize.
 */
package com.vk.superapp.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.vk.core.util.Screen

import kotlin.math.max
import kotlin.math.min

/**
 * Текстовое поле, которое автоматически уменьшает размер текста, так, чтобы влезать под размеры.
 */
class VkAutoFitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var minTextSize = Screen.sp(12)
    private var maxTextSize = Screen.sp(16)

    init {
        setSingleLine(true)
        maxLines = 1
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // A zero bound or zero width turns scaling off. Empty text has line width 0, so the
        // division gives infinity and scale clamps to 1.
        if (minTextSize != 0 && maxTextSize != 0 && measuredWidth != 0) {
            val lineWidth = layout.getLineWidth(0)
            // For example, 200px wide with 10px padding on each side leaves 180px. A 240px line
            // gives scale 0.75, so a 48px maximum becomes 36px.
            val scale = min((measuredWidth - paddingLeft - paddingRight) / lineWidth, 1f)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, max(maxTextSize * scale, minTextSize.toFloat()))
            invalidate()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize.toFloat())
        forceLayout()
    }

    /**
     * Определить максимальный и минимальный размеры шрифта видимого текста.
     * Значения передаются в пикселях.
     */
    fun setTextSizeBounds(minTextSize: Int, maxTextSize: Int) {
        // Neither value is applied at once; both are read on the next setText or onLayout.
        this.minTextSize = minTextSize
        this.maxTextSize = maxTextSize
    }

}
