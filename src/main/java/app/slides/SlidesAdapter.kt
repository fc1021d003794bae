package app.slides

import androidx.recyclerview.widget.DiffUtil
import app.banner.ListItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import listener.ViewEventListener
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.banner.slides.counterDelegate
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.banner.slides.matchDelegate

/**
 * The slides of the chat list's slider banner: the likes counter and the matches.
 */
class SlidesAdapter(clickHandler: ViewEventListener) : AsyncListDifferDelegationAdapter<ListItem>(
    SlidesDiffCallback,
    counterDelegate(clickHandler),
    matchDelegate(clickHandler)
) {

    private object SlidesDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = when {
            oldItem is ListItem.MatchItem && newItem is ListItem.MatchItem -> oldItem.roomId == newItem.roomId
            else -> oldItem::class == newItem::class
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
    }
}
