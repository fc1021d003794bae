/*
 * Pushes an error dialog's title and message into a view, and hides it on dismiss.
 */
package app.errordialog

import dialogs.DialogData

class ErrorPresenter(private var view: ErrorView, private val data: DialogData.ErrorContent) {
    fun showError() {
        view.showTitle(data.title)
        view.showMessage(data.message)
    }

    fun dismiss() {
        view.hide()
    }
}
