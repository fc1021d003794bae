/*
 * Four integer margins, one per side, in left, top, right, bottom order.
 */
package app.vklogin

class ButtonMargins(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
