/*
 * Diffs gallery items for DiffUtil, so an item whose id is unchanged is updated in place rather
 * than removed and re-added, and it is rebound only when equals reports a difference.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import gallery.VideoGalleryItem

internal class VideoGalleryDiffCallback : DiffUtil.ItemCallback<VideoGalleryItem>() {

    override fun areItemsTheSame(oldItem: VideoGalleryItem, newItem: VideoGalleryItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VideoGalleryItem, newItem: VideoGalleryItem): Boolean {
        return oldItem == newItem
    }

}
