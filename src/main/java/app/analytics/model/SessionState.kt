/*
 * Immutable record of an analytics session's id, start time and forced-reset flag.
 */
package app.analytics.model

data class SessionState(
    val sessionId: String,
    val sessionStartedAt: Long,
    val sessionForceReset: Boolean
)
