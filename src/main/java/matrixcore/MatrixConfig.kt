package matrixcore

import android.content.Context
import chatserver.ChatServer
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import session.Session

/** The chat SDK's entry point: its settings and the sessions opened on this device. */
class MatrixConfig(val context: Context, val settings: SettingsRepository) {

    private val sessions = SessionStore()

    private val factory = SessionFactory(sessions)

    fun sessionStore(): SessionStore = sessions

    fun sessionFactory(): SessionFactory = factory

    /** Signs in at a chat server and keeps the session it opens in the store. */
    class SessionFactory(private val store: SessionStore) {
        /** The server refuses a wrong password with [org.gallarel.android.sdk.api.failure.Failure.ServerError]. */
        fun createSession(
            config: HomeServerConnectionConfig,
            userId: String,
            password: String,
            deviceName: String,
            deviceId: String,
        ): Session = ChatServer.at(config.homeServerUri.toString()).login(userId, password, deviceId)
            .also(store::add)
    }

    /** The open sessions, the first opened first. */
    class SessionStore {
        private val sessions = mutableListOf<Session>()

        fun getFirstSession(): Session? = synchronized(sessions) { sessions.firstOrNull { it.isValid() } }

        fun add(session: Session) = synchronized(sessions) {
            sessions.removeAll { !it.isValid() }
            sessions += session
        }
    }
}
