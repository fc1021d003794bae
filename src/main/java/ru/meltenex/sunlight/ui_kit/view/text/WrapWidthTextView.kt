package ru.meltenex.sunlight.ui_kit.view.text

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * Вью, хранящая текст. Ширина вью всегда стремится к "измеренной" ширине
 * т.е. View.measuredWidth вернет некоторое значение, отличное от width/height,
 * переданных из xml или View.Params
 */

class WrapWidthTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val Layout.maxLineWidth: Float
        get() {
            var width = 0f
            for (index in 0 until lineCount) {
                if (getLineWidth(index) > width) {
                    width = getLineWidth(index)
                }
            }
            return width
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without this, text that wraps to several lines keeps the full width it was offered. The
        // view is narrowed to its widest line.
        layout?.let { l ->
            setMeasuredDimension(
                ceil(l.maxLineWidth).toInt() + compoundPaddingLeft + compoundPaddingRight,
                measuredHeight,
            )
        }
    }
}
