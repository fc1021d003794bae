/*
 * Checks the video chat storage's trim. Message files older than the time to live go first, then
 * the oldest of the rest until the count limit is met. The test sets the modification times of
 * five files by hand and compares what is left in their folder.
 */
package app.videochat.di

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoChatStorageTest {

    @Test
    fun trimDropsExpiredMessagesAndThenTheOldestPastTheLimit() {
        val context = RuntimeEnvironment.getApplication()
        val storage = VideoChatStorageModule().provideVideoChatStorage(context)
        val now = System.currentTimeMillis()
        // Each call makes a new message file in the storage's messages folder.
        val files = (0 until 5).map { storage.getThumbnailDir() }
        val dir = files.first().parentFile!!
        files[0].setLastModified(now - 3 * HOUR) // past the time to live
        files[1].setLastModified(now - 50 * MINUTE)
        files[2].setLastModified(now - 40 * MINUTE)
        files[3].setLastModified(now - 30 * MINUTE)
        files[4].setLastModified(now - 20 * MINUTE)

        // With one hour to live, file 0 (three hours old) is expired. Files 1 to 4 (50, 40, 30 and
        // 20 minutes old) are within it, and the limit of two then leaves only the newest, files 3
        // and 4.
        storage.trimCache(timeToLiveMillis = HOUR, maxCachedFileCount = 2)

        assertEquals(
            listOf(files[3].name, files[4].name).sorted(),
            dir.listFiles()!!.map(File::getName).sorted()
        )
    }

    private companion object {
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
    }
}
