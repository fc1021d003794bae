/*
 * Callbacks that the scroll listener uses to hide the keyboard and report drag state.
 */
package app.pagination

interface KeyboardAction {
    fun hideKeyboard()
    fun onScrollChanged(isScroll: Boolean)
}
