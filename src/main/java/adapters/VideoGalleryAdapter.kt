/*
 * Lists VideoGalleryItem entries through videoItemDelegate, which receives the listener, and diffs
 * updates with VideoGalleryDiffCallback.
 */
package adapters

import adapter.BaseListAdapter
import gallery.VideoGalleryItem
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.adapter.videoItemDelegate

internal class VideoGalleryAdapter(listener: VideoGalleryListener) : BaseListAdapter<VideoGalleryItem>(
        VideoGalleryDiffCallback(),
        videoItemDelegate(listener)
)
