/*
 * TextView helpers that show or hide by text, set pixel text sizes, set layout-direction-aware
 * compound drawables and expose text changes as an observable.
 */
package com.vk.core.extensions

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import textevents.CodeInputEvent
import textevents.TextViewEventObservable
import textevents.ValueObservable

/**
 * Устанавливает текст для [this] TextView.
 * Если он равен null(по сути пустой), скрывает вью([GONE]).
 * Если он не пустой, показывает вью([VISIBLE]).
 */
fun TextView.setTextOrHide(value: CharSequence?) {
    // When hiding, the previous text stays in the view.
    if (TextUtils.isEmpty(value)) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = value
    }
}

fun TextView.setTextSizePx(pixelSize: Float) {
    // Pixel units bypass the user's font scale that sp sizes apply.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize)
}

fun TextView.setTextSizePx(pixelSize: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize.toFloat())
}

fun TextView.setStartDrawable(startDrawable: Drawable?) {
    // Setting the start drawable also clears any end, top and bottom drawables.
    setCompoundDrawables(startDrawable, null)
}

private fun TextView.setCompoundDrawables(
    start: Drawable?,
    end: Drawable?
) {
    // Relative placement puts start on the right in RTL layouts; intrinsic bounds spare callers
    // from calling setBounds.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start,
        null,
        end,
        null
    )
}

fun TextView.textChanges(): ValueObservable<CodeInputEvent> {
    return TextViewEventObservable(this)
}
