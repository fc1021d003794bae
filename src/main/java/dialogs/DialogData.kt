package dialogs

/** What a dialog shows; an error dialog shows its title above its message. */
sealed class DialogData {
    class ErrorContent(val title: String, val message: String) : DialogData()
}
