/*
 * Callback with one no-argument hook that fires when an action happens.
 */
package app.callback

interface ActionListener {
    fun onAction()
}
