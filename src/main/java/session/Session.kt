package session

import matrix.CoroutineDispatchers
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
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

    /** Whether the session may still be used: signed in, not signed out, its token not refused. */
    fun isValid(): Boolean

    /** Starts following the server: rooms, events and receipts come in from then on. */
    fun connect()

    fun getKeepAliveConfig(): KeepAliveConfig

    /** Turns the content urls of media messages into addresses that can be loaded. */
    fun contentUrlResolver(): ContentUrlResolver
}

/** Whether the session keeps following the server while the app is in the background. */
class KeepAliveConfig {
    private var keepAlive = false

    fun isKeepAlive(): Boolean = keepAlive

    fun setKeepAlive(keepAlive: Boolean) {
        this.keepAlive = keepAlive
    }
}
