/*
 * A video shown in the gallery, with its id, content uri and duration text.
 */
package gallery

import android.net.Uri

internal data class VideoGalleryItem(
    val id: Long,
    val videoUri: Uri,
    val videoDuration: String
)
