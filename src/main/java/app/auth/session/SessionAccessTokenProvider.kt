/*
 * Reads the token afresh on every access from the session parameters stored under one fixed
 * session id, giving null when no parameters exist.
 */
package app.auth.session

import org.gallarel.android.sdk.internal.auth.SessionParamsStore

class SessionAccessTokenProvider(
    private val sessionId: String,
    private val sessionParamsStore: SessionParamsStore
) : AccessTokenProvider {

    override val accessToken: String?
        get() = sessionParamsStore.get(sessionId)?.credentials?.a()
}
