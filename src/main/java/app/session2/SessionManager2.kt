/*
 * Caches SDK session objects per session id and hands out their core Session view. Every lookup
 * path funnels into getOrCreateSession, which derives the key from the params' credentials through
 * SessionIdMapper and builds a new entry only on a cache miss. closeSession and clearSessionCache
 * take that same key and throw when nothing is cached under it.
 */
package app.session2

import core.Session
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.session.b_2
import org.gallarel.android.sdk.internal.session.n_2
import params.ServerUrlProvider
import params.SessionIdMapper

class SessionManager2(
        private val matrixComponent: MatrixComponent,
        private val sessionParamsStore: SessionParamsStore
) {

    /**
     * Not synchronized, so concurrent first calls for one id could each build a session.
     */
    private val sessions = HashMap<String, n_2>()

    fun getCurrentSession(): Session? {
        // A null from the params store yields a null current session instead of an exception.
        return sessionParamsStore.b()
                ?.let { sessionParams ->
                    getCoreSession(sessionParams)
                }
    }

    fun getCoreSession(sessionParams: ServerUrlProvider): Session {
        return getOrCreateSession(sessionParams).j()
    }

    fun getOrCreateSession(sessionParams: ServerUrlProvider): n_2 {
        // The key is recomputed from credentials, so two params objects with the same credentials
        // share one cached entry.
        val matrixSession = sessions[SessionIdMapper.toSessionId(sessionParams.credentials())]
        if (matrixSession == null) {
            // The newly built session is stored before being returned, so the next call for these
            // credentials hits the cache.
            return b_2.a()
                    .a(matrixComponent, sessionParams)
                    .also { sessions[SessionIdMapper.toSessionId(sessionParams.credentials())] = it }
        }
        return matrixSession
    }

    /**
     * Returns the session attached to the params id
     */
    fun getSession(sessionId: String): n_2? {
        // Returns null when the store has no params for sessionId; otherwise it may create and
        // cache a session.
        return sessionParamsStore.a(sessionId)
                ?.let { getOrCreateSession(it) }
    }

    /**
     * Removes the entry before closing it, so the id is free again even if close throws.
     */
    fun closeSession(sessionId: String) {
        if (sessions.containsKey(sessionId)) {
            sessions.remove(sessionId)?.j()?.close()
        } else {
            throw RuntimeException("You don't have a session for id $sessionId")
        }
    }

    /**
     * Perform a clear cache on session
     */
    fun clearSessionCache(sessionId: String) {
        // The elvis throws whenever the chain ends in null, as when no session is cached under
        // sessionId.
        sessions[sessionId]?.j()?.cacheService()?.clearCache()
                ?: throw RuntimeException("You don't have a session for id $sessionId")
    }
}
