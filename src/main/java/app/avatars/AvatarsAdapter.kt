package app.avatars

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.banner.avatars.bradaTroAvatarsDelegate

/**
 * The avatars of the likes banner, one image per url; any tap calls onAvatarClick.
 */
class AvatarsAdapter(onAvatarClick: () -> Unit) : AsyncListDifferDelegationAdapter<String>(
    AvatarsDiffCallback,
    bradaTroAvatarsDelegate(onAvatarClick)
) {

    /** Shows the urls; onCommitted runs once the list is in place. */
    fun submit(avatarUrls: List<String>, onCommitted: () -> Unit) {
        setItems(avatarUrls, onCommitted)
    }

    private object AvatarsDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
