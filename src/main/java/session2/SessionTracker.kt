package session2

/** Трекает текущую сессию – обновляет и предоставляет данные. */
interface SessionTracker {
    /**
     * Must be called before updateSession, or the first gap is measured from zero.
     */
    fun init()
    /**
     * Call on each user activity so the session timeout restarts from it.
     */
    fun updateSession()
    val sessionId: String
    val sessionStartTime: Long
    val isNewSession: Boolean
}
