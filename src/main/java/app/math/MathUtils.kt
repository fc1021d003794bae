package app.math

/**
 * Aggregated math utilities.
 * This object delegates to the top-level functions implemented in MathKt.kt.
 */
object MathUtils : MathBase() {
    /**
     * The package qualifier reaches the top-level function; an unqualified call would resolve to
     * this member and recurse forever.
     */
    fun signInt(value: Int): Int = app.math.signInt(value)
    fun signLong(value: Long): Int = app.math.signLong(value)

    /** Round a double to the nearest Int (delegates to roundDoubleToInt). */
    fun roundToInt(value: Double): Int = roundDoubleToInt(value)

    /** Round a float to the nearest Int (delegates to roundFloatToInt). */
    fun roundToInt(value: Float): Int = roundFloatToInt(value)

    /** Round a double to the nearest Long (delegates to roundDoubleToLong). */
    fun roundToLong(value: Double): Long = roundDoubleToLong(value)

    /** Round a float to the nearest Long (delegates to roundFloatToLong). */
    fun roundToLong(value: Float): Long = roundFloatToLong(value)
}
