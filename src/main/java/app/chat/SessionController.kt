/*
 * Drops the session, either through a suspending call on an invalid token or directly; disableChat
 * defaults to false.
 */
package app.chat

public interface SessionController {
    public suspend fun dropOnInvalidToken()

    public fun dropSession(disableChat: Boolean = false)
}
