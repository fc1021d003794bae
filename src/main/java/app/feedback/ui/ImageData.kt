package app.feedback.ui

import android.graphics.Bitmap
import xyz.ixrenia.screenshot.AttachmentType

/**
 * As a data class holding a ByteArray, equals and hashCode compare the image array by reference,
 * not by content.
 */
data class ImageData(
    val from: AttachmentType,
    val preview: Bitmap,
    val image: ByteArray
)
