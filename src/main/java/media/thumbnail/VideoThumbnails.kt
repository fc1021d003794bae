/*
 * Loads a small preview bitmap for a video from the content resolver, returning null and logging
 * when an I/O error occurs.
 */
package media.thumbnail

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import java.io.IOException
import ru.meltenex.sunlight.Logger2

fun getVideoThumbnail(context: Context, uri: Uri, videoId: Long, size: Size): Bitmap? {
    return try {
        // From Android 10 the thumbnail comes from the URI at the requested size; older versions
        // look it up by row ID as a mini thumbnail, so size is ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver.loadThumbnail(uri, size, null)
        } else {
            MediaStore.Video.Thumbnails.getThumbnail(
                context.contentResolver,
                videoId,
                MediaStore.Video.Thumbnails.MINI_KIND,
                null
            )
        }
    } catch (e: IOException) {
        Logger2.logException("getThumbnailForVideo()", e)
        null
    }
}
