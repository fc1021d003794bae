/*
 * Adds and removes a no-internet layout inside a ViewGroup. Both functions look for a view with
 * ViewIds.empty_view: showing adds the layout only when none is found, and removing takes out what
 * was found. Both do nothing on a null receiver.
 */
package ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import app.resources.LayoutIds
import app.resources.ViewIds

fun ViewGroup?.removeNoInternetView() {
    if (this != null) {
        val noInternetLayout = findViewById<View?>(ViewIds.empty_view)
        if (noInternetLayout != null) {
            removeView(noInternetLayout)
        }
    }
}

fun ViewGroup?.showNoInternetView(height: Int, onClickListener: View.OnClickListener?) {
    if (this != null && findViewById<View?>(ViewIds.empty_view) == null) {
        // Inflating with a null parent leaves the view without layout params, so they are set
        // below: full width and the given height, used as is.
        val noInternetLayout = LayoutInflater.from(getContext())
            .inflate(LayoutIds.no_internet_connection_layout, null)
        noInternetLayout.setLayoutParams(
            LinearLayout.LayoutParams(
                MATCH_PARENT,
                height
            )
        )
        val errorTextView = noInternetLayout.findViewById<View>(ViewIds.text_empty)
        errorTextView.setOnClickListener(onClickListener)
        // Hides the call section; only the text view reacts to clicks, using the given listener,
        // or none if it is null.
        noInternetLayout.findViewById<View>(ViewIds.no_internet_connection_call_layout)
            .setVisibility(GONE)
        addView(noInternetLayout)
    }
}
