/*
 * Binds incoming text messages in the video chat message list through an adapter delegate that
 * handles only TextIncoming items. Every bind goes through bindPayloads, which sets all views when
 * no payloads arrive and otherwise updates only the views named by the VideoChatMessagesPayload
 * values present, while applyBubbleBackground picks the bubble shape from the item's group
 * position.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res2.DrawableIds
import chat.message.ChatMessage
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.VideoChatMessagesPayload
import videochat.binding.TextMessageInBinding

/**
 * The parent is passed only so layout params resolve; attachToRoot stays false because the
 * RecyclerView adds the item view itself.
 */
private fun inflateBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
): TextMessageInBinding {
    return TextMessageInBinding.inflate(
        layoutInflater,
        root,
        false
    )
}

fun textMessageInDelegate() =
    adapterDelegateViewBinding<ChatMessage.ContentMessage.TextIncoming, ChatMessage, TextMessageInBinding>(
        ::inflateBinding,
    ) {
        // Runs for both full binds and partial rebinds; the payload list is empty on a full bind.
        bind { payloadAny ->
            bindPayloads(this, payloadAny)
        }
    }

private fun applyBubbleBackground(
    binding: TextMessageInBinding,
    item: ChatMessage.ContentMessage.TextIncoming
) {
    // The single case must come first, or a message that is both first and last would match the
    // first-only branch; a message with both flags false falls through to middle.
    val resID = when {
        item.isFirstInGroup && item.isLastInGroup -> {
            DrawableIds.video_chat__bg_message_in_single
        }

        item.isFirstInGroup -> DrawableIds.video_chat__bg_message_in_first
        item.isLastInGroup -> DrawableIds.video_chat__bg_message_in_last
        else -> DrawableIds.video_chat__bg_message_in_middle
    }

    binding.layoutMessageBackground.setBackgroundResource(resID)
}

private fun bindPayloads(
    holder: AdapterDelegateViewBindingViewHolder<ChatMessage.ContentMessage.TextIncoming, TextMessageInBinding>,
    payloadAny: List<Any>,
) {
    val payload = payloadAny.asListOrEmpty<VideoChatMessagesPayload>()
    val binding = holder.binding
    val item = holder.item
    // No payload means a full bind
    if (payload.isEmpty()) {
        binding.textViewTime.text = item.time
        binding.textViewMessage.text = item.text
        // INVISIBLE rather than GONE keeps the tail's space, so the row layout does not shift when
        // the tail toggles.
        binding.imageViewTail.visibility = if(item.isLastInGroup){
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        applyBubbleBackground(binding, item)
    } else {
        if (payload.contains(VideoChatMessagesPayload.TIME)) binding.textViewTime.text = item.time
        if (payload.contains(VideoChatMessagesPayload.TEXT)) binding.textViewMessage.text =
            item.text
        if (payload.contains(VideoChatMessagesPayload.IS_FIRST_IN_GROUP)) applyBubbleBackground(
            binding,
            item,
        )

        if (payload.contains(VideoChatMessagesPayload.IS_LAST_IN_GROUP)) {
            binding.imageViewTail.visibility = if(item.isLastInGroup){
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // The drawable depends on both group flags, so a change to isLastInGroup needs the
            // background chosen again.
            applyBubbleBackground(binding, item)
        }
    }
}
