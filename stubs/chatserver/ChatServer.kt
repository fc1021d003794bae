/*
 * Stand-in for the video chat's chat server (the address that the backend's chat settings name), which
 * can't be had here: an in-memory server in this process, one per address, holding the rooms with their
 * members, events, state and read receipts, the users that each user ignores, and the media that was
 * sent. Signing in takes the one-time password that the backend stand-in issued for the customer
 * (issueOneTimePassword). ChatServerSession is a signed-in session of it, the chat SDK's Session.
 */
package chatserver

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

class ChatServer private constructor(val url: String) {

    /** The server part of its users' ids ("@<customer id>:<domain>"). */
    val domain: String = runCatching { URI(url).host }.getOrNull() ?: "chat"

    class Room(val roomId: String) {
        val events = mutableListOf<Event>()
        /** Each member's membership: "join", "invite", "leave" or "ban". */
        val members = linkedMapOf<String, String>()
        val inviters = mutableMapOf<String, String>()
        /** The id of the latest event that each user has read. */
        val receipts = mutableMapOf<String, String>()
        val receiptTimes = mutableMapOf<String, Long>()

        fun state(type: String, stateKey: String?): Event? =
            events.lastOrNull { it.type == type && (stateKey == null || it.stateKey == stateKey) }

        fun indexOf(eventId: String): Int = events.indexOfFirst { it.eventId == eventId }
    }

    private val rooms = linkedMapOf<String, Room>()
    // in the system properties, as the start command's backend (outside Robolectric's sandbox) issues them from its own copy of this class
    @Suppress("UNCHECKED_CAST")
    private val oneTimePasswords = System.getProperties().getOrPut("chatserver.otp $url") { java.util.concurrent.ConcurrentHashMap<String, String>() } as MutableMap<String, String>
    private val ignored = mutableMapOf<String, MutableSet<String>>()
    // the display names that the backend hands over (its customers' names), kept as the one-time passwords
    @Suppress("UNCHECKED_CAST")
    private val displayNames = System.getProperties().getOrPut("chatserver.names $url") { java.util.concurrent.ConcurrentHashMap<String, String>() } as MutableMap<String, String>
    private val media = mutableMapOf<String, String>()
    private val listeners = CopyOnWriteArrayList<() -> Unit>()
    private var counter = 0

    fun userId(customerId: String): String = if (customerId.startsWith("@")) customerId else "@$customerId:$domain"

    fun setDisplayName(customerId: String, name: String) { displayNames[userId(customerId)] = name }

    /** The user's display name, else the customer id in the user id. */
    fun displayName(userId: String): String = displayNames[userId] ?: userId.removePrefix("@").substringBefore(':')

    /** A new password for the customer's next sign-in; it replaces one not yet used. */
    fun issueOneTimePassword(customerId: String): String = synchronized(this) {
        (100000 + (Math.random() * 900000).toInt()).toString().also { oneTimePasswords[userId(customerId)] = it }
    }

    /** Signs the user in with their one-time password, which is then used up. */
    fun login(customerId: String, password: String, deviceId: String): ChatServerSession {
        val userId = userId(customerId)
        if (password.isEmpty() || !oneTimePasswords.remove(userId, password)) throw Failure.ServerError(403, "M_FORBIDDEN")
        return ChatServerSession(this, userId, deviceId)
    }

    fun addListener(listener: () -> Unit) = listeners.add(listener)

    fun removeListener(listener: () -> Unit) = listeners.remove(listener)

    /** Reads the server's state under its lock. */
    fun <T> read(block: ChatServer.() -> T): T = synchronized(this) { block() }

    private fun <T> change(block: () -> T): T {
        val result = synchronized(this, block)
        listeners.forEach { it() }
        return result
    }

    fun roomsOf(userId: String): List<Room> = read { rooms.values.filter { userId in it.members } }

    fun room(roomId: String): Room? = read { rooms[roomId] }

