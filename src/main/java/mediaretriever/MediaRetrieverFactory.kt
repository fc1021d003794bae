package mediaretriever

import android.media.MediaMetadataRetriever
import android.net.Uri

/** Opens a metadata retriever on a media file; the video chat reads a recorded video's size and length through it. */
interface MediaRetrieverFactory {
    fun createRetriever(uri: Uri): MediaMetadataRetriever
}
