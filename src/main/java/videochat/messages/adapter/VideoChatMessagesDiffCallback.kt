/*
 * Tells AsyncListDiffer which chat messages are the same row and whether they changed. For content
 * messages, it also reports which fields changed, as a list of VideoChatMessagesPayload values.
 * areItemsTheSame pairs rows and areContentsTheSame compares them with equals. Only for paired
 * rows whose contents differ does getChangePayload run, and it dispatches to a diff helper chosen
 * by message type.
 */
package videochat.messages.adapter

import androidx.recyclerview.widget.DiffUtil
import chat.message.ChatMessage
import chat.message.MessageStatus
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.VideoChatMessagesPayload

class VideoChatMessagesDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {

    /**
     * Returns null when the send-data class changed or when the two items are different
     * ContentMessage subclasses. Otherwise it returns the list from the helper matching both
     * types.
     */
    private fun diffItems(
        oldItem: ChatMessage.ContentMessage,
        newItem: ChatMessage.ContentMessage
    ): List<VideoChatMessagesPayload>? {
        // Comparing class names rather than values lets a status change within one class still
        // produce a SEND payload in the helpers.
        return if (oldItem.messageSendData::class.java.name != newItem.messageSendData::class.java.name) {
            null
        } else {
            when {
                // Text messages go to the helpers that also check the group flags, and emote
                // messages go to the ones that do not.
                oldItem is ChatMessage.ContentMessage.TextIncoming && newItem is ChatMessage.ContentMessage.TextIncoming -> {
                    diffEmoteInMessage(oldItem, newItem)
                }

                oldItem is ChatMessage.ContentMessage.TextOutgoing && newItem is ChatMessage.ContentMessage.TextOutgoing -> {
                    diffEmoteOutMessage(oldItem, newItem)
                }

                oldItem is ChatMessage.ContentMessage.EmoteIncoming && newItem is ChatMessage.ContentMessage.EmoteIncoming -> {
                    diffTextInMessage(oldItem, newItem)
                }

                oldItem is ChatMessage.ContentMessage.EmoteOutgoing && newItem is ChatMessage.ContentMessage.EmoteOutgoing -> {
                    diffTextOutMessage(oldItem, newItem)
                }

                oldItem is ChatMessage.ContentMessage.VideoMessage && newItem is ChatMessage.ContentMessage.VideoMessage -> {
                    diffVideoMessage(oldItem, newItem)
                }

                else -> null
            }
        }
    }

    /**
     * Adds TIME, TEXT, IS_FIRST_IN_GROUP and IS_LAST_IN_GROUP, in that order, for each field that
     * differs. An empty list means none of these four changed.
     */
    private fun diffEmoteInMessage(
        oldItem: ChatMessage.ContentMessage.TextIncoming,
        newItem: ChatMessage.ContentMessage.TextIncoming
    ): List<VideoChatMessagesPayload> {
        val payloads = mutableListOf<VideoChatMessagesPayload>()

        if (oldItem.time != newItem.time) {
            payloads.add(VideoChatMessagesPayload.TIME)
        }
        if (oldItem.text != newItem.text) {
            payloads.add(VideoChatMessagesPayload.TEXT)
        }
        if (oldItem.isFirstInGroup != newItem.isFirstInGroup) {
            payloads.add(VideoChatMessagesPayload.IS_FIRST_IN_GROUP)
        }
        if (oldItem.isLastInGroup != newItem.isLastInGroup) {
            payloads.add(VideoChatMessagesPayload.IS_LAST_IN_GROUP)
        }

        return payloads
    }

    /**
     * Same checks as for incoming text, plus SEND when messageSendData differs by value. diffItems
     * has already ensured both sides are of the same class.
     */
    private fun diffEmoteOutMessage(
        oldItem: ChatMessage.ContentMessage.TextOutgoing,
        newItem: ChatMessage.ContentMessage.TextOutgoing
    ): List<VideoChatMessagesPayload> {
        val payloads = mutableListOf<VideoChatMessagesPayload>()

        if (oldItem.time != newItem.time) {
            payloads.add(VideoChatMessagesPayload.TIME)
        }
        if (oldItem.text != newItem.text) {
            payloads.add(VideoChatMessagesPayload.TEXT)
        }
        if (oldItem.messageSendData != newItem.messageSendData) {
            payloads.add(VideoChatMessagesPayload.SEND)
        }
        if (oldItem.isFirstInGroup != newItem.isFirstInGroup) {
            payloads.add(VideoChatMessagesPayload.IS_FIRST_IN_GROUP)
        }
        if (oldItem.isLastInGroup != newItem.isLastInGroup) {
            payloads.add(VideoChatMessagesPayload.IS_LAST_IN_GROUP)
        }

        return payloads
    }

