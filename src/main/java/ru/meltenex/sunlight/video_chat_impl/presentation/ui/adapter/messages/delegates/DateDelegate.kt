/*
 * Builds the list adapter delegate that shows date separator rows in the chat message list. The
 * delegate claims only DateMessage items and inflates a DateItemBinding for each row. On every
 * bind it makes the row visible and writes the item's date text, whatever payload arrives.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import chat.message.ChatMessage
import ru.meltenex.sunlight.extensions.setVisible
import videochat.binding.DateItemBinding

fun createDateDelegate(): AdapterDelegate<List<ChatMessage>> =
    adapterDelegateViewBinding<ChatMessage, ChatMessage, DateItemBinding>(
        ::inflateDateBinding,
        { item, _, _ -> item is ChatMessage.DateMessage },
        { parent -> LayoutInflater.from(parent.context) },
        ::setUpDateDelegate
    )

private fun inflateDateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): DateItemBinding =
    DateItemBinding.inflate(layoutInflater, parent, false)

private fun setUpDateDelegate(delegateViewHolder: AdapterDelegateViewBindingViewHolder<ChatMessage, DateItemBinding>) {
    // Payloads are ignored, so a partial update rebinds the whole row, which here is only the date
    // text.
    delegateViewHolder.bind { _ ->
        bindDate(delegateViewHolder)
    }
}

private fun bindDate(delegateViewHolder: AdapterDelegateViewBindingViewHolder<ChatMessage, DateItemBinding>) {
    delegateViewHolder.binding.root.setVisible()
    // The cast holds because the matcher lambda hands this delegate only DateMessage items.
    delegateViewHolder.binding.textViewDate.text =
        (delegateViewHolder.item as ChatMessage.DateMessage).date
}
