/*
 * Declares a callback with no arguments, run through onAction.
 */
package app.callbacks2

interface ActionCallback {
    fun onAction()
}
