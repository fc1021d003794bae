/*
 * Implements MediaRetrieverFactory by creating a MediaMetadataRetriever that is already pointed at
 * a URI through the held Context.
 */
package app.media.metadata

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import mediaretriever.MediaRetrieverFactory

class AndroidMediaMetadataReader(
    private val context: Context
) : MediaRetrieverFactory {

    /**
     * setDataSource throws for a URI it cannot open. The retriever is returned unreleased, so the
     * caller owns it.
     */
    override fun createRetriever(uri: Uri): MediaMetadataRetriever {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, uri)
        return retriever
    }
}
