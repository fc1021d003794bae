/*
 * The three outcomes a comment dialog reports: dismissed, confirmed or cancelled.
 */
package comment

sealed class CommentDialogEvent {
    object Dismiss : CommentDialogEvent()
    object Confirm : CommentDialogEvent()
    object Cancel : CommentDialogEvent()
}
