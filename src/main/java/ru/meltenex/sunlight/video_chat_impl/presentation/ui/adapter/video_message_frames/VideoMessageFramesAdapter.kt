/*
 * Builds an AdapterDelegate that shows each Bitmap of a frame list in an inflated FrameItemBinding
 * whose root is used as an image view. Setup rounds the root's outline once per view holder, then
 * every bind sets that holder's bitmap.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.video_message_frames

import android.graphics.Bitmap
import android.view.LayoutInflater
import videochat.binding.FrameItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.setRoundedOutline
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Three density-independent pixels, converted to pixels once on first use and passed to
 * setRoundedOutline for every frame.
 */
private val frameSpacing: Float by lazy { ContextUtils.dpToPixelsSystem(3).toFloat() }

internal fun frameDelegate(): AdapterDelegate<List<Bitmap>> = adapterDelegateViewBinding<Bitmap, Bitmap, FrameItemBinding>(
    { layoutInflater, root -> FrameItemBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is Bitmap},
    { parent -> LayoutInflater.from(parent.context) },
    { setupViewHolder() },
)

private fun AdapterDelegateViewBindingViewHolder<Bitmap, FrameItemBinding>.setupViewHolder() {
    binding.root.setRoundedOutline(frameSpacing)

    bind {
        binding.root.setImageBitmap(item)
    }
}
