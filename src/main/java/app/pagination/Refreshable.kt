/*
 * Single-method contract for anything that can reload its content on demand.
 */
package app.pagination

interface Refreshable {
    fun refresh()
}
