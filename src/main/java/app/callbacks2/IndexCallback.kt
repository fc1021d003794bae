/*
 * Declares a single-method callback that receives an integer index through onSelected.
 */
package app.callbacks2

interface IndexCallback {
    fun onSelected(which: Int)
}
