/*
 * Builds two list-adapter delegates that render `ItemPlaceholder` entries. The first shows `Title`
 * items as an upload tile, and the second shows `VideoItem` items with a preview. Each delegate
 * inflates its own view binding and sends clicks to the one `VideoActionListener` it is given. The
 * video delegate tells full binds apart from payload-driven partial binds: only a full bind
 * reapplies the outline, reloads the preview and resets its click handlers.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile_video

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.profile.binding.VideoAddBinding
import app.profile.binding.VideoItemBinding
import listeners.VideoActionListener
import app.resources18.AppStrings
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.setRoundedOutline
import app.uservideos.ui.UserVideoItemHolder
import video.ItemPlaceholder

fun addDelegate(listener: VideoActionListener): AdapterDelegate<List<ItemPlaceholder>> {
    // The type arguments limit this delegate to `ItemPlaceholder.Title` elements of the shared
    // list.
    return adapterDelegateViewBinding<ItemPlaceholder.Title, ItemPlaceholder, VideoAddBinding>(
        { layoutInflater, root -> layoutInflater.createAddBinding(root) }
    ) {
        initAddViewHolder(listener)
    }
}

private fun LayoutInflater.createAddBinding(root: ViewGroup): VideoAddBinding {
    // The parent is passed only for layout params; the `RecyclerView` attaches the view itself.
    return VideoAddBinding.inflate(this, root, false)
}

private fun AdapterDelegateViewBindingViewHolder<ItemPlaceholder.Title, VideoAddBinding>.initAddViewHolder(listener: VideoActionListener) {
    // Set once per created view holder rather than per bind, since the action does not depend on
    // the item.
    binding.root.setOnClickListener { listener.onRecordVideoClick() }
    bind { bindUploadTitle() }
}

private fun AdapterDelegateViewBindingViewHolder<ItemPlaceholder.Title, VideoAddBinding>.bindUploadTitle() {
    val title = item.title

    // A null title falls back to the localized upload string.
    binding.labelView.text = title ?: getString(AppStrings.user_profile__upload)
}

fun videoDelegate(listener: VideoActionListener): AdapterDelegate<List<ItemPlaceholder>> {
    return adapterDelegateViewBinding<ItemPlaceholder.VideoItem, ItemPlaceholder, VideoItemBinding>(
        { layoutInflater, root -> layoutInflater.createVideoBinding(root) }
    ) {
        initVideoViewHolder(listener)
    }
}

private fun LayoutInflater.createVideoBinding(root: ViewGroup): VideoItemBinding {
    return VideoItemBinding.inflate(this, root, false)
}

private fun AdapterDelegateViewBindingViewHolder<ItemPlaceholder.VideoItem, VideoItemBinding>.initVideoViewHolder(listener: VideoActionListener) {
    bind { payloads -> bindVideo(listener, payloads) }
}

private fun AdapterDelegateViewBindingViewHolder<ItemPlaceholder.VideoItem, VideoItemBinding>.bindVideo(
    listener: VideoActionListener,
    payloads: List<Any>
) {
    val changes = payloads.asListOrEmpty<Any>()

    // A new `UserVideoItemHolder` wraps the same root view on every bind, partial or full.
    val holder = UserVideoItemHolder(binding.root)

    // A full bind happens only without payloads; partial updates just refresh the holder
    if (changes.isEmpty()) {
        binding
            .root
            .setRoundedOutline(8F.dpToPixelsSystemFloat())

        binding
            .preview
            .load(item.previewPath ?: item.previewUrl) {
                applyTransformation()
                crossFade()
            }

        holder.bind(item)
        // Both handlers read `item` only when clicked, so they reflect the item currently bound.
        binding.root.setOnClickListener {
            listener.onVideoReviewCreated(item.userVideo)
        }
        binding.retryLayout.setOnClickListener {
            listener.onRetryUploadVideoClick(item.userVideo.id)
        }
    } else {
        // The outline, preview and click handlers from the last full bind stay in place.
        holder.bind(item)
    }
}
