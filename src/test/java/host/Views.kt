package host

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts, not empty, that [view] and the views in it show. */
fun shownTexts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })

/** The first of [view] and the views in it that passes [test]. */
fun findView(view: View, test: (View) -> Boolean): View? =
    if (test(view)) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findView(g.getChildAt(it), test) } }
