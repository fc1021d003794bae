package util

/** Rounding helper that the frame cropper calls. */
object MathUtils {
    /** Rounds half up to the nearest whole number, as Math.round does. */
    fun round(value: Float): Int = Math.round(value)
}