    /**
     * For incoming emotes only time and text are compared; group flags are ignored.
     */
    private fun diffTextInMessage(
        oldItem: ChatMessage.ContentMessage.EmoteIncoming,
        newItem: ChatMessage.ContentMessage.EmoteIncoming
    ): List<VideoChatMessagesPayload> {
        val payloads = mutableListOf<VideoChatMessagesPayload>()

        if (oldItem.time != newItem.time) {
            payloads.add(VideoChatMessagesPayload.TIME)
        }
        if (oldItem.text != newItem.text) {
            payloads.add(VideoChatMessagesPayload.TEXT)
        }

        return payloads
    }

    /**
     * Outgoing emotes compare time, text and send data, but not group flags.
     */
    private fun diffTextOutMessage(
        oldItem: ChatMessage.ContentMessage.EmoteOutgoing,
        newItem: ChatMessage.ContentMessage.EmoteOutgoing
    ): List<VideoChatMessagesPayload> {
        val payloads = mutableListOf<VideoChatMessagesPayload>()

        if (oldItem.time != newItem.time) {
            payloads.add(VideoChatMessagesPayload.TIME)
        }
        if (oldItem.text != newItem.text) {
            payloads.add(VideoChatMessagesPayload.TEXT)
        }
        if (oldItem.messageSendData != newItem.messageSendData) {
            payloads.add(VideoChatMessagesPayload.SEND)
        }

        return payloads
    }

    /**
     * Example: a video that starts playing and stops loading between two lists yields [PLAY_VIDEO,
     * LOADING].
     */
    private fun diffVideoMessage(
        oldItem: ChatMessage.ContentMessage.VideoMessage,
        newItem: ChatMessage.ContentMessage.VideoMessage
    ): List<VideoChatMessagesPayload> {
        val payloads = mutableListOf<VideoChatMessagesPayload>()

        if (oldItem.isPlayVideo != newItem.isPlayVideo) {
            payloads.add(VideoChatMessagesPayload.PLAY_VIDEO)
        }
        if (oldItem.previewUrl != newItem.previewUrl) {
            payloads.add(VideoChatMessagesPayload.PREVIEW_URL)
        }
        if (oldItem.videoUrl != newItem.videoUrl) {
            payloads.add(VideoChatMessagesPayload.VIDEO_URL)
        }
        if (oldItem.isLoading != newItem.isLoading) {
            payloads.add(VideoChatMessagesPayload.LOADING)
        }
        if (oldItem.isShowSensitiveContentStub != newItem.isShowSensitiveContentStub) {
            payloads.add(VideoChatMessagesPayload.SHOW_SENSITIVE_CONTENT_STUB)
        }

        if (oldItem.isCached != newItem.isCached) {
            payloads.add(VideoChatMessagesPayload.CACHING)
        }

        // Sent and read flags are compared only when both sides are DeliveryStatus. Any other
        // status class adds no SEND or READ here.
        val oldSendData = oldItem.messageSendData as? MessageStatus.DeliveryStatus
        val newSendData = newItem.messageSendData as? MessageStatus.DeliveryStatus

        if (oldSendData != null && newSendData != null) {
            if (oldSendData.isSent != newSendData.isSent) {
                payloads.add(VideoChatMessagesPayload.SEND)
            }
            if (oldSendData.isRead != newSendData.isRead) {
                payloads.add(VideoChatMessagesPayload.READ)
            }
        }

        return payloads
    }

    /**
     * Relies on equals of the ChatMessage subclasses. When this returns true, getChangePayload is
     * not called for the pair.
     */
    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = oldItem == newItem

    // Content messages match by id or by send data, and must be of the same class.
    override fun areItemsTheSame(
        oldItem: ChatMessage,
        newItem: ChatMessage
    ): Boolean =
        if (oldItem is ChatMessage.ContentMessage && newItem is ChatMessage.ContentMessage) {
            (oldItem.messageId == newItem.messageId || oldItem.isSameSendData(newItem))
                    && oldItem::class.java.name == newItem::class.java.name
        } else {
            // Non-content rows such as dates match any row of the same class. So two date rows are
            // always paired, and their contents are then compared with equals.
            oldItem::class.java.name == newItem::class.java.name
        }

    /**
     * Non-content items return null, so a changed date row gets a full rebind with no payload.
     */
    override fun getChangePayload(oldItem: ChatMessage, newItem: ChatMessage): Any? {
        return if (oldItem is ChatMessage.ContentMessage && newItem is ChatMessage.ContentMessage)
            diffItems(oldItem, newItem)
        else null
    }

}
