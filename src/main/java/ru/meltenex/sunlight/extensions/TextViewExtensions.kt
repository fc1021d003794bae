/*
 * Extensions for measuring TextView text, setting compound drawables by resource id, and setting
 * text while toggling visibility. The show-or-hide helpers call setVisible before setting the
 * text. They call setGone or setInvisible when the value is null, or blank for the blank-aware
 * ones. textProperty exposes a view's text as a delegated String property.
 */
package ru.meltenex.sunlight.extensions

import android.graphics.Rect
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun TextView.measureTextWidth(text: String): Int {
    val bounds = Rect()
    // Measures the glyph bounding box, which can differ from the advance width.
    paint.getTextBounds(text, 0, text.length, bounds)
    return bounds.width()
}

fun TextView.clearCompoundDrawables() {
    setCompoundDrawables()
}

fun TextView.setCompoundDrawables(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * Only null hides the view, so empty text stays visible.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    if (text != null) {
        setVisible()
        setText(text)
    } else {
        setGone()
    }
}

fun TextView.setValueOrHide(value: CharSequence?) {
    if (value != null) {
        setVisible()
        this.text = value
    } else {
        setGone()
    }
}

fun TextView.setTextOrHideIfBlank(value: CharSequence?) {
    if (value == null || value.isBlank()) {
        setGone()
    } else {
        setVisible()
        this.text = value
    }
}

/**
 * Invisible keeps the view's space in the layout, unlike setGone.
 */
fun TextView.setTextOrInvisible(value: String?) {
    if (value == null || value.isBlank()) {
        setInvisible()
    } else {
        setVisible()
        this.text = value
    }
}

// Reads the current text; writes go through initBlock
inline fun TextView.textProperty(
        crossinline initBlock: TextView.(String) -> Unit
): ReadWriteProperty<Any, String> = object : ReadWriteProperty<Any, String> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String = text.toString()
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
            this@textProperty.initBlock(value)
}

/** Shows [value] as the view's text. */
fun TextView.updateText(value: CharSequence?) {
    text = value
}
