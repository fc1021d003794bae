/*
 * Declares a contract with a single action, execute, that takes no arguments.
 */
package app.deps

interface Dependencies {
    fun execute()
}
