/*
 * Binds an avatar banner row with a title, a subtitle and a nested list of avatar images. The
 * root, the nested list and each avatar click all send the banner's viewData to the same listener.
 * One decoration is created lazily per holder and put on the list through replaceItemDecoration on
 * each bind. unbind detaches the adapter and removes every decoration so a recycled holder starts
 * without them.
 */
package app.chatlist

import androidx.recyclerview.widget.RecyclerView
import dating.banner2.BradaTroAdapter as AvatarsAdapter
import app.avatars.AvatarsDecoration
import app.banner.BannerItem
import chatlist.BradaTroBinding
import listener.ViewEventListener
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.removeAllItemDecorations
import ru.meltenex.sunlight.extensions.replaceItemDecoration

class AvatarsViewHolder(
    private val binding: BradaTroBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * JvmName renames the delegate's getter so it does not clash on the JVM with the explicit
     * getDecoration() function.
     */
    @get:JvmName("decorationLazy")
    private val decoration by lazy {
        createDecoration()
    }

    private fun getDecoration(): AvatarsDecoration {
        return decoration
    }

    private fun createDecoration(): AvatarsDecoration {
        return AvatarsDecoration((-18).dpToPixelsSystem())
    }

    fun bind(data: BannerItem.AvatarBanner, clickHandler: ViewEventListener) {
        binding.root.setOnClickListener {
            clickHandler.onViewDataReceived(data.viewData)
        }
        binding.recyclerViewAvatars.setOnClickListener {
            clickHandler.onViewDataReceived(data.viewData)
        }

        binding.titleText.text = data.title
        binding.subtitleText.text = data.subtitle

        // A new adapter is built on each bind, and its click lambda captures this bind's data.
        val adapter = AvatarsAdapter { clickHandler.onViewDataReceived(data.viewData) }
        with(binding.recyclerViewAvatars) {
            replaceItemDecoration(getDecoration())
            setHasFixedSize(true)
            itemAnimator = null
            setAdapter(adapter)

            // The completion callback invalidates item decorations so their offsets are recomputed
            // for the submitted URLs.
            adapter.submit(data.avatarUrls) {
                binding.recyclerViewAvatars.invalidateItemDecorations()
            }
        }
    }

    fun unbind() {
        binding.recyclerViewAvatars.adapter = null
        binding.recyclerViewAvatars.removeAllItemDecorations()
    }
}
