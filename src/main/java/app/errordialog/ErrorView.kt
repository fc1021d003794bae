/*
 * Contract that the error presenter calls to fill in or hide a dialog.
 */
package app.errordialog

interface ErrorView {
    fun showTitle(errorTitle: String)
    fun showMessage(errorMessage: String)
    fun hide()
}
