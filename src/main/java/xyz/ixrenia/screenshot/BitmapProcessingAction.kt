/*
 * Wraps a bitmap callback so that each bitmap is first blurred by a BitmapBlurrer, bounded by
 * maxSize, and only the blurred result is forwarded.
 */
package xyz.ixrenia.screenshot

import android.app.Activity
import android.graphics.Bitmap
import app.feedback.ui.BitmapBlurrer

class BitmapProcessingAction(
    private val maxSize: Int,
    private val activity: Activity,
    private val callback: (Bitmap) -> Unit
) : ((Bitmap) -> Unit) {
    override fun invoke(bitmap: Bitmap) {
        // A new blurrer is created on every call, built from the activity's application.
        callback.invoke(
            BitmapBlurrer(
                activity.application
            ).blurBitmap(bitmap, maxSize)
        )
    }
}
