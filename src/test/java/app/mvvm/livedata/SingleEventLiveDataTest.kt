/*
 * Checks that SingleEventLiveData gives an observer only values set after it subscribed, each
 * once, and that removing the observer by its own reference stops delivery.
 */
package app.mvvm.livedata

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleEventLiveDataTest {

    @Test
    fun anObserverGetsOnlyValuesSetAfterItSubscribedEachOnce() {
        val events = SingleEventLiveData<String>()
        // Set before anyone observes; a plain LiveData would hand this latest value to the new
        // observer.
        events.setValue("before")
        val seen = mutableListOf<String>()
        val observer = Observer<String> { seen += it }

        events.observeForever(observer)
        // Nothing arrives on subscribe, so the earlier value was not replayed.
        assertEquals(emptyList<String>(), seen)

        events.setValue("first")
        events.setValue("second")
        // Both values arrive in order, since setValue dispatches at once to forever observers.
        assertEquals(listOf("first", "second"), seen)

        // Removing by the caller's observer finds its wrapper, so no later value arrives.
        events.removeObserver(observer)
        events.setValue("after")
        assertEquals(listOf("first", "second"), seen)
    }
}
