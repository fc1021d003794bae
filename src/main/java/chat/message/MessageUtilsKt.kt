/*
 * Helpers that match chat rows by id and tell sent rows from received ones.
 */
package chat.message

/**
 * Only content rows match, by messageId alone; date rows and nulls never match.
 */
fun areSameMessage(item1: ChatMessage?, item2: ChatMessage?) = when {
    item1 is ChatMessage.ContentMessage && item2 is ChatMessage.ContentMessage ->
        item1.messageId == item2.messageId
    else -> false }

// not applicable for date message
fun ChatMessage?.isSentMessage(): Boolean? = when (this) {
    is ChatMessage.DateMessage -> null
    is ChatMessage.ContentMessage -> this.messageSendData is MessageStatus.DeliveryStatus
    null -> null
}
