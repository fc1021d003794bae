/*
 * Scales a source bitmap so it covers the destination size, then crops away the excess that lies
 * outside the centre. The scale and the offsets are computed once, at construction.
 */
package media2

import android.graphics.Bitmap
import android.graphics.Matrix
import util.MathUtils
import kotlin.math.max

class BitmapCropper(
    private val srcWidth: Int,
    private val srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
) {

    private val matrix = Matrix()
    // Scale so the destination is fully covered, then crop the centered remainder
    private var scale =
        max(
            dstHeight.toFloat() / srcHeight,
            dstWidth.toFloat() / srcWidth)
    /**
     * Offsets are in source pixels. For example, a 1000x500 source cropped to 200x200 gives scale
     * 0.4, offsetX round((1000-500)/2)=250 and offsetY 0.
     */
    private var offsetX: Int = MathUtils.round((srcWidth - dstWidth / scale) / 2f).coerceAtLeast(0)
    private var offsetY: Int = MathUtils.round((srcHeight - dstHeight / scale) / 2f).coerceAtLeast(0)

    init {
        matrix.postScale(scale, scale)
    }

    /**
     * Cuts a source region of 500x500 in that example and scales it to 200x200 with filtering. The
     * input bitmap is recycled, so callers must not use it afterwards.
     */
    fun crop(bitmap: Bitmap): Bitmap {
        val croppedBitmap =
            Bitmap.createBitmap(
                bitmap, offsetX, offsetY,
                srcWidth - 2 * offsetX, srcHeight - 2 * offsetY,
                matrix, true
            )
        bitmap.recycle()
        return croppedBitmap
    }

}
