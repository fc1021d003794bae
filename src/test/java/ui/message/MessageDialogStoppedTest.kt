package ui.message

import android.app.Application
import android.os.Bundle
import host.HostActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The comments' message ("Comments error" and the like) goes by itself after 2 s; when the screen has gone to the
 * background meanwhile (stopped, its state saved, as before the system may end the process), it goes without a crash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageDialogStoppedTest {

    @Test
    fun theMessageGoesByItselfWhileTheScreenIsStopped() {
        val screen = Robolectric.buildActivity(HostActivity::class.java).setup()
        MessageDialogFragment.newInstance("Comments error").show(screen.get().supportFragmentManager, "CommentMessageDialog")
        ShadowLooper.idleMainLooper()
        screen.pause().stop().saveInstanceState(Bundle())

        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        screen.restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("CommentMessageDialog"))
    }
}
