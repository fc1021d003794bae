package host

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Waits until [done]: the app's requests run on its background dispatchers and come back on the main looper, whose
 * due tasks run (with [advanceClock], its clock passes 20 ms) between checks 20 ms apart, [times] at the most.
 */
fun waitFor(times: Int = 1000, advanceClock: Boolean = false, done: () -> Boolean) {
    repeat(times) {
        if (advanceClock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) else ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(20)
    }
}
