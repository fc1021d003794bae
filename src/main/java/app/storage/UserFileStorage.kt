package app.storage

import java.io.File

/** The recorder's files on the device: per-clip folders of user files, clips, videos and intermediates. */
interface UserFileStorage {
    fun deleteClip(clipId: String)

    fun getClipFile(clipId: String): File

    fun clearClipCache(clipId: String)

    fun getUserVideoFile(clipId: String?): File?

    fun logExceptionFile(exceptionFile: File?)

    fun getClipOutputFile(clipId: String): File

    fun getClipTempFile(clipId: String): File?

    fun getClipPreviewFile(clipId: String): File?

    fun createUserFile(name: String, clipId: String?): File

    fun listClipFiles(clipId: String?): List<File>

    fun getCacheDirectory(): File

    fun getDirectory(directoryName: String): File?
}
