/*
 * Builds the clip storage rooted at a "video_recorder" directory inside the app's internal files
 * directory.
 */
package app.recorder.di

import android.content.Context
import app.clip.storage.ClipFileStorage
import java.io.File
import ru.meltenex.shared.video_recorder.util.VideoFileInspector

object StorageModule {
    fun provideRecordingStorage(context: Context, videoUtils: VideoFileInspector): ClipFileStorage {
        // Only the absolute path string is handed over; constructing File here does not create the
        // directory on disk.
        return ClipFileStorage(
            File(context.filesDir, "video_recorder").absolutePath,
            videoUtils
        )
    }
}
