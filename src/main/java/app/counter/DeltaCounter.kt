/*
 * Holds a mutable Int count; add adds any amount, including negatives, with normal Int overflow.
 */
package app.counter

data class DeltaCounter(var count: Int = 0) {
    fun add(that: Int) {
        count += that
    }
}
