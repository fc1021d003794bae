/*
 * Declares a single shared object with no members or state.
 */
package app.delegates

object EmptyHolder
