/*
 * A signed-in session of the chat server stand-in (ChatServer.kt): the chat SDK's Session with its rooms,
 * users, pushers, timelines and read receipts, read from and written to that server. Once connected, its
 * live room summaries and users follow the server's changes.
 */
package chatserver

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.user.User
import chat.readreceipts.ReadMarkerService
import chat.send.Timeline2
import kotlinx.coroutines.Dispatchers
import matrix.CoroutineDispatchers
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.c_2
import pusher.PusherConfig
import pushers.PusherApi
import room.RoomQueryParams
import rooms.MessageReadService
import rooms.Room
import rooms.RoomService
import rooms.StateService
import rooms.TimelineService
import session.KeepAliveConfig
import session.Session
import session.SessionParams
import signout.SignOutService
import summary.RoomSummary
import timeline.EventUser
import timeline.LatestEventInfo
import timeline.ReadReceipt
import timeline.TimelineSettings
import users.UserService
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Serves the chat SDK's Session and its room, user, pusher and sign-out services from one
 * ChatServer, acting as all of them itself and wrapping the server's rooms, events and timelines
 * in inner classes that read under the server's lock. connect registers a single change listener,
 * removing any earlier one first, and each server change reposts every room summary, summary list
 * and user list that was handed out live. Pushers live only in this session's in-memory list and
 * are not registered with the server.
 */
