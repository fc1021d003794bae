/*
 * Keeps one session id and start time, and starts a fresh session when too much time has passed
 * since the last recorded activity; init sets up the first session.
 */
package session2

import app.util2.Clock
import app.util2.RandomIdGenerator

/**
 * currentTimestampProvider должен предоставлять текущее время
 *                          с единицами времени, для которых указан sessionTimeoutMillis
 * sessionTimeoutMillis - длина сессии
 */
internal class SessionTrackerImpl(
    private val sessionTimeoutMillis: Int,
    private val currentTimestampProvider: Clock,
    private val uuidGenerator: RandomIdGenerator,
) : SessionTracker {
    override var sessionStartTime = 0L
    var lastActivityTime = 0L
    override var isNewSession = false
    override var sessionId = ""

    override fun init() {
        val currentTime = currentTimestampProvider.now()
        sessionStartTime = currentTime
        lastActivityTime = currentTime
        sessionId = uuidGenerator.randomId()
    }

    override fun updateSession() {
        val currentTime = currentTimestampProvider.now()
        val lastActivityTime = this.lastActivityTime
        // With a timeout of 30000, last activity at 1000 and now 32000, the gap of 31000 is
        // larger, so a new id and start time are made; a gap of exactly 30000 keeps the session.
        if (currentTime - lastActivityTime > sessionTimeoutMillis) {
            newSession(false)
        }
        this.lastActivityTime = currentTime

    }

    private fun newSession(isNew: Boolean) {
        sessionStartTime = currentTimestampProvider.now()
        sessionId = uuidGenerator.randomId()
        isNewSession = isNew
    }

}
