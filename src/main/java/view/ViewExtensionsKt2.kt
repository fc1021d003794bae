/*
 * Adds View helpers for changing layout size and padding, and for finding a view by id and
 * attaching a click listener to it.
 */
package view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes

private val tempRect = Rect()

fun View.setHeight(height: Int) {
    setLayoutSize(layoutParams?.width ?: return, height)
}

/**
 * Does nothing when there are no layout params. It reassigns them only when a dimension changes,
 * because setting layoutParams requests a new layout.
 */
fun View.setLayoutSize(width: Int, height: Int) {
    val lp = layoutParams ?: return

    if (width != lp.width || height != lp.height) {
        lp.width = width
        lp.height = height

        layoutParams = lp
    }
}

fun View.setPaddings(left: Int = paddingLeft, top: Int = paddingTop, right:Int = paddingRight, bottom:Int = paddingBottom){
    setPadding(left, top, right, bottom)
}

/**
 * A null listener leaves any existing listener in place. The result is null when no view has the
 * given id.
 */
fun <T : View> View.findAndBindClick(@IdRes viewId: Int, onClickListener: ((View) -> Unit)? = null): T? {
    val view = findViewById<T>(viewId)
    if (onClickListener != null) {
        view?.setOnClickListener(onClickListener)
    }
    return view
}
