/*
 * Effect that asks the UI to show an error dialog with a message.
 */
package app.model.state

sealed class DialogEffect {
    data class ShowErrorDialog(val message: String) : DialogEffect()
}
