/*
 * Checks that CallbackReceiver passes each send to its ResultCallback in call order. The result
 * code and bundle must arrive intact, and a null bundle must stay null.
 */
package app.callbacks

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallbackReceiverTest {

    @Test
    fun sentResultsReachTheCallbackWithTheirCodeAndBundle() {
        // Holds one code and bundle pair per callback, in call order.
        val received = mutableListOf<Pair<Int, Bundle?>>()
        val receiver = CallbackReceiver(object : ResultCallback {
            override fun onResult(resultCode: Int, resultData: Bundle?) {
                received += resultCode to resultData
            }
        })

        // The bundle carries a string so the check can prove the same data arrived.
        receiver.send(9901, Bundle().apply { putString("reason", "closed") })
        receiver.send(0, null)

        assertEquals(2, received.size)
        assertEquals(9901, received[0].first)
        assertEquals("closed", received[0].second!!.getString("reason"))
        assertEquals(0, received[1].first)
        assertNull(received[1].second)
    }
}
