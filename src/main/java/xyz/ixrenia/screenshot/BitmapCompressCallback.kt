package xyz.ixrenia.screenshot

import android.graphics.Bitmap
import app.feedback.ui.DialogViewUtils
import app.feedback.ui.PreviewItem
import java.io.ByteArrayOutputStream

/**
 * Wraps a bitmap as a TAKE attachment with its WEBP bytes and hands it to the callback.
 */
class BitmapCompressCallback(private val callback: (PreviewItem) -> Unit) : ((Bitmap) -> Unit) {
    override fun invoke(bitmap: Bitmap) {
        val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        val attachmentType = AttachmentType.TAKE
        // Quality 100 is the highest WEBP setting; the converted copy is compressed, while the
        // preview keeps the original bitmap.
        DialogViewUtils.convert(bitmap)
            .compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream)
        val previewItem = PreviewItem(attachmentType, bitmap, byteArrayOutputStream.toByteArray())
        callback(previewItem)
    }
}
