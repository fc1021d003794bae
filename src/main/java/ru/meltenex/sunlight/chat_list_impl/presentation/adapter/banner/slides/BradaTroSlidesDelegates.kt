/*
 * Provides two list adapter delegates for banner slides, one for counter items and one for match
 * items, each picked by a runtime type check on the ListItem. Each delegate inflates its own
 * binding and sets a root click listener once per view holder. It then refreshes text and images
 * on every bind. Counter clicks pass the item's viewData to the listener, while match clicks pass
 * the whole item.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.adapter.banner.slides

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import app.banner.ListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import chatlist.ChatListSlideCounterBinding
import chatlist.ChatListSlideMatchBinding
import app.ext.setMargins
import listener.ViewEventListener
import resources.R
import ru.meltenex.sunlight.extensions.load

fun counterDelegate(
    clickHandler: ViewEventListener
) = adapterDelegateViewBinding<ListItem.CounterItem, ListItem, ChatListSlideCounterBinding>(
    viewBinding = { layoutInflater, root -> counterBinding(layoutInflater, root) },
    on = { item, _, _ -> item is ListItem.CounterItem },
    block = {
        binding.root.setOnClickListener {
            // The item is read when the click happens, so the click reports whichever item is
            // bound at that moment.
            clickHandler.onViewDataReceived(item.viewData)
        }
        bind { update() }
    }
)

private fun counterBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
) = ChatListSlideCounterBinding.inflate(layoutInflater, root, false)

private fun AdapterDelegateViewBindingViewHolder<ListItem.CounterItem, ChatListSlideCounterBinding>.update() {
    binding.textViewCounter.text = item.likeCounter
    binding.textViewLabel.text = item.label
}

fun matchDelegate(
    clickHandler: ViewEventListener
) = adapterDelegateViewBinding<ListItem.MatchItem, ListItem, ChatListSlideMatchBinding>(
    viewBinding = { layoutInflater, root -> matchBinding(layoutInflater, root) },
    on = { item, _, _ -> item is ListItem.MatchItem },
    block = {
        binding.root.setOnClickListener {
            clickHandler.onItemClick(item)
        }
        bind {
            with(binding) {
                // Unread rooms show the stroke around an inset avatar
                viewStroke.isInvisible = !item.isUnreadRoom
                textViewLabel.text = item.name
                // The padding is reset to zero on every bind because holders are reused. Otherwise
                // a read room shown in a holder that last showed an unread room would keep the
                // dp_4 inset.
                var padding = 0
                if (item.isUnreadRoom) {
                    padding = context.resources.getDimensionPixelOffset(R.dimen.dp_4)
                }
                binding.imageViewAvatar.setMargins(padding, padding, padding, padding)
                imageViewAvatar.load(item.avatarUrl) {
                    setRoundedCorners(context.resources.getDimensionPixelOffset(R.dimen.dp_16))
                }
            }
        }
    }
)

private fun matchBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
) = ChatListSlideMatchBinding.inflate(layoutInflater, root, false)
