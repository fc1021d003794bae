/*
 * Throws AssertionError when the condition is false, and otherwise returns quietly.
 */
package app.collections.checks

object Assertions {
    fun assertTrue(condition: Boolean) {
        if (!condition) throw AssertionError("Assertion failed")
    }
}
