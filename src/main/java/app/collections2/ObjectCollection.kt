/*
 * Models an always-empty read-only collection of Any that reports size zero and contains nothing.
 */
package app.collections2

open class ObjectCollection: Collection<Any> {
    override val size: Int
        get() = 0

    override fun isEmpty(): Boolean = true

    override fun contains(element: Any): Boolean = false

    /**
     * True only for an empty argument.
     */
    override fun containsAll(elements: Collection<Any>): Boolean = elements.isEmpty()

    override fun iterator(): Iterator<Any> = emptyList<Any>().iterator()
}
