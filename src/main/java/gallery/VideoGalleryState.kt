/*
 * Gallery screen state: loading, empty, or loaded with a list of videos.
 */
package gallery

internal sealed class VideoGalleryState {

    internal object Loading : VideoGalleryState()

    internal object Empty : VideoGalleryState()

    internal data class Success(val data: List<VideoGalleryItem>) : VideoGalleryState()
}
