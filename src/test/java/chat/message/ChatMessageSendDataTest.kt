/*
 * Checks how an outgoing chat message is matched to its delivery by transaction id. A local echo
 * and the server's copy share a transaction but not a message id. isSameSendData pairs them, while
 * areSameMessage keeps them apart. The messages diff callback then sees one item whose only change
 * is its send state. isSentMessage gives true for an own sent message, false for an incoming one
 * and null for a date row.
 */
package chat.message

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.VideoChatMessagesPayload
import videochat.messages.adapter.VideoChatMessagesDiffCallback

class ChatMessageSendDataTest {

    /**
     * Only id, transaction and sent flag vary between the messages built here, so each assertion
     * turns on those three alone.
     */
    private fun outgoing(id: String, transaction: String?, sent: Boolean) = ChatMessage.ContentMessage.TextOutgoing(
        id, "2026-12-14", 1, "21:00", MessageStatus.DeliveryStatus(transaction, sent, isRead = false), "hi", true, true,
    )

    @Test
    fun localEchoAndServerCopyAreTheSameMessageByTheirTransaction() {
        val echo = outgoing("\$local.1", "tx-1", sent = false)
        val fromServer = outgoing("\$event1", "tx-1", sent = true)

        assertTrue(echo.isSameSendData(fromServer))
        assertFalse(echo.isSameSendData(outgoing("\$event2", "tx-2", sent = true)))
        // Sharing a transaction is not enough here: their ids differ, so they are not the same
        // message.
        assertFalse(areSameMessage(echo, fromServer))
    }

    @Test
    fun onlyOwnMessagesCountAsSent() {
        val incoming = ChatMessage.ContentMessage.TextIncoming(
            "\$event3", "2026-12-14", 2, "21:01", MessageStatus.PendingSendData, "hello", true, true,
        )
        assertEquals(listOf(true, false, null), listOf(outgoing("\$e", null, true).isSentMessage(), incoming.isSentMessage(), ChatMessage.DateMessage("d", "today").isSentMessage()))
        // An incoming message whose status is PendingSendData carries no transaction, so it does
        // not match even itself.
        assertFalse(incoming.isSameSendData(incoming))
    }

    @Test
    fun echoTurningIntoTheSentMessageRebindsOnlyItsSendState() {
        val diff = VideoChatMessagesDiffCallback()
        val echo = outgoing("\$local.1", "tx-1", sent = false)
        val sent = outgoing("\$event1", "tx-1", sent = true)

        // The item identity follows the shared transaction even though the ids differ.
        assertTrue(diff.areItemsTheSame(echo, sent))
        assertFalse(diff.areContentsTheSame(echo, sent))
        // Only the send state changed, so the payload holds just SEND and the row can rebind that
        // part alone.
        assertEquals(listOf(VideoChatMessagesPayload.SEND), diff.getChangePayload(echo, sent))
    }
}
