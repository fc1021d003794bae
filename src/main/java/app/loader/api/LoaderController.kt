/*
 * Declares show, hide and reset operations for a loading indicator.
 */
package app.loader.api

interface LoaderController {
    fun show()
    fun hide()
    fun reset()
}
