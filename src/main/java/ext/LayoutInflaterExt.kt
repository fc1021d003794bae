package ext

import android.view.LayoutInflater
import android.view.View

/**
 * The inflater of the view's context, which the custom views use to inflate their bindings into themselves.
 */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun layoutInflater(view: View): LayoutInflater = view.layoutInflater
