/*
 * Single-method callback that reports a selected position, possibly null.
 */
package app.callback2

fun interface PositionListener {
    fun onPositionSelected(position: Int?)
}
