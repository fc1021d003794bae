package app.math

/** Returns the signum of the Int value: -1 for negative, 0 for zero, 1 for positive. */
fun signInt(value: Int): Int = Integer.signum(value)

/** Returns the signum of the Long value: -1 for negative, 0 for zero, 1 for positive. */
fun signLong(value: Long): Int = java.lang.Long.signum(value)

/**
 * Rounds a Double to the nearest Int. Throws if the value is NaN.
 * If the value is greater than Int.MAX_VALUE returns Int.MAX_VALUE, if smaller than Int.MIN_VALUE returns Int.MIN_VALUE.
 */
fun roundDoubleToInt(value: Double): Int {
    // Every comparison with NaN is false, so NaN must be rejected before the range checks.
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return when {
        // Clamping first keeps the Long-to-Int conversion from wrapping: 3.0e9 gives
        // Int.MAX_VALUE, and infinities clamp as well.
        value > Int.MAX_VALUE.toDouble() -> Int.MAX_VALUE
        value < Int.MIN_VALUE.toDouble() -> Int.MIN_VALUE
        else -> Math.round(value).toInt()
    }
}

/**
 * Rounds a Float to the nearest Int. Throws if the value is NaN.
 */
fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round(Float) already saturates to the Int range and rounds halves up: 2.5f gives 3,
    // -2.5f gives -2.
    return Math.round(value)
}

/** Rounds a Double to the nearest Long. Throws if the value is NaN. */
fun roundDoubleToLong(value: Double): Long {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Saturates at Long.MIN_VALUE and Long.MAX_VALUE, so infinities map to those bounds.
    return Math.round(value)
}

/** Rounds a Float to the nearest Long. Throws if the value is NaN. */
fun roundFloatToLong(value: Float): Long = roundDoubleToLong(value.toDouble())
