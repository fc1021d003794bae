/*
 * Draws a suffix string just after the typed text, inside the edit field. The suffix text, an
 * extra gap and whether it shows while unfocused come from styled attributes. Once inflation
 * finishes, the suffix paint copies the view's typeface, text size and hint colour. setSuffix
 * measures the new suffix and shifts the right padding by the change in width, then relayouts and
 * redraws.
 */
package ru.meltenex.sunlight.ui_kit.view.edit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import app.resources17.AppResources
import app.resources17.AttrIds
import app.resources17.StyleIds

open class EditTextSuffixed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.editTexSuffixedStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var suffixWidth: Int = 0
    private var suffix: String? = ""
    private val suffixPaint: Paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var suffixPadding = 0
    private var showSuffixUnfocused = false

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            AppResources.EditTextSuffixed,
            defStyleAttr,
            StyleIds.PriceEditTextSuffixed
        )
        setSuffixInternal(ta.getString(AppResources.EditTextSuffixed_suffix) ?: "")
        suffixPadding = ta.getDimension(AppResources.EditTextSuffixed_suffixPadding, 0f).toInt()
        showSuffixUnfocused = ta.getBoolean(AppResources.EditTextSuffixed_showSuffixUnfocused, false)

        // Only the gap is added to the right padding here. The suffix width stays 0 until
        // setSuffix measures it, because setSuffixInternal does not measure.
        setPaddingRight(paddingRight + suffixPadding)

        ta.recycle()
    }

    private fun measureSuffix() {
        suffixWidth = suffixPaint.measureText(suffix ?: "").toInt()
    }

    private fun drawSuffix(canvas: Canvas) {
        val suffix = this.suffix

        // The suffix is drawn when the view is focused, when showSuffixUnfocused is set, or when
        // the text has non-blank content.
        if ((isFocused || showSuffixUnfocused || text?.isNotBlank()==true) && suffix != null) {
            // x is the measured text width plus the left padding and gap, capped at the visible
            // right edge with scroll applied. For example, text 40px wide with paddingLeft 10 and
            // gap 4 starts at 54, unless the cap is smaller.
            val start = minOf(
                suffixPaint.measureText(text.toString()) + paddingLeft + suffixPadding,
                (width - paddingRight + suffixPadding + scrollX).toFloat()
            )

            canvas.drawText(suffix, start, baseline.toFloat(), suffixPaint)
        }
    }

    private fun updatePadding() {
        val prevWidth = suffixWidth
        measureSuffix()

        // Subtracting the old width before adding the new one stops repeated calls from piling up
        // padding. With padding 34 (a gap of 4 plus an old width of 30) and a new width of 12, the
        // padding becomes 16.
        setPaddingRight(paddingRight - prevWidth + suffixWidth)
    }

    private fun setPaddingRight(padding: Int) {
        setPadding(paddingLeft, paddingTop, padding, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawSuffix(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // onFinishInflate runs only for inflated views. Before it runs, the suffix paint keeps its
        // defaults.
        suffixPaint.typeface = typeface
        suffixPaint.color = currentHintTextColor
        suffixPaint.textSize = textSize
        suffixPaint.textAlign = Paint.Align.LEFT
    }

    fun setSuffix(suffix: String?) {
        setSuffixInternal(suffix)
        updatePadding()
        requestLayout()
        invalidate()
    }

    protected fun setSuffixInternal(suffix: String?) {
        this.suffix = suffix
    }

    fun setSuffixColor(@ColorInt color: Int) {
        // The colour is stored as the hint colour, so the hint and the suffix always share it.
        setHintTextColor(color)
        suffixPaint.color = currentHintTextColor
        invalidate()
    }
}
