/*
 * Binds outgoing text messages in the video chat list and adds a delivery indicator to the text,
 * time, tail and bubble views. bindPayloads either sets every view when no payloads arrive or
 * updates only the views whose VideoChatMessagesPayload values are present. applyBubbleBackground
 * chooses the outgoing bubble drawable from the group flags, and applyReadStatus turns the
 * message's delivery status into the read icon.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res2.DrawableIds
import chat.message.ChatMessage
import chat.message.MessageStatus
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.VideoChatMessagesPayload
import videochat.binding.VideoChatTextMessageOutBinding

private fun inflateBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
): VideoChatTextMessageOutBinding {
    return VideoChatTextMessageOutBinding.inflate(
        layoutInflater,
        root,
        false
    )
}

/**
 * Handles only TextOutgoing items; other ChatMessage types in the same list are left to other
 * delegates.
 */
fun textMessageOutDelegate() =
    adapterDelegateViewBinding<ChatMessage.ContentMessage.TextOutgoing, ChatMessage, VideoChatTextMessageOutBinding>(
        ::inflateBinding,
    ) {
        bind { payloadAny ->
            bindPayloads(this, payloadAny)
        }
    }

private fun applyBubbleBackground(
    binding: VideoChatTextMessageOutBinding,
    item: ChatMessage.ContentMessage.TextOutgoing
) {
    // Four-way choice from the group flags: both flags give single, only isFirstInGroup gives
    // first, only isLastInGroup gives last, and neither gives middle.
    val resID = when {
        item.isFirstInGroup && item.isLastInGroup -> {
            DrawableIds.video_chat__bg_message_out_single
        }

        item.isFirstInGroup -> DrawableIds.video_chat__bg_message_out_first
        item.isLastInGroup -> DrawableIds.video_chat__bg_message_out_last
        else -> DrawableIds.video_chat__bg_message_out_middle
    }

    binding.layoutMessageBackground.setBackgroundResource(resID)
}

private fun applyReadStatus(
    binding: VideoChatTextMessageOutBinding,
    status: MessageStatus.DeliveryStatus
) {
    // Branch order matters: a message that is sent and read shows the read icon, one that is sent
    // but unread shows the unread icon, and any message not sent, even with isRead true, hides the
    // icon.
    when {
        status.isSent && status.isRead -> {
            binding.imageViewRead.setImageResource(DrawableIds.video_chat__ic_message_read)
            binding.imageViewRead.setVisible()
        }

        status.isSent -> {
            binding.imageViewRead.setImageResource(DrawableIds.video_chat__ic_message_unread)
            binding.imageViewRead.setVisible()
        }

        else -> {
            binding.imageViewRead.setInvisible()
        }
    }
}

private fun bindPayloads(
    holder: AdapterDelegateViewBindingViewHolder<ChatMessage.ContentMessage.TextOutgoing, VideoChatTextMessageOutBinding>,
    payloadAny: List<Any>,
) {
    val payload = payloadAny.asListOrEmpty<VideoChatMessagesPayload>()
    val binding = holder.binding
    val item = holder.item
    // No payload means a full bind
    if (payload.isEmpty()) {
        binding.textViewTime.text = item.time
        binding.textViewMessage.text = item.text
        binding.imageViewTail.visibility = if(item.isLastInGroup){
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        applyBubbleBackground(binding, item)
        // Delivery state is part of the full bind, so a recycled holder does not keep the previous
        // message's icon.
        applyReadStatus(binding, item.messageSendData)
    } else {
        if (payload.contains(VideoChatMessagesPayload.TIME)) binding.textViewTime.text = item.time
        if (payload.contains(VideoChatMessagesPayload.TEXT)) binding.textViewMessage.text =
            item.text
        // SEND is the only payload that refreshes the delivery icon, so a status change reported
        // with any other payload leaves the icon as it was.
        if (payload.contains(VideoChatMessagesPayload.SEND)) applyReadStatus(
            binding,
            item.messageSendData,
        )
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
            // Redrawn here too because the last-in-group flag changes which drawable
            // applyBubbleBackground chooses.
            applyBubbleBackground(binding, item)
        }
    }
}
