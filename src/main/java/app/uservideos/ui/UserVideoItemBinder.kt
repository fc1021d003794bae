/*
 * Binds one video cell: it rounds the preview frame, loads the preview image and sends three click
 * targets to listener calls. It then shows or hides the delete button by edit mode and passes the
 * status display to UserVideoItemHolder. A full bind (no payloads) redoes the preview and the
 * click handlers. A partial bind refreshes only delete visibility and status.
 */
package app.uservideos.ui

import android.view.View
import androidx.core.view.isVisible
import app.image.ImageLoader
import app.profile.binding.UserVideoBinding
import listeners.VideoActionListener
import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.setRoundedOutline
import video.ItemPlaceholder

class UserVideoItemBinder(
    private val binding: UserVideoBinding,
    private val listener: VideoActionListener,
) {

    private fun bindPreview(video: ItemPlaceholder.VideoItem) {
        binding.layoutVideoPreview.setRoundedOutline(
            12.0f.dpToPixelsSystemFloat(),
        )

        // previewPath is used whenever it is non-null; previewUrl is loaded only when previewPath
        // is null.
        binding.imageViewVideoPreview.load(
            model = video.previewPath ?: video.previewUrl,
        ) {
            configureImageLoad()
        }

        // Listeners are set again on every full bind, so each lambda holds the video currently
        // shown in this cell.
        binding.layoutVideoPreview.setOnClickListener {
            onItemClick(video, it)
        }
        binding.deleteButton.setOnClickListener {
            onDeleteClick(video, it)
        }
        binding.layoutRetryLoading.setOnClickListener {
            onActionClick(video, it)
        }
    }

    private fun ImageLoader.configureImageLoad() {
        applyTransformation()
        crossFade()
    }

    private fun onItemClick(
        video: ItemPlaceholder.VideoItem,
        view: View,
    ) {
        // A row tap passes the whole userVideo, while delete and retry pass only its id.
        listener.onVideoReviewCreated(video.userVideo)
    }

    private fun onDeleteClick(
        video: ItemPlaceholder.VideoItem,
        view: View,
    ) {
        listener.onVideoDeleteClick(video.userVideo.id)
    }

    private fun onActionClick(
        video: ItemPlaceholder.VideoItem,
        view: View,
    ) {
        listener.onRetryUploadVideoClick(video.userVideo.id)
    }

    fun bind(
        item: ItemPlaceholder.VideoItem,
        payloads: List<Any>,
    ) {
        val itemBinding = binding

        // A fresh holder is made on each bind; it looks up its views on demand and keeps no state
        // between binds.
        with(UserVideoItemHolder(itemBinding.root)) {
            if (payloads.isEmpty()) {
                bindPreview(item)
            }
            itemBinding.deleteButton.isVisible = item.isEditMode

            bind(item)
        }
    }
}
