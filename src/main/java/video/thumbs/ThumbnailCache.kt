package video.thumbs

import android.graphics.Bitmap
import android.util.Size
import java.io.File

interface ThumbnailCache {

    /**
     * @param videoFile video file to retrieve the thumbnail
     * @param size size of thumbnail
     * @return thumbnail image
     */
    fun loadThumbnail(videoFile: File, size: Size): Bitmap?
    fun storeThumbnail(videoFile: File, size: Size)
    /**
     * Trims cached thumbnails using the given age limit in milliseconds and maximum file count.
     */
    fun trimCache(timeToLiveMillis: Long, maxCachedFileCount: Int)

    /**
     * Returns the thumbnail directory
     */
    fun getThumbnailDir(): File

    /**
     * Returns the cache directory
     */
    fun getCacheDir(): File?
}
