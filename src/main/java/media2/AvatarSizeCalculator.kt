package media2

import android.graphics.BitmapFactory
import android.util.Size

/**
 * The pixel size of the image that the avatar is cropped from, read from the file's header alone
 * (the crop view maps its frame into these source pixels).
 */
object AvatarSizeCalculator {

    /**
     * A missing or unreadable file gives 0 x 0.
     */
    fun calculate(filePath: String): Size {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, options)
        return Size(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }
}
