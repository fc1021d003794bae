package matrixcore

import android.content.Context
import session.Session

/** The chat SDK's entry point: its settings and the sessions opened on this device. */
class MatrixConfig(val context: Context, val settings: SettingsRepository) {

    private val sessions = SessionStore()

    fun sessionStore(): SessionStore = sessions

    /** The open sessions, the first opened first. */
    class SessionStore {
        private val sessions = mutableListOf<Session>()

        fun getFirstSession(): Session? = synchronized(sessions) { sessions.firstOrNull() }
    }
}
