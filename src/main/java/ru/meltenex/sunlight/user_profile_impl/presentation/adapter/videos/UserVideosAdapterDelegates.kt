/*
 * Builds the adapterdelegates4 delegates that render a profile's video list, each pairing a
 * view-binding inflater with a type check on ItemPlaceholder. The delegate manager asks each
 * delegate whether it handles an item and uses the first one that does, so no two checks here
 * overlap. Video rows hand binding off to UserVideoItemBinder on every bind. The upload tile and
 * the error row only wire click listeners when their holders are created. Loading and skeleton
 * rows show a fixed layout.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import app.profile.binding.UserVideoBinding
import app.profile.binding.UserVideoSkeletonBinding
import app.profile.binding.VideoAddBinding2 as VideoAddBinding
import app.profile.binding.VideoErrorBinding
import app.profile.binding.VideoLoadingBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import listeners.VideoActionListener
import listeners.VideoItemActions
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat
import ru.meltenex.sunlight.extensions.setRoundedOutline
import app.uservideos.ui.UserVideoItemBinder
import app.uservideos.ui.UserVideoItemListener
import video.ItemPlaceholder

fun videoDelegate(
    listener: UserVideoItemListener
): AdapterDelegate<List<ItemPlaceholder>> {
    // attachToRoot must be false because RecyclerView attaches the row view itself; attaching it
    // here would make RecyclerView throw.
    val binder: (LayoutInflater, ViewGroup) -> UserVideoBinding = { inflater, root -> UserVideoBinding.inflate(inflater, root, false) }
    // Only the item's type is checked; the list and position are ignored, so every VideoItem uses
    // this layout wherever it sits.
    val isItem: (ItemPlaceholder, List<ItemPlaceholder>, Int) -> Boolean = { item: ItemPlaceholder, _: List<ItemPlaceholder>, _: Int ->
        item is ItemPlaceholder.VideoItem
    }
    // The block runs once per created holder, while the bind callback runs on every bind, so all
    // per-item work belongs inside bind.
    val block: (AdapterDelegateViewBindingViewHolder<ItemPlaceholder.VideoItem, UserVideoBinding>) -> Unit = {
        it.bind { payloads -> renderVideo(it, listener, payloads) }
    }
    return adapterDelegateViewBinding<ItemPlaceholder.VideoItem, ItemPlaceholder, UserVideoBinding>(
        viewBinding = binder,
        on = isItem,
        block = block,
        layoutInflater = { LayoutInflater.from(it.context) }
    )
}

/**
 * A full rebind arrives with empty payloads, and a partial update carries the payload objects
 * given to notifyItemChanged.
 */
private fun renderVideo(
    it: AdapterDelegateViewBindingViewHolder<ItemPlaceholder.VideoItem, UserVideoBinding>,
    listener: UserVideoItemListener,
    payloads: List<Any>
) {
    // A new binder is built on each bind, so nothing carries over between two items shown by the
    // same recycled holder.
    val binder = UserVideoItemBinder(it.binding, listener)

    binder.bind(it.item, payloads.asListOrEmpty())
}

fun addDelegate(
    listener: VideoActionListener
): AdapterDelegate<List<ItemPlaceholder>> {
    val binder: (LayoutInflater, ViewGroup) -> VideoAddBinding = { inflater, root -> VideoAddBinding.inflate(inflater, root, false) }
    val isItem: (ItemPlaceholder, List<ItemPlaceholder>, Int) -> Boolean = { item: ItemPlaceholder, _: List<ItemPlaceholder>, _: Int ->
        // The own profile's upload tile: the videos data delegate publishes it as Title, the row that
        // the profile's video block shows too.
        item is ItemPlaceholder.AddItem || item is ItemPlaceholder.Title
    }
    // Everything here runs once at holder creation and there is no bind callback, so the tile
    // looks the same and calls onRecordVideoClick for any matched item.
    val block: (AdapterDelegateViewBindingViewHolder<ItemPlaceholder, VideoAddBinding>) -> Unit = {
        it.binding.cardBackground.also { view ->
            view.setRoundedOutline(12f.dpToPixelsSystemFloat())
        }.also { view ->
            view.setOnClickListener {
                listener.onRecordVideoClick()
            }
        }
    }
    // The item type is the base ItemPlaceholder rather than a subtype, because the check above
    // accepts two different subtypes.
    return adapterDelegateViewBinding<ItemPlaceholder, ItemPlaceholder, VideoAddBinding>(
        viewBinding = binder,
        on = isItem,
        block = block,
        layoutInflater = { LayoutInflater.from(it.context) }
    )
}

