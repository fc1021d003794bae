/*
 * Title, message and button text for a blocking dialog, plus an isBlocking flag.
 */
package app.ui.blocking

data class UserBlockingDialogData(
    val title: String,
    val message: String,
    val buttonLabel: String,
    val isBlocking: Boolean,
)
