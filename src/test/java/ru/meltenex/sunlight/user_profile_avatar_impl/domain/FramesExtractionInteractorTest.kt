/*
 * Runs generateFrames against a retriever that records each requested time and returns no frame at
 * exactly one second. The test reads frames.value straight after the call and relies on the
 * dispatchers from unconfined() for the list to be posted by then.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import avatar.upload.TimelineParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import host.unconfined

/** The avatar editor's timeline shows one cropped frame a slot; a frame the video lacks keeps the first one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FramesExtractionInteractorTest {
    private val asked = mutableListOf<Long>()
    private val retriever = object : MediaMetadataRetriever() {
        override fun getFrameAtTime(timeUs: Long, option: Int): Bitmap? {
            asked += timeUs
            // Each request except the one at 1_000_000 microseconds gets a new 1000 by 500 bitmap.
            return if (timeUs == 1_000_000L) null else Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888)
        }
    }
    private val dispatchers = unconfined()

    @Test
    fun framesAreTakenAtEachSlotAndAMissingOneKeepsTheFirst() {
        val frames = MutableLiveData<List<Bitmap>>()

        // With 3 slots and 500, the times asked are 0, 500_000 and 1_000_000 microseconds, one per
        // slot at 500 ms steps. The third gets null from the retriever, so that slot reuses the
        // first frame.
        FramesExtractionInteractor(dispatchers).generateFrames(retriever, 500, TimelineParam(3, 100, 100), frames)

        assertEquals(listOf(0L, 500_000L, 1_000_000L), asked)
        val posted = frames.value!!
        assertEquals(3, posted.size)
        // The first two slots hold different bitmaps, while the third holds the very instance of
        // the first.
        assertNotSame(posted[0], posted[1])
        assertSame(posted[0], posted[2])
    }
}
