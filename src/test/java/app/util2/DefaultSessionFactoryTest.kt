/*
 * Uses a fake session tracker whose updateSession switches all three of its values, then makes one
 * state before the switch and one after it.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test
import session2.SessionTracker

/** The analytics session state takes the tracker's values as they are when it is made. */
class DefaultSessionFactoryTest {
    private class Tracker : SessionTracker {
        override var sessionId = "first"
        override var sessionStartTime = 1_000L
        override var isNewSession = true
        override fun init() = Unit
        override fun updateSession() {
            sessionId = "second"
            sessionStartTime = 5_000L
            isNewSession = false
        }
    }

    @Test
    fun stateFollowsTheTracker() {
        val tracker = Tracker()
        val factory = DefaultSessionFactory(tracker)

        val first = factory.create()
        tracker.updateSession()
        val second = factory.create()

        // The first state still holds the old values after the update, so create() reads the
        // tracker when it is called; sessionStartTime becomes sessionStartedAt and isNewSession
        // becomes sessionForceReset.
        assertEquals("first", first.sessionId)
        assertEquals(1_000L, first.sessionStartedAt)
        assertEquals(true, first.sessionForceReset)
        assertEquals("second", second.sessionId)
        assertEquals(5_000L, second.sessionStartedAt)
        assertEquals(false, second.sessionForceReset)
    }
}
