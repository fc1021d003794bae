/*
 * Describes a local video file as a content attachment. The size comes from the file itself, while
 * duration, width and height come from a media retriever created for the file's URI.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import android.media.MediaMetadataRetriever
import android.net.Uri
import mediaretriever.MediaRetrieverFactory
import java.io.File
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

class VideoAttachmentDataCreator(
    private val retrieverFactory: MediaRetrieverFactory
) {
    fun createVideoAttachment(roomId: String, videoFile: File): ContentAttachmentData {
        val uri = Uri.fromFile(videoFile)
        val retriever = retrieverFactory.createRetriever(uri)

        // Absent metadata keys leave their fields null. The MIME type is always video/mp4 whatever
        // the file holds, and the name joins the room id and the file URI with an underscore.
        val videoAttachment = ContentAttachmentData(
            size = videoFile.length(),
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong(),
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.toLong(),
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.toLong(),
            queryUri = uri,
            mimeType = "video/mp4",
            type = ContentAttachmentData.Type.VIDEO,
            name = roomId + "_" + uri.toString(),
        )

        // Release comes only after every metadata read, since each extractMetadata call needs the
        // retriever still open.
        retriever.release()

        return videoAttachment
    }

    private companion object
}
