package chat.message

/**
 * How far a chat message has got: the user's own messages carry a [DeliveryStatus] (sent once the
 * server took it, read once the other side's read marker passed it), everyone else's carry
 * [PendingSendData].
 */
sealed class MessageStatus {

    data class DeliveryStatus(
        val transactionId: String?,
        val receipt: Boolean,
        val isRead: Boolean,
    ) : MessageStatus() {
        val isSent: Boolean get() = receipt

        /** What a video row reads for its read mark (`isStatusShown`): read by the other side. */
        val showStatus: Boolean get() = isRead

        /** What a video row reads as sent (`isReadStatusShown`: its time in place of "Sending", its load). */
        val showReadStatus: Boolean get() = receipt

        /** The local transaction the message was sent under; it ties the local echo to the server's copy. */
        val sendDataId: String? get() = transactionId

        /** Sent, and not yet read by the other side. */
        fun isUnread(): Boolean = receipt && !isRead
    }

    object PendingSendData : MessageStatus()
}
