/*
 * Builds an adapter delegate that shows each Bitmap in a list as one frame cell inflated from
 * TimelineFrameBinding, setting the bitmap again on each bind.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ui.avatar.binding.TimelineFrameBinding

fun frameDelegate(): AdapterDelegate<List<Bitmap>> =
        adapterDelegateViewBinding<Bitmap, Bitmap, TimelineFrameBinding>(
                { inflater, root ->
                    TimelineFrameBinding.inflate(inflater, root, false)
                },
                { item, _, _ -> item is Bitmap },
                block = {
                    bind {
                        // The binding's root must be an image view, since setImageBitmap is called
                        // on it directly.
                        binding.root.setImageBitmap(item)
                    }
                },
                layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )
