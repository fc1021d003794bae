package session

import matrix.CoroutineDispatchers
import pushers.PusherApi
import rooms.RoomService
import signout.SignOutService
import users.UserService

/** A signed-in session of the chat server, with the services that the video chat engine uses. */
interface Session {
    fun sessionId(): String

    fun pushersService(): PusherApi

    fun signOutService(): SignOutService

    /** The rooms that this session's user is in. */
    fun roomService(): RoomService

    fun userService(): UserService

    /** The session user's chat id, "@<customerId>:<server>". */
    val myUserId: String

    fun myUserId(): String = myUserId

    fun coroutineDispatchers(): CoroutineDispatchers

    val sessionParams: SessionParams

    /** The engine's interactors read the rooms under this name. */
    val roomList: RoomService
        get() = roomService()
}
