package session

import pushers.PusherApi
import signout.SignOutService

/** A signed-in session of the chat server, with the services that the video chat engine uses. */
interface Session {
    fun sessionId(): String

    fun pushersService(): PusherApi

    fun signOutService(): SignOutService
}
