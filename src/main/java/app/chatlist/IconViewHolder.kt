/*
 * Binds an empty-state banner: it sets the title and subtitle, loads the icon from iconUrl, and
 * makes a tap anywhere on the row send the banner's viewData to the click listener.
 */
package app.chatlist

import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerItem
import chatlist.EmptyBradaTroBinding
import listener.ViewEventListener
import ru.meltenex.sunlight.extensions.loadImage

class IconViewHolder(
    private val binding: EmptyBradaTroBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: BannerItem.EmptyBanner, clickHandler: ViewEventListener) {
        binding.root.setOnClickListener {
            clickHandler.onViewDataReceived(data.viewData)
        }

        binding.titleText.text = data.title
        binding.subtitleText.text = data.subtitle

        binding.imageViewIcon.loadImage(data.iconUrl)
    }
}
