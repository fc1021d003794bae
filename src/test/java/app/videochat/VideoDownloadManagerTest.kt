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

    private val context = RuntimeEnvironment.getApplication()
    private val reports = AtomicInteger()
    private val manager = VideoDownloadManager(MediaCacheProvider(context).cache, object : DispatchersProvider {
        override fun getIo() = Dispatchers.IO
        override fun getMain() = Dispatchers.Unconfined
        override fun getDefault() = Dispatchers.Default
    }) { reports.incrementAndGet() }

    // One's own sent video in sight: its address is the recorded file, which the HTTP download cannot open.
    private val video = VideoMessage("m1", "", 0, "", MessageStatus.DeliveryStatus("t1", false, false),
        Uri.fromFile(File(context.filesDir, "video_chat/video_chat_messages/video_message_1.mp4")).toString(), null, "00:01", false)

    @Test
    fun aVideoWhoseDownloadFailsIsNotDownloadedAgain() {
        manager.updateCacheQueue(listOf(video))
        waitFor { reports.get() > 0 }
        Thread.sleep(300)
        assertEquals(1, reports.get())
    }

    @Test
    fun aTapOnAQueuedVideoWhoseDownloadFailsTriesItOnceMore() {
        manager.updateCacheQueue(listOf(video))
        waitFor { reports.get() > 0 }
        // The chat's row as a tap hands it over: the same message, its playback flag changed by the first tap.
        manager.preCacheVideos(video.copy(playVideo = true))
        waitFor { reports.get() > 1 }
        Thread.sleep(300)
        assertEquals(2, reports.get())
    }
}