    fun ignoredBy(userId: String): Set<String> = read { ignored[userId].orEmpty().toSet() }

    private fun nextId(prefix: String) = "$prefix${++counter}:$domain"

    private fun append(room: Room, sender: String, type: String, content: Map<String, Any?>, stateKey: String? = null,
                       transactionId: String? = null): Event {
        val event = Event(
            type = type, eventId = nextId("$"), content = content, originServerTs = System.currentTimeMillis(),
            senderId = sender, stateKey = stateKey, roomId = room.roomId,
            unsignedData = transactionId?.let { UnsignedData(it) },
        )
        room.events += event
        if (stateKey == null) markRead(room, sender, event.eventId!!)
        return event
    }

    private fun markRead(room: Room, userId: String, eventId: String) {
        if (room.indexOf(eventId) > room.receipts[userId]?.let(room::indexOf).let { it ?: -1 }) {
            room.receipts[userId] = eventId
            room.receiptTimes[userId] = System.currentTimeMillis()
        }
    }

    private fun memberRoom(userId: String, roomId: String, vararg memberships: String): Room {
        val room = rooms[roomId] ?: throw Failure.ServerError(404, "M_NOT_FOUND")
        if (room.members[userId] !in memberships) throw Failure.ServerError(403, "M_FORBIDDEN")
        return room
    }

    fun createRoom(creator: String, name: String?, invited: List<String>): String = change {
        val room = Room(nextId("!")).also { rooms[it.roomId] = it }
        append(room, creator, "m.room.create", mapOf("creator" to creator), stateKey = "")
        room.members[creator] = "join"
        append(room, creator, "m.room.member", mapOf("membership" to "join"), stateKey = creator)
        append(room, creator, "m.room.canonical_alias", mapOf("alias" to "#${room.roomId.drop(1)}"), stateKey = "")
        name?.let { append(room, creator, "m.room.name", mapOf("name" to it), stateKey = "") }
        invited.filter { it != creator && creator !in ignored[it].orEmpty() }.forEach {
            room.members[it] = "invite"
            room.inviters[it] = creator
            append(room, creator, "m.room.member", mapOf("membership" to "invite"), stateKey = it)
        }
        room.roomId
    }

    /** Joins a room that the user is invited to (or already in). */
    fun join(userId: String, roomId: String) = change {
        val room = memberRoom(userId, roomId, "invite", "join")
        room.members[userId] = "join"
        append(room, userId, "m.room.member", mapOf("membership" to "join"), stateKey = userId)
        Unit
    }

    fun send(userId: String, roomId: String, type: String, content: Map<String, Any?>, transactionId: String): Event =
        change { append(memberRoom(userId, roomId, "join"), userId, type, content, transactionId = transactionId) }
            .also { println("chat server: $type from $userId in $roomId: ${content["body"]}") }

    fun sendState(userId: String, roomId: String, type: String, stateKey: String, content: Map<String, Any?>): String =
        change { append(memberRoom(userId, roomId, "join"), userId, type, content, stateKey).eventId!! }

    fun markRead(userId: String, roomId: String, eventId: String) = change {
        markRead(memberRoom(userId, roomId, "join", "invite"), userId, eventId)
    }

    fun setIgnored(userId: String, userIds: List<String>, ignore: Boolean) = change {
        val set = ignored.getOrPut(userId) { mutableSetOf() }
        if (ignore) set += userIds else set -= userIds.toSet()
    }

    /** Keeps a sent file and answers its content url. */
    fun upload(location: String): String = read { "mxc://$domain/media${++counter}".also { media[it] = location } }

    fun download(contentUrl: String): String? = read { media[contentUrl] }

    companion object {
        private val servers = mutableMapOf<String, ChatServer>()

        /** The server at this address; the same one for every session that signs in there. */
        fun at(url: String): ChatServer = synchronized(servers) {
            url.removeSuffix("/").let { servers.getOrPut(it) { ChatServer(it) } }
        }
    }
}
