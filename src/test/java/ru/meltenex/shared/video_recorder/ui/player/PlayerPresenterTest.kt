/*
 * Builds the player component with stub dependencies and injects it into a ViewModelFactoryHolder,
 * then creates the presenter from that factory. Every dispatcher is Dispatchers.Unconfined, and
 * the main looper is idled after creation so pending main-thread work has run before the
 * presenter's state is read.
 */
package ru.meltenex.shared.video_recorder.ui.player

import android.app.Application
import android.content.Context
import android.os.Looper
import app.videorecorder.player.VideoRecorderPlayerComponent2
import app.videorecorder.player.VideoRecorderPlayerDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recorder.RecorderData

/**
 * The player's presenter as its component builds it: for recorded clips it loads the session's clip
 * files into the state that the player screen plays (none recorded here, so both lists are empty).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerPresenterTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun recordedClipsReachThePlayerState() {
        // Starts empty; `inject` fills its factory, which must happen before `create` is called.
        val holder = AbstractVideoRecorderPlayerFragment.ViewModelFactoryHolder()
        VideoRecorderPlayerComponent2.builder().create(object : VideoRecorderPlayerDependencies {
            // All three dispatchers are Unconfined, so coroutines start in the calling thread
            // instead of being scheduled.
            override fun getRecordingRepository() = object : app.dispatchers.DispatchersProvider {
                override fun getIo(): CoroutineDispatcher = Dispatchers.Unconfined
                override fun getMain(): CoroutineDispatcher = Dispatchers.Unconfined
                override fun getDefault(): CoroutineDispatcher = Dispatchers.Unconfined
            }
            // The recorded-clips mode, which decides what the presenter loads.
            override fun getRecorderData(): RecorderData = RecorderData.RecordedClipsRecorderData
            override fun getContext(): Context = app
        }).inject(holder)

        // Creating the presenter starts its load.
        val presenter = holder.playerViewModelFactory.create()
        // Runs anything the load posted to the main thread before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Compared with `equals` against a state with two empty lists, since no clips exist here.
        assertEquals(VideoRecorderPlayerDataState(emptyList(), emptyList()), presenter.mediaItemsLive.value)
    }
}
