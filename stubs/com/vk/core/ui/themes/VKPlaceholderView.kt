// Stand-in for VK's UI kit's VKPlaceholderView (not served): an empty view that a layout holds in the place
// of a view made in code; replaceWith puts that view there, with the placeholder's id and layout params
// (replacePlaceholder: the same, telling whether the placeholder still stood in a parent).
package com.vk.core.ui.themes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class VKPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun replaceWith(view: View) {
        val parent = parent as? ViewGroup ?: return
        val index = parent.indexOfChild(this)
        parent.removeViewAt(index)
        view.id = id
        parent.addView(view, index, layoutParams)
    }

    fun hasPlaceholder() = parent != null

    fun replacePlaceholder(view: View) = (parent is ViewGroup).also { replaceWith(view) }

    private var replacement: View? = null

    /** Puts [view] in its place; the placeholder's visibility then goes to it. */
    fun setPlaceholder(view: View) {
        replaceWith(view)
        replacement = view
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        replacement?.visibility = visibility
    }
}
