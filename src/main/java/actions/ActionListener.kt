/*
 * Declares a single no-argument callback that implementers run through perform.
 */
package actions

interface ActionListener {

    fun perform()
}
