/*
 * A clickable text span whose text and background colours switch to the pressed values while
 * selected is true. setSelected only stores the flag, so the new colours appear the next time
 * updateDrawState runs.
 */
package ui.text.links

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class SelectableLinkSpan(
    private val textColor: Int,
    private val pressedTextColor: Int,
    private val pressedBackgroundColor: Int,
    private val defaultBackgroundColor: Int = Color.TRANSPARENT
) : ClickableSpan() {
    private var selected: Boolean = false

    fun setSelected(isSelected: Boolean) {
        this.selected = isSelected
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = if (selected) pressedTextColor else textColor
        ds.bgColor = if (selected) pressedBackgroundColor else defaultBackgroundColor
    }
}
