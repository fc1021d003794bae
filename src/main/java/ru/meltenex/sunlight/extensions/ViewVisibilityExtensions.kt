package ru.meltenex.sunlight.extensions

import android.view.View
import android.widget.TextView

/** Makes the view VISIBLE, fading it in when [animate] is set. */
fun View.show(animate: Boolean = false) {
    if (animate) fadeVisibility(true) else setVisible()
}

/** Makes the view GONE, fading it out when [animate] is set. */
fun View.hide(animate: Boolean = false) {
    if (animate) fadeVisibility(false) else setGone()
}

/** Shows the text, or hides the view when the text is null or blank. */
fun TextView.setTextOrGone(value: CharSequence?) {
    text = value
    setVisibleOrGone(!value.isNullOrBlank())
}
