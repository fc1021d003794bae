/*
 * Builds the adapter delegate for outgoing emote messages, matching only EmoteOutgoing items and
 * inflating an EmoteMessageOutBinding for each row. Binding follows the incoming emote delegate
 * but also shows delivery state: applyReadStatus turns the item's messageSendData into the read
 * indicator icon. An empty payload writes time, text, emoji size and status together. A non-empty
 * payload refreshes only the parts named by TIME, TEXT or SEND.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.res2.DrawableIds
import chat.message.ChatMessage
import chat.message.MessageStatus
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.VideoChatMessagesPayload
import videochat.binding.EmoteMessageOutBinding

fun createEmoteMessageOutDelegate(): AdapterDelegate<List<ChatMessage>> =
    adapterDelegateViewBinding<ChatMessage, ChatMessage, EmoteMessageOutBinding>(
        ::inflateEmoteMessageOutBinding,
        { item, _, _ -> item is ChatMessage.ContentMessage.EmoteOutgoing },
        { parent -> LayoutInflater.from(parent.context) },
        ::setUpEmoteMessageOutDelegate
    )

private fun inflateEmoteMessageOutBinding(layoutInflater: LayoutInflater, parent: ViewGroup): EmoteMessageOutBinding =
    EmoteMessageOutBinding.inflate(layoutInflater, parent, false)

private fun setUpEmoteMessageOutDelegate(delegateViewHolder: AdapterDelegateViewBindingViewHolder<ChatMessage, EmoteMessageOutBinding>) {
    delegateViewHolder.bind { payload ->
        bindEmoteMessageOut(delegateViewHolder, payload.asListOrEmpty())
    }
}

private fun bindEmoteMessageOut(delegateViewHolder: AdapterDelegateViewBindingViewHolder<ChatMessage, EmoteMessageOutBinding>, payload: List<Any?>) {
    // A full bind also sets the status icon, so a reused row never keeps the icon of the message
    // it showed before.
    if (payload.isEmpty()) {
        delegateViewHolder.binding.textViewTime.text = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteOutgoing).time
        delegateViewHolder.binding.textViewMessage.text = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteOutgoing).text
        delegateViewHolder.binding.textViewMessage.textSize = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteOutgoing).emojiTextSize
        applyReadStatus(delegateViewHolder.binding, (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteOutgoing).messageSendData)
    } else {
        if (payload.contains(VideoChatMessagesPayload.TIME))
            delegateViewHolder.binding.textViewTime.text = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteOutgoing).time
        if (payload.contains(VideoChatMessagesPayload.TEXT))
            delegateViewHolder.binding.textViewMessage.text = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteOutgoing).text
        // The status icon reflects both sent and read state, and on a partial bind it is redrawn
        // only when SEND is in the payload.
        if (payload.contains(VideoChatMessagesPayload.SEND))
            applyReadStatus(delegateViewHolder.binding, (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteOutgoing).messageSendData)
    }
}

// Sent and read: read icon; only sent: unread icon; not sent: icon hidden.
private fun applyReadStatus(binding: EmoteMessageOutBinding, messageStatus: MessageStatus.DeliveryStatus) {
    // Read counts only together with isSent, so a status with isRead true but isSent false hides
    // the icon. For example, isSent true and isRead false falls to the second branch and picks the
    // unread icon.
    when {
        messageStatus.isSent && messageStatus.isRead -> {
            binding.imageViewRead.setImageResource(DrawableIds.video_chat__ic_message_read)
            binding.imageViewRead.setVisible()
        }
        messageStatus.isSent -> {
            binding.imageViewRead.setImageResource(DrawableIds.video_chat__ic_message_unread)
            binding.imageViewRead.setVisible()
        }
        else -> binding.imageViewRead.setInvisible()
    }
}