class ChatServerSession(private val server: ChatServer, override val myUserId: String, private val deviceId: String) :
    Session, RoomService, UserService, PusherApi, SignOutService {

    private var valid = true
    private val keepAlive = KeepAliveConfig()
    private val pushers = mutableListOf<PusherConfig>()
    private val summariesLive = ConcurrentHashMap<RoomQueryParams, MutableLiveData<List<RoomSummary>>>()
    private val summaryLive = ConcurrentHashMap<String, MutableLiveData<Optional<RoomSummary>>>()
    private val usersLive by lazy { MutableLiveData(users()) }
    private val onServerChange: () -> Unit = { refresh() }

    override val sessionParams = SessionParams(myUserId, server.url)

    override fun sessionId(): String = "$myUserId|$deviceId"

    override fun isValid(): Boolean = valid

    override fun connect() {
        server.removeListener(onServerChange)
        server.addListener(onServerChange)
        refresh()
    }

    override fun getKeepAliveConfig(): KeepAliveConfig = keepAlive

    override fun coroutineDispatchers() = CoroutineDispatchers(Dispatchers.IO)

    override fun pushersService(): PusherApi = this

    override fun signOutService(): SignOutService = this

    override fun roomService(): RoomService = this

    override fun userService(): UserService = this

    /** Media urls of the server are the files that were sent; other urls stay as they are. */
    override fun contentUrlResolver(): ContentUrlResolver = object : ContentUrlResolver {
        override fun resolveFullSizeUrl(contentUrl: String?): String? = contentUrl?.let { server.download(it) ?: it }

        override fun resolveThumbnailUrl(contentUrl: String?, width: Int, height: Int,
                                         method: ContentUrlResolver.ThumbnailMethod): String? = resolveFullSizeUrl(contentUrl)

        override fun getUploadUrl(): String = "${server.url}/_matrix/media/r0/upload"
    }

    private fun refresh() {
        summariesLive.forEach { (query, live) -> live.postValue(getRoomSummaries(query, RoomSortOrder.ACTIVITY)) }
        summaryLive.forEach { (roomId, live) -> live.postValue(Optional(getRoomSummary(roomId))) }
        usersLive.postValue(users())
    }

    // Rooms

    override fun getRoom(roomId: String): Room? = server.room(roomId)?.takeIf { myUserId in it.members }?.let { ServerRoom(it) }

    override suspend fun closeRoom(roomId: String) = server.join(myUserId, roomId)

    override suspend fun createRoom(params: CreateRoomParams): String =
        server.createRoom(myUserId, params.name, params.invitedUserIds.toList())

    override fun getRoomSummaries(queryParams: RoomQueryParams, sortOrder: RoomSortOrder): List<RoomSummary> =
        server.roomsOf(myUserId).mapNotNull { getRoomSummary(it.roomId) }
            .filter { it.membership in queryParams.memberships }
            .let { list -> if (sortOrder == RoomSortOrder.NAME) list.sortedBy { it.displayName } else list.sortedByDescending { it.latestTime() } }

    private fun RoomSummary.latestTime(): Long = latestPreviewableEvent?.event()?.originServerTs ?: 0

    override fun getRoomSummariesLive(queryParams: RoomQueryParams, sortOrder: RoomSortOrder): LiveData<List<RoomSummary>> =
        summariesLive.getOrPut(queryParams) { MutableLiveData(getRoomSummaries(queryParams, sortOrder)) }

    override fun getRoomSummary(roomId: String): RoomSummary? = server.read {
        val room = room(roomId) ?: return@read null
        val membership = room.members[myUserId] ?: return@read null
        val others = room.members.filterKeys { it != myUserId }
        val messages = room.events.filter { it.type == "m.room.message" }
        val readIndex = room.receipts[myUserId]?.let(room::indexOf) ?: -1
        val unread = messages.count { room.indexOf(it.eventId!!) > readIndex && it.senderId != myUserId }
        RoomSummary(
            roomId = roomId,
            displayName = room.state("m.room.name", "")?.content?.get("name") as? String ?: others.keys.firstOrNull(),
            aliases = listOfNotNull(room.state("m.room.canonical_alias", "")?.content?.get("alias") as? String),
            hasUnreadMessages = unread > 0,
            membership = membership,
            otherMembers = others,
            inviterId = room.inviters[myUserId],
            latestPreviewableEvent = messages.lastOrNull()?.let { ServerEvent(room, it) },
            notificationCount = unread,
            isOtherMemberIgnored = others.keys.any { it in ignoredBy(myUserId) },
        )
    }

    override fun getRoomSummaryLive(roomId: String): LiveData<Optional<RoomSummary>> =
        summaryLive.getOrPut(roomId) { MutableLiveData(Optional(getRoomSummary(roomId))) }

    // Users

    private fun users(): List<User> = server.roomsOf(myUserId).flatMap { it.members.keys }.distinct()
        .map { User(userId = it, displayName = server.displayName(it)) }

    override fun getUsersLive(): LiveData<List<User>> = usersLive

    override suspend fun ignoreUserIds(userIds: List<String>) = server.setIgnored(myUserId, userIds, true)

    override suspend fun unIgnoreUserIds(userIds: List<String>) = server.setIgnored(myUserId, userIds, false)

    // Pushers and sign-out

    override suspend fun addHttpPusher(pusher: PusherConfig) {
        synchronized(pushers) { pushers += pusher }
    }

    override suspend fun getPushers(): List<PusherConfig> = synchronized(pushers) { pushers.toList() }

    override suspend fun removeHttpPusher(pushKey: String, appId: String) {
        synchronized(pushers) { pushers.removeAll { it.pushKey == pushKey && it.appId == appId } }
    }

    /**
     * The argument is ignored: the session is only marked invalid and stops following the server,
     * whereas the chat SDK's sign-out with it set also ends the session on the home server.
     */
    override suspend fun signOut(signOutFromHomeServer: Boolean) {
        valid = false
        server.removeListener(onServerChange)
    }

    /** A room event as the engine reads it, with its place in the room and the receipts that rest on it. */
    private inner class ServerEvent(private val room: ChatServer.Room, private val event: Event) : LatestEventInfo {
        override fun event(): Event = event

        override fun eventId(): String = event.eventId!!

        override fun index(): Int = server.read { room.indexOf(eventId()) }

        override fun sender(): EventUser = EventUser(event.senderId.orEmpty())

        override fun readReceipts(): List<ReadReceipt> = server.read {
            room.receipts.filterValues { it == event.eventId }.keys.map { ReadReceipt(EventUser(it), room.receiptTimes[it] ?: 0) }
        }

        override fun equals(other: Any?): Boolean = other is ServerEvent && other.event.eventId == event.eventId

        override fun hashCode(): Int = event.eventId.hashCode()
    }

    private inner class ServerRoom(private val room: ChatServer.Room) :
        Room, Timeline2, ReadMarkerService, MessageReadService, StateService, TimelineService {

        private val roomId = room.roomId

        override fun timeline(): Timeline2 = this

        override val readMarkerService: ReadMarkerService get() = this

        override fun messageReadService(): MessageReadService = this

        override fun stateService(): StateService = this

        override fun timelineService(): TimelineService = this

        override fun getTimelineEvent(eventId: String): LatestEventInfo? =
            server.read { room.events.firstOrNull { it.eventId == eventId } }?.let { ServerEvent(room, it) }

        override fun getRoomSummary(): RoomSummary? = this@ChatServerSession.getRoomSummary(roomId)

        private fun sent(): c_2 = object : c_2 {}

        override fun sendTextMessage(text: CharSequence, msgType: String, autoMarkdown: Boolean,
                                     additionalContent: Map<String, Any>?): c_2 {
            server.send(myUserId, roomId, "m.room.message",
                mapOf("msgtype" to msgType, "body" to text.toString()) + additionalContent.orEmpty(), UUID.randomUUID().toString())
            return sent()
        }

        override fun sendMedia(attachment: ContentAttachmentData, compressBeforeSending: Boolean, roomIds: Set<String>,
                               rootThreadEventId: String?, relatesTo: RelationDefaultContent?,
                               additionalContent: Map<String, Any>?): c_2 {
            val url = server.upload(attachment.queryUri.toString())
            val info = mapOf("w" to attachment.width, "h" to attachment.height, "duration" to attachment.duration,
                "mimetype" to attachment.mimeType, "size" to attachment.size, "thumbnail_url" to url)
            val msgType = if (attachment.type == ContentAttachmentData.Type.VIDEO) "m.video" else "m.file"
            roomIds.forEach {
                server.send(myUserId, it, "m.room.message",
                    mapOf("msgtype" to msgType, "body" to attachment.name.orEmpty(), "url" to url, "info" to info) +
                        additionalContent.orEmpty(), UUID.randomUUID().toString())
            }
            return sent()
        }

        override fun cancelSend(eventId: String) = Unit

        override suspend fun sendReadMarker(eventId: String, threadId: String) = server.markRead(myUserId, roomId, eventId)

        override suspend fun sendFullyReadMarker(fullyReadEventId: String) = server.markRead(myUserId, roomId, fullyReadEventId)

        override fun isEventRead(eventId: String): Boolean = server.read {
            val index = room.indexOf(eventId)
            index >= 0 && (room.receipts[myUserId]?.let(room::indexOf) ?: -1) >= index
        }

        override fun markAsRead(eventId: String) = server.markRead(myUserId, roomId, eventId)

        private fun List<Event>.matching(eventTypes: Set<String>, stateKey: QueryStringValue) =
            filter { (eventTypes.isEmpty() || it.type in eventTypes) && (stateKey == QueryStringValue.NoCondition || it.stateKey != null) }

        /**
         * Only NoCondition is told apart: any other QueryStringValue matches every state event,
         * where the chat SDK filters by the state key it gives.
         */
        override fun getStateEvents(eventTypes: Set<String>, stateKey: QueryStringValue): List<Event> =
            server.read { room.events.filter { it.stateKey != null }.matching(eventTypes, stateKey) }

        override suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>): String =
            server.sendState(myUserId, roomId, eventType, stateKey, body)

        override fun getEvents(eventTypes: Set<String>, stateKey: QueryStringValue): List<Event> =
            server.read { room.events.toList() }.matching(eventTypes, stateKey)

        /**
         * eventId is ignored, so the timeline always opens at the latest messages, unlike the chat
         * SDK's, which opens around the event given.
         */
        override fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline = ServerTimeline(room, settings)
    }

    /** The room's latest messages, newest first, growing backwards on each page; it follows the server once started. */
    private inner class ServerTimeline(private val room: ChatServer.Room, settings: TimelineSettings) : Timeline {
        private val listeners = mutableListOf<Timeline.Listener>()
        private var size = settings.initialSize
        private var started = false
        private val onChange: () -> Unit = { publish() }

        private fun messages() = server.read { room.events.filter { it.type == "m.room.message" } }

        private var published: List<Any>? = null
        private var seen = -1

        /** Tells the listeners the snapshot when its messages or their receipts changed since the last one told. */
        private fun publish(always: Boolean = false) {
            val all = messages()
            // Messages that came since the last snapshot join it (as an SDK's live events): the oldest shown stays.
            if (seen >= 0) size += (all.size - seen).coerceAtLeast(0)
            seen = all.size
            val snapshot = all.takeLast(size).reversed().map { ServerEvent(room, it) }
            val key = snapshot.map { it.eventId() to it.readReceipts().map { receipt -> receipt.user().userId() } }
            if (!always && key == published) return
            published = key
            synchronized(listeners) { listeners.toList() }.forEach { it.onTimelineUpdated(snapshot) }
        }

        override fun start() {
            if (started) return
            started = true
            server.addListener(onChange)
            publish()
        }

        override fun dispose() {
            started = false
            server.removeListener(onChange)
        }

        override fun addListener(listener: Timeline.Listener) {
            synchronized(listeners) { listeners += listener }
            if (started) publish(always = true)
        }

        override fun removeAllListeners() = synchronized(listeners) { listeners.clear() }

        override fun hasMoreToLoad(direction: Timeline.Direction): Boolean =
            direction == Timeline.Direction.BACKWARDS && messages().size > size

        override fun getPaginationState(direction: Timeline.Direction) = Timeline.PaginationState(loading = false)

        override fun paginate(direction: Timeline.Direction, count: Int) {
            if (direction == Timeline.Direction.BACKWARDS) {
                size += count
                publish(always = true)
            }
        }
    }
}
