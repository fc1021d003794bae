/*
 * Single-method interface, so a lambda can serve as the release action.
 */
package app.ui.screens

fun interface Releasable {

    fun release()
}
