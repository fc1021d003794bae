/*
 * Extensions on a nullable ViewGroup that add or remove a no-internet placeholder found by the
 * empty_view id. Both do nothing when the receiver is null.
 */
package emptystate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources17.Layouts
import app.resources17.ViewIds

fun ViewGroup?.removeEmptyView() {
    val view = this?.findViewById<View>(ViewIds.empty_view)
    view?.let{ this?.removeView(it) }
}

fun ViewGroup?.showNoInternetView(height: Int, onClickListener: View.OnClickListener?): View? {
    var viewEmpty: View? = null
    // At most one placeholder is added. If any view with the empty_view id already exists, nothing
    // is inflated and null is returned.
    if (this != null && this.findViewById<View?>(ViewIds.empty_view) == null) {
        viewEmpty = LayoutInflater.from(this.context).inflate(Layouts.no_internet_connection_layout, null);
        // The view is inflated without a parent, so its layout params are set here: full width and
        // the given height in pixels.
        viewEmpty.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        viewEmpty.findViewById<View>(ViewIds.text_empty).setOnClickListener(onClickListener)
        viewEmpty.findViewById<View?>(ViewIds.no_internet_connection_call_layout).visibility = View.GONE
        this.addView(viewEmpty);
    }
    return viewEmpty
}
