package app.videochat

import android.app.Application
import android.net.Uri
import chat.message.ChatMessage.ContentMessage.VideoMessage
import chat.message.MessageStatus
import dispatchers.DispatchersProvider
import host.waitFor
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import mediacache.MediaCacheProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.video_chat_impl.presentation.utils.VideoDownloadManager

/** The video chat's downloads into the media cache, on the cache that the chat's view model gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDownloadManagerTest {

    @Test
    fun aVideoWhoseDownloadFailsIsNotDownloadedAgain() {
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = object : DispatchersProvider {
            override fun getIo() = Dispatchers.IO
            override fun getMain() = Dispatchers.Unconfined
            override fun getDefault() = Dispatchers.Default
        }
        val reports = AtomicInteger()
        val manager = VideoDownloadManager(MediaCacheProvider(context).cache, dispatchers) { reports.incrementAndGet() }
        // One's own sent video in sight: its address is the recorded file, which the HTTP download cannot open.
        val file = File(context.filesDir, "video_chat/video_chat_messages/video_message_1.mp4")
        val video = VideoMessage("m1", "", 0, "", MessageStatus.DeliveryStatus("t1", false, false), Uri.fromFile(file).toString(),
            null, "00:01", false)
        manager.updateCacheQueue(listOf(video))
        waitFor { reports.get() > 0 }
        Thread.sleep(300)
        assertEquals(1, reports.get())
    }
}
