/*
 * Checks VideoChatPushFilter against a limit interactor whose room cache and handled-event store
 * are one in-memory Rooms object, fed notifications built from a view type, a room id and an event
 * id. For chat message pushes, shouldShowNotification must answer true when the room is cached or
 * when the room and event pair is handled, and false otherwise. For another view type it must
 * answer false even for a cached room.
 */
package video.chat.push

import app.chat.ChatLocalCache
import app.chat.RoomEventStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.push.VideoChatPushNotificationLimitInteractor

class VideoChatPushFilterTest {

    /**
     * Only isRoomCached and isEventHandled answer from data. markEventHandled records nothing, so
     * the handled set stays as given for every call.
     */
    private class Rooms(val cached: Set<String>, val handled: Set<Pair<String, String>>) : ChatLocalCache, RoomEventStore {
        override fun open() {}
        override fun close() {}
        override suspend fun hasCachedData() = false
        override suspend fun isRoomCached(roomId: String) = roomId in cached
        override fun evictRoom(roomId: String) {}
        override fun flush() {}
        override fun clear() {}
        override suspend fun isEventHandled(roomId: String, eventId: String) = (roomId to eventId) in handled
        override suspend fun markEventHandled(roomId: String, eventId: String) {}
    }

    /**
     * The same Rooms object is passed as both the cache argument and the event store argument.
     */
    private fun filter(rooms: Rooms) = VideoChatPushFilter(
        VideoChatPushNotificationLimitInteractor(ViewDataVideoChatMapper(JsonDataMapper()), rooms, rooms)
    )

    /**
     * Only the room and event ids vary; the other view data fields are fixed strings.
     */
    private fun push(type: ViewType, room: String, event: String) = NotificationData(
        viewType = type,
        viewData = """{"type":"m","room_id":"$room","room_name":"r","event_id":"$event"}"""
    )

    @Test
    fun chatPushIsHeldBackForAnOpenRoomOrAHandledEventOnly() = runBlocking {
        // Rooms here has one cached room, "!open", and one handled pair, event "$read" in room
        // "!other"; the dollar signs are escaped so Kotlin keeps them as text.
        val filter = filter(Rooms(cached = setOf("!open"), handled = setOf("!other" to "\$read")))

        assertTrue(filter.shouldShowNotification(push(ViewType.SLPLAY_CHAT_MESSAGE, "!open", "\$new")))
        assertTrue(filter.shouldShowNotification(push(ViewType.SLPLAY_CHAT_MESSAGE, "!other", "\$read")))
        // Neither rule applies to this pair: "!other" is not cached, and "$new" is not handled
        // there.
        assertFalse(filter.shouldShowNotification(push(ViewType.SLPLAY_CHAT_MESSAGE, "!other", "\$new")))
    }

    @Test
    fun pushOfAnotherViewTypeIsNotHeldBack() = runBlocking {
        val filter = filter(Rooms(cached = setOf("!open"), handled = emptySet()))

        // first throws if the enum has no value besides the chat message type.
        assertFalse(filter.shouldShowNotification(push(ViewType.values().first { it != ViewType.SLPLAY_CHAT_MESSAGE }, "!open", "\$e")))
    }
}
