/*
 * Lays out clip files under filesDirPath. Each clip id gets its own user, clips, videos and
 * intermediates subfolders, while a null or empty id uses top-level user and clips folders. Video
 * lookups list one folder, keep the files VideoFileInspector reports as having a video track, and
 * order them by last-modified time. deleteClip moves the top-level folders into a clip's directory
 * by renaming them.
 */
package app.clip.storage

import app.storage.UserFileStorage
import java.io.File
import ru.meltenex.shared.video_recorder.extension.deleteRecursivelyExceptOf
import ru.meltenex.shared.video_recorder.extension.listFilesSafe
import ru.meltenex.shared.video_recorder.util.VideoFileInspector

class ClipFileStorage(
    private val filesDirPath: String,
    private val videoUtils: VideoFileInspector
) : UserFileStorage {
    // Moves the top-level user and clips folders into the clip's own directory, unless that directory already exists
    override fun deleteClip(clipId: String) {
        val filesPath = File(filesDirPath, clipId)
        if (filesPath.exists()) return
        // The clip directory must exist before moveFolder runs, because File.renameTo does not
        // create missing parent directories for the destination.
        filesPath.mkdirs()
        getDirectory(USER_DIR_NAME)?.let {
            moveFolder(it, filesPath.absolutePath, USER_DIR_NAME)
        }
        getDirectory(CLIP_DIR_NAME)?.let {
            moveFolder(it, filesPath.absolutePath, CLIP_DIR_NAME)
        }
    }

    override fun getClipFile(clipId: String): File {
        // Returns the clipId/intermediates directory itself, not a file inside it, and creates it
        // on every call.
        val clipPath = File(filesDirPath, "$clipId${File.separator}${INTERMEDIATE_DIR_NAME}")
        clipPath.mkdirs()
        return clipPath
    }

    override fun clearClipCache(clipId: String) {
        val dir = File(filesDirPath, File.separator + clipId)
        if (dir.exists()) dir.deleteRecursively()
    }

    override fun getUserVideoFile(clipId: String?): File? {
        // The result is the newest file with a video track in the user folder, or null if the
        // folder is missing or has no such file.
        val dirName = userFolderPath(clipId)
        return File(filesDirPath, dirName)
            .listFilesSafe()
            .filter { video -> videoUtils.hasVideoTrack(video) }
            .sortedWith(LatestFirstComparator())
            .firstOrNull()
    }

    override fun logExceptionFile(exceptionFile: File?) {
        File(filesDirPath).deleteRecursivelyExceptOf(exceptionFile)
    }

    override fun getClipOutputFile(clipId: String): File {
        // Each call creates a new empty file, for example a1/videos/video<random digits>.mp4, so
        // repeated calls add more files.
        return createTempFileIn("${clipId}${File.separator}${VIDEOS_DIR_NAME}", "video")
    }

    override fun getClipTempFile(clipId: String): File? {
        val dirName = userFolderPath(clipId)
        val directory = File(filesDirPath, dirName)
        // Nothing is created here; a missing user folder gives null.
        return if (directory.isDirectory) directory else null
    }

    override fun getClipPreviewFile(clipId: String): File? {
        return File(filesDirPath, "${clipId}${File.separator}${VIDEOS_DIR_NAME}")
            .listFilesSafe()
            .filter { videoUtils.hasVideoTrack(it) }
            .sortedWith(NewestFirstComparator())
            .firstOrNull()
    }

    override fun createUserFile(name: String, clipId: String?): File {
        val dirName = userFolderPath(clipId)
        val directory = File(filesDirPath, dirName).apply { mkdirs() }
        return File(directory, name)
    }

    override fun listClipFiles(clipId: String?): List<File> {
        // Files come back oldest first: files modified at 100, 300 and 200 are returned in the
        // order 100, 200, 300.
        val dirName = if (clipId.isNullOrEmpty()) {
            CLIP_DIR_NAME
        } else {
            "$clipId${File.separator}$CLIP_DIR_NAME"
        }
        return File(filesDirPath, dirName)
            .listFilesSafe()
            .filter { videoUtils.hasVideoTrack(it) }
            .sortedWith(OldestFirstComparator())
    }

    override fun getCacheDirectory(): File {
        // Despite the name, this creates and returns a new empty clip<random>.mp4 file in the
        // top-level clips folder, not a directory.
        return createTempFileIn(CLIP_DIR_NAME, "clip")
    }

    override fun getDirectory(directoryName: String): File? {
        val directory = File(filesDirPath, directoryName)
        return if (directory.exists()) directory else null
    }

    private fun createTempFileIn(directoryName: String, prefix: String): File {
        val directory = File(filesDirPath, directoryName).apply { mkdirs() }
        // File.createTempFile throws IOException if the file cannot be created.
        return File.createTempFile(prefix, FILE_SUFFIX, directory)
    }

    private fun moveFolder(folder: File, sourcePath: String, folderName: String) {
        // For example, the clip path filesDir/a1 and the name user give filesDir/a1/user.
        val destinationDir = File(sourcePath + File.separator + folderName);
        folder.renameTo(destinationDir)
    }

    /**
     * For example, a null id gives "user" and "a1" gives "a1/user".
     */
    private fun userFolderPath(clipId: String?) =
        if (clipId.isNullOrEmpty()) USER_DIR_NAME else "${clipId}${File.separator}$USER_DIR_NAME"

    private class OldestFirstComparator : Comparator<File> {
        override fun compare(a: File, b: File): Int = a.lastModified() compareTo b.lastModified()
    }

    private class NewestFirstComparator : Comparator<File> {
        /**
         * This gives the same order as LatestFirstComparator. Equal times keep their listing
         * order, because sortedWith is stable.
         */
        override fun compare(a: File, b: File): Int = b.lastModified() compareTo a.lastModified()
    }

    private class LatestFirstComparator : Comparator<File> {
        override fun compare(a: File, b: File): Int = b.lastModified() compareTo a.lastModified()
    }

    companion object {
        private const val USER_DIR_NAME = "user"
        private const val CLIP_DIR_NAME = "clips"
        private const val VIDEOS_DIR_NAME = "videos"
        private const val INTERMEDIATE_DIR_NAME = "intermediates"
        private const val FILE_SUFFIX = ".mp4"
    }
}
