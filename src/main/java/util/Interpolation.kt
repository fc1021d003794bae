/*
 * Linear interpolation with no clamping. For example, lerp(2f, 6f, 0.25f) = 0.75·2 + 0.25·6 = 3.
 */
package util

fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
