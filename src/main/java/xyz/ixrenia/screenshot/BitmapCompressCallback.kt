/*
 * Compresses a captured bitmap to WEBP bytes and reports them, with the bitmap, to the callback as
 * an ImageData tagged as a TAKE attachment.
 */
package xyz.ixrenia.screenshot

import android.graphics.Bitmap
import app.feedback.ui.ImageData
import app.feedback.ui.scaleBitmapDown
import java.io.ByteArrayOutputStream

class BitmapCompressCallback(private val callback: (ImageData) -> Unit) : ((Bitmap) -> Unit) {
    override fun invoke(bitmap: Bitmap) {
        val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        val attachmentType = AttachmentType.TAKE
        bitmap.scaleBitmapDown()
            .compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream)
        // The bytes come from the bitmap returned by scaleBitmapDown, while ImageData receives the
        // bitmap that was passed in.
        val previewItem = ImageData(attachmentType, bitmap, byteArrayOutputStream.toByteArray())
        callback(previewItem)
    }
}
