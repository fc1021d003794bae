/*
 * Keeps recorded video-message files and one last-message preview image under the given files
 * directory. getThumbnailDir creates each new message file as a uniquely named .mp4 in the
 * messages directory, and trimCache later prunes that same directory, first by age and then by
 * count. loadThumbnail builds a bitmap for a video, and storeThumbnail writes it as the PNG that
 * getCacheDir returns until it is replaced.
 */
package ru.meltenex.sunlight.video_chat_impl.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import comparison.CompareUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ru.meltenex.sunlight.Logger2
import video.thumbs.ThumbnailCache
import videocache.CachedFile

class ChatVideoMessageFilesRepositoryImpl constructor(
    private val filesDirPath: String,
    private val context: Context
) : ThumbnailCache {

    private val messagesDir: String by lazy { filesDirPath + File.separator + "video_chat_messages" }
    @get:JvmName("previewDirPath")
    private val previewDir: String by lazy { filesDirPath + File.separator + "preview" }

    /**
     * Precondition: files.size must exceed maxCachedFileCount, otherwise subList gets a negative
     * end and throws; trimCache checks this first. The files sorting first under
     * LastModifiedComparator are deleted, so 8 files with a limit of 5 lose the first 3.
     */
    private fun deleteExcessFiles(
        files: List<CachedFile>,
        maxCachedFileCount: Int
    ) = files
        .sortedWith(LastModifiedComparator())
        .subList(0, files.size - maxCachedFileCount)
        .forEach {
            try {
                // A delete that returns false is not logged; only a SecurityException is.
                it.file.delete()
            } catch (e: SecurityException) {
                Logger2.logDebug(
                    tag = "ChatVideoMessageFilesRepositoryImpl",
                    message = "Can not delete file ${it.file.path}"
                )
            }
        }

    private fun createVideoThumbnailOrFallback(size: Size, videoFile: File): Bitmap? {
        return try {
            // On IOException the MediaStore lookup is used instead, and the requested size no
            // longer applies.
            ThumbnailUtils.createVideoThumbnail(videoFile, size, null)
        } catch (e: IOException) {
            getMediaStoreThumbnail(videoFile)
        }
    }

    private fun getMediaStoreThumbnail(videoFile: File): Bitmap? {
        val uri = Uri.fromFile(videoFile)
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(MediaStore.Images.Media._ID),
            null,
            null,
            null
        )
        // The cursor is closed by use; a null cursor or a query with no rows yields null.
        return cursor?.use {
            it.let {
                val columnIndex =
                    it.getColumnIndex(MediaStore.Images.Media._ID)
                if (!it.moveToNext()) return@let null
                val id: Long = it.getLong(columnIndex)

                try {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inSampleSize = 1
                    MediaStore.Video.Thumbnails.getThumbnail(
                        context.contentResolver,
                        id,
                        MediaStore.Images.Thumbnails.MINI_KIND,
                        bmOptions
                    )
                } catch (e: SecurityException) {
                    null
                }
            }
        }
    }

    override fun getThumbnailDir(): File =
        File(messagesDir).let {
            it.mkdirs()
            // Returns a new empty file, not a directory; an IOException from createTempFile
            // propagates to the caller.
            File.createTempFile("video_message_${System.currentTimeMillis()}", ".mp4", it)
        }

    override fun getCacheDir(): File? =
        File(getPreviewDir(), "video_chat_last_message_preview.png").run {
            when {
                // An empty preview file counts as absent.
                exists() && length() > 0 -> this
                else -> null
            }
        }

    override fun trimCache(timeToLiveMillis: Long, maxCachedFileCount: Int) {
        // A TTL of 60000 ms at time 1000000 gives a cutoff of 940000, and anything modified before
        // it is deleted.
        val oldestAllowedTime = System.currentTimeMillis() - timeToLiveMillis
        File(messagesDir).run {
            if (exists()) {
                var removedFilesCount = 0
                val cachedFiles = mutableListOf<CachedFile>()
                (listFiles() ?: emptyArray()).forEach {
                    if (!it.isDirectory) {
                        // An exception from lastModified skips that file instead of aborting the
                        // whole trim.
                        when (val lastModified = runCatching { it.lastModified() }.getOrNull()) {
                            null -> removedFilesCount++
                            else -> when {
                                lastModified < oldestAllowedTime -> {
                                    // Expired files are not added to cachedFiles, so they do not
                                    // count toward the limit, and a failed delete is ignored.
                                    runCatching {
                                        it.delete()
                                    }
                                }
                                else -> cachedFiles.add(
                                    CachedFile(
                                        lastModified = lastModified,
                                        file = it
                                    )
                                )
                            }
                        }
                    }
                }
                // Files whose modification time could not be read raise the allowed count
                val maxCount = maxCachedFileCount + removedFilesCount
                // With 7 remaining files, a limit of 5 and 1 unreadable file, maxCount is 6, so
                // one file is deleted.
                if (cachedFiles.size > maxCount) {
                    deleteExcessFiles(
                        files = cachedFiles,
                        maxCachedFileCount = maxCount
                    )
                }
            }
        }
    }

    override fun loadThumbnail(videoFile: File, size: Size): Bitmap? {
        // Below Q only the MediaStore lookup runs, and the size is ignored.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createVideoThumbnailOrFallback(size, videoFile)
        } else {
            getMediaStoreThumbnail(videoFile)
        }
    }

    private fun getPreviewDir(): String {
        return previewDir
    }

    override fun storeThumbnail(videoFile: File, size: Size) {
        // If no bitmap can be made, nothing is written and any earlier preview stays.
        loadThumbnail(videoFile, size)?.let { bitmap ->
            val dirFile = File(getPreviewDir())
            dirFile.mkdirs()
            val previewFile = File(getPreviewDir(), "video_chat_last_message_preview.png")
            if (!previewFile.exists()) {
                previewFile.createNewFile()
            }
            // FileOutputStream truncates the existing preview, so each call replaces the previous
            // image; PNG is lossless, so the quality value of 90 has no effect.
            FileOutputStream(previewFile).use { stream ->
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    90,
                    stream
                )
                stream.flush()
            }
            // Recycled after the stream is closed; the bitmap must not be used afterwards.
            bitmap.recycle()
        }
    }

    private class LastModifiedComparator : Comparator<CachedFile> {

        override fun compare(o1: CachedFile, o2: CachedFile): Int =
            CompareUtils.compare(o1.lastModified, o2.lastModified)

    }
}
