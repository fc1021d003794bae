/*
 * Builds the adapter delegate for incoming emote messages in the chat list. Only EmoteIncoming
 * items are matched, and each row gets an EmoteMessageInBinding. Binding goes through
 * bindEmoteMessageIn with the payload passed through asListOrEmpty. A full bind sets time, text
 * and emoji text size. A partial bind updates time or text only as named by
 * VideoChatMessagesPayload entries.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import chat.message.ChatMessage
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.VideoChatMessagesPayload
import videochat.binding.EmoteMessageInBinding

fun createEmoteMessageInDelegate(): AdapterDelegate<List<ChatMessage>> =
    adapterDelegateViewBinding<ChatMessage, ChatMessage, EmoteMessageInBinding>(
        ::inflateEmoteMessageInBinding,
        { item, _, _ -> item is ChatMessage.ContentMessage.EmoteIncoming },
        { parent -> LayoutInflater.from(parent.context) },
        ::setUpEmoteMessageInDelegate
    )

private fun inflateEmoteMessageInBinding(layoutInflater: LayoutInflater, parent: ViewGroup): EmoteMessageInBinding =
    EmoteMessageInBinding.inflate(layoutInflater, parent, false)

private fun setUpEmoteMessageInDelegate(delegateViewHolder: AdapterDelegateViewBindingViewHolder<ChatMessage, EmoteMessageInBinding>) {
    delegateViewHolder.bind { payload ->
        bindEmoteMessageIn(delegateViewHolder, payload.asListOrEmpty())
    }
}

private fun bindEmoteMessageIn(delegateViewHolder: AdapterDelegateViewBindingViewHolder<ChatMessage, EmoteMessageInBinding>, payload: List<Any?>) {
    // An empty payload means a full bind, such as a new or reused row, so every field is written
    // from the item.
    if (payload.isEmpty()) {
        delegateViewHolder.binding.textViewTime.text = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteIncoming).time
        delegateViewHolder.binding.textViewMessage.text = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteIncoming).text
        delegateViewHolder.binding.textViewMessage.textSize = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteIncoming).emojiTextSize
    } else {
        // Payload entries are checked one by one, so a list holding both TIME and TEXT updates
        // both views. Emoji text size is left as it was on partial binds, and other payload values
        // change nothing in this delegate.
        if (payload.contains(VideoChatMessagesPayload.TIME))
            delegateViewHolder.binding.textViewTime.text = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteIncoming).time
        if (payload.contains(VideoChatMessagesPayload.TEXT))
            delegateViewHolder.binding.textViewMessage.text = (delegateViewHolder.item as ChatMessage.ContentMessage.EmoteIncoming).text
    }
}
