package ru.jalladex.sigma.data_providers

import ru.jalladex.sigma.SigmaStorage
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * Private session id is a random string that is generated and saved whenever none is stored yet.
 * It is sent with the server requests (location, configuration).
 */
internal abstract class SessionIdProvider<T> {

    abstract val storage: SigmaStorage

    /**
     * Builds an 80-character id from 62 alphanumerics with SecureRandom and persists it, so later
     * reads reuse it.
     */
    private fun generateSessionId(): String {
        val charPool =  ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val secureRandom = SecureRandom().asKotlinRandom()
        val sessionId = (1..80).map { charPool.random(secureRandom) }.joinToString("")
        storage.userPrivateId = sessionId
        return sessionId
    }

    /**
     * A null or empty stored id triggers generation, so this never returns an empty string.
     */
    protected val sessionId: String
        get() = storage.userPrivateId.takeIf { !it.isNullOrEmpty() } ?: generateSessionId()
}
