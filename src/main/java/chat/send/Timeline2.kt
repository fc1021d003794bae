package chat.send

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.api.util.c_2

/**
 * Interface definition of a timeline extension.
 */
interface Timeline2 {

    /**
     * Send a media to the timeline.
     *
     * @param attachment the attachment containing the media
     * @param compressBeforeSending set to true to try to compress image/video
     * @param rootThreadEventId the root threadId if you want to create a thread, use null otherwise please
     * @param relatesTo event information relative to the sendEvent.
     * @param additionalContent the additional event content
     */
    fun sendMedia(
        attachment: ContentAttachmentData,
        compressBeforeSending: Boolean,
        roomIds: Set<String>,
        rootThreadEventId: String? = null,
        relatesTo: RelationDefaultContent? = null,
        additionalContent: Map<String, Any>? = null,
    ): c_2

    /**
     * Send a text message.
     *
     * @param text the text to send
     * @param msgType the sent message msgType
     * @param autoMarkdown set to true to generate the content with Markdown.
     * @param additionalContent the additional event content
     */
    fun sendTextMessage(
        text: CharSequence,
        msgType: String = "m.text",
        autoMarkdown: Boolean = false,
        additionalContent: Map<String, Any>? = null,
    ): c_2

    /**
     * Cancel the sending of the event.
     */
    fun cancelSend(eventId: String)
}
