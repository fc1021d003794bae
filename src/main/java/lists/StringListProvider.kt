/*
 * One-method source of a string list, which may return null.
 */
package lists

interface StringListProvider {
    fun getItems(): List<String>?
}
