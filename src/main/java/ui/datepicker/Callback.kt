/*
 * Declares an action with no arguments and no result, run through execute.
 */
package ui.datepicker

interface Callback {
    fun execute()
}
