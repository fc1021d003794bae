package org.gallarel.android.sdk.api.session.content

import android.net.Uri
import com.squareup.moshi.JsonClass

/**
 * A file that the user attaches to a message: where to read it, what kind it is, and what is known
 * of its size, date and dimensions before it is sent.
 */
@JsonClass(generateAdapter = true)
data class ContentAttachmentData(
        val size: Long = 0,
        val duration: Long? = 0,
        val date: Long = 0,
        val height: Long? = 0,
        val width: Long? = 0,
        val exifOrientation: Int = 0,
        val name: String? = null,
        val queryUri: Uri,
        val mimeType: String?,
        val type: Type,
        val waveform: List<Int>? = null
) {

    /** The kind of attachment, which decides the message type it is sent as. */
    enum class Type {
        FILE,
        IMAGE,
        AUDIO,
        VIDEO,
        VOICE_MESSAGE
    }
}
