/*
 * Creates a clip file and a user file under the recorder folder, sends the cleanup broadcast to a
 * receiver registered at runtime, and waits until both files are gone. A fresh WorkManager is set
 * up first, so its upload queue is empty when the receiver runs.
 */
package ru.meltenex.shared.video_recorder.broadcast

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesCleanupBroadcastReceiverTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun broadcastDeletesTheRecorderFilesWhenNoUploadIsQueued() {
        // The manifest's startup provider made the app's own WorkManager: this test uses its own.
        WorkManagerImpl.setDelegate(null)
        // WorkManager throws if initialized twice, which is why the delegate is cleared just
        // before.
        WorkManager.initialize(
            context,
            Configuration.Builder().build()
        )
        val root = File(context.filesDir, "video_recorder")
        // Parent folders are created before writing; both files sit in separate subfolders of the
        // recorder root.
        val clip = File(root, "clips/clip1.mp4").apply { parentFile!!.mkdirs(); writeText("x") }
        val user = File(root, "user/picked.mp4").apply { parentFile!!.mkdirs(); writeText("y") }

        // Registered at runtime for a test-only action, so the broadcast reaches this instance
        // directly.
        context.registerReceiver(FilesCleanupBroadcastReceiver(), IntentFilter(ACTION))
        context.sendBroadcast(Intent(ACTION))
        // Delivers the broadcast, which runs on the main looper.
        shadowOf(context.mainLooper).idle()

        val deadline = System.currentTimeMillis() + 20_000
        // Deletion may finish off the main thread, so the test polls for up to 20 s before
        // asserting.
        while ((clip.exists() || user.exists()) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(clip.exists())
        assertFalse(user.exists())
    }

    private companion object {
        const val ACTION = "test.video_recorder.CLEANUP"
    }
}
