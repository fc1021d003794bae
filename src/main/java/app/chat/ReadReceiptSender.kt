/*
 * Marks one message in a room as read through a plain, non-suspending call.
 */
package app.chat

public interface ReadReceiptSender {
    public fun markMessageRead(
        roomId: String,
        messageId: String,
    )
}
