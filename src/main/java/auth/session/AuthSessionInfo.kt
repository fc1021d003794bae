/*
 * Immutable holder for a session's sid, code and current method.
 */
package auth.session

class AuthSessionInfo(
    val sid: String,
    val code: String,
    val currentMethod: String
)