fun errorDelegate(
    listener: VideoItemActions
): AdapterDelegate<List<ItemPlaceholder>> {
    val binder: (LayoutInflater, ViewGroup) -> VideoErrorBinding = { inflater, root -> VideoErrorBinding.inflate(inflater, root, false) }
    val isItem: (ItemPlaceholder, List<ItemPlaceholder>, Int) -> Boolean = { item: ItemPlaceholder, _: List<ItemPlaceholder>, _: Int ->
        item is ItemPlaceholder.ErrorItem
    }
    // The retry listener is set once at creation; every error row calls the same retryLoad,
    // whatever its position.
    val block: (AdapterDelegateViewBindingViewHolder<ItemPlaceholder.ErrorItem, VideoErrorBinding>) -> Unit = {
        it.binding.repeatText.setOnClickListener { listener.retryLoad() }
    }
    return adapterDelegateViewBinding<ItemPlaceholder.ErrorItem, ItemPlaceholder, VideoErrorBinding>(
        viewBinding = binder,
        on = isItem,
        block = block,
        layoutInflater = { LayoutInflater.from(it.context) }
    )
}

/**
 * No bind logic is needed, because the row carries no item data and shows only its inflated
 * layout.
 */
fun loadingDelegate(): AdapterDelegate<List<ItemPlaceholder>> {
    val binder: (LayoutInflater, ViewGroup) -> VideoLoadingBinding = { inflater, root -> VideoLoadingBinding.inflate(inflater, root, false) }
    val isItem: (ItemPlaceholder, List<ItemPlaceholder>, Int) -> Boolean = { item: ItemPlaceholder, _: List<ItemPlaceholder>, _: Int ->
        item is ItemPlaceholder.LoadingItem
    }
    val block: (AdapterDelegateViewBindingViewHolder<ItemPlaceholder.LoadingItem, VideoLoadingBinding>) -> Unit = { }
    return adapterDelegateViewBinding<ItemPlaceholder.LoadingItem, ItemPlaceholder, VideoLoadingBinding>(
        viewBinding = binder,
        on = isItem,
        block = block,
        layoutInflater = { LayoutInflater.from(it.context) }
    )
}

fun skeletonDelegate(): AdapterDelegate<List<ItemPlaceholder>> {
    val binder: (LayoutInflater, ViewGroup) -> UserVideoSkeletonBinding = { inflater, root -> UserVideoSkeletonBinding.inflate(inflater, root, false) }
    val isItem: (ItemPlaceholder, List<ItemPlaceholder>, Int) -> Boolean = { item: ItemPlaceholder, _: List<ItemPlaceholder>, _: Int ->
        item is ItemPlaceholder.SkeletonItem
    }
    val block: (AdapterDelegateViewBindingViewHolder<ItemPlaceholder.SkeletonItem, UserVideoSkeletonBinding>) -> Unit = { }
    return adapterDelegateViewBinding<ItemPlaceholder.SkeletonItem, ItemPlaceholder, UserVideoSkeletonBinding>(
        viewBinding = binder,
        on = isItem,
        block = block,
        layoutInflater = { LayoutInflater.from(it.context) }
    )
}
