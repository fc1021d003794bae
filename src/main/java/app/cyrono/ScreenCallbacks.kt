/*
 * Declares the retry and close actions a screen can call back into.
 */
package app.cyrono

interface ScreenCallbacks {
    fun onRetry()
    fun onClose()
}
