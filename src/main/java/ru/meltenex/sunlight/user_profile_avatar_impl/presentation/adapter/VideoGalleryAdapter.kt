/*
 * Builds an internal adapter delegate for a video gallery. Each VideoGalleryItem row shows a
 * generated thumbnail and its duration text, and a tap hands the item's video URI to the
 * VideoGalleryListener. The click listener and thumbnail size are set once per view holder, while
 * the thumbnail is rebuilt on every bind.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.adapter

import android.util.Size
import android.view.LayoutInflater

import adapters.VideoGalleryListener

import gallery.VideoGalleryItem

import media.thumbnail.getVideoThumbnail

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.rootContext

import ui.avatar.binding.VideoItemBinding

internal fun videoItemDelegate(listener: VideoGalleryListener): AdapterDelegate<List<VideoGalleryItem>> =
        adapterDelegateViewBinding<VideoGalleryItem, VideoGalleryItem, VideoItemBinding>(
                { inflater, root ->
                    VideoItemBinding.inflate(inflater, root, false)
                },
                { item, _, _ -> item is VideoGalleryItem },
                block = {
                    binding.root.setOnClickListener {
                        // item is read when the click happens, so it is the item bound at that
                        // moment.
                        listener.onUriSelected(item.videoUri)
                    }
                    // thumbnails are square, a third of the screen width
                    val size = ContextUtils.getSystemScreenWidth() / 3
                    bind {
                        // The thumbnail is made synchronously inside bind from the URI and id, at
                        // the square size computed above.
                        val thumbnail = getVideoThumbnail(
                                binding.rootContext,
                                item.videoUri,
                                item.id,
                                Size(size, size)
                        )
                        binding.preview.setImageBitmap(thumbnail)
                        binding.duration.text = item.videoDuration
                    }
                },
                layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )
