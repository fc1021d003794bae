package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.adapter

import android.util.Size
import android.view.LayoutInflater

import adapters.VideoGalleryListener

import gallery.VideoGalleryItem

import media.thumbnail.VideoThumbnails

import r7.c_2

import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.rootContext

import s7.b_2

import ui.avatar.binding.VideoItemBinding

/**
 * The click listener is set once per holder, but it reads X() when clicked, so it reports the item
 * bound at that moment.
 */
fun videoItemDelegate(listener: VideoGalleryListener): c_2<List<VideoGalleryItem>> =
        b_2<VideoGalleryItem, VideoGalleryItem, VideoItemBinding>(
                { inflater, root ->
                    VideoItemBinding.inflate(inflater, root, false)
                },
                { item, _, _ -> item is VideoGalleryItem },
                {
                    V().root.setOnClickListener {
                        listener.onUriSelected(X().videoUri)
                    }
                    // thumbnails are square, a third of the screen width
                    val size = ContextUtils.getSystemScreenWidth() / 3
                    U {
                        // The thumbnail is loaded inside the bind step on the calling thread, so
                        // it runs again each time a row is bound.
                        val thumbnail = VideoThumbnails.getVideoThumbnail(
                                V().rootContext,
                                X().videoUri,
                                X().id,
                                Size(size, size)
                        )
                        V().preview.setImageBitmap(thumbnail)
                        // The duration is shown exactly as the item's videoDuration text, with no
                        // formatting here.
                        V().duration.text = X().videoDuration
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
        )
