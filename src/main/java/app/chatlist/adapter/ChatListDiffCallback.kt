/*
 * Tells the list differ how BannerItem rows match and change. Chat rooms match by roomId, other
 * rows by concrete class, and equality decides content changes, with slider banners also naming
 * what changed.
 */
package app.chatlist.adapter

import androidx.recyclerview.widget.DiffUtil
import app.banner.BannerItem
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.ChatListPayload

class ChatListDiffCallback: DiffUtil.ItemCallback<BannerItem>() {

    override fun areContentsTheSame(
        oldItem: BannerItem,
        newItem: BannerItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: BannerItem,
        newItem: BannerItem
    ): Boolean {
        // Any two non-chat-room items of the same class count as one row, e.g. an old and a new
        // SliderBanner are matched as an update.
        return if(oldItem is BannerItem.ChatRoomItem && newItem is BannerItem.ChatRoomItem) {
            oldItem.roomId == newItem.roomId
        } else {
            oldItem::class.java.name == newItem::class.java.name
        }
    }

    /**
     * An empty list means no partial payload. first() throws on an empty slide list.
     */
    override fun getChangePayload(oldItem: BannerItem, newItem: BannerItem): Any {
        val list = mutableListOf<Any>()
        // Non-slider pairs, and sliders whose slide lists are equal, return the empty list.
        if(oldItem is BannerItem.SliderBanner && newItem is BannerItem.SliderBanner) {
            if(newItem.slideItems != oldItem.slideItems) {
                list.add(
                    when(newItem.slideItems.first() != oldItem.slideItems.first()) {
                        true -> ChatListPayload.BANNER_SLIDER_COUNTER
                        false -> ChatListPayload.BANNER_SLIDES
                    }
                )
            }
        }
        return list
    }
}
