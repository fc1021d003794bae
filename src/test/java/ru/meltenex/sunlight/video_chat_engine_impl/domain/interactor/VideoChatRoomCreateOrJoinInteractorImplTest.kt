/*
 * Tests VideoChatRoomCreateOrJoinInteractorImpl against in-memory fakes that share one rooms map
 * and one ordered calls log. The message store finds a room id by the other member's customer id,
 * the room-state repository reads the same map, and the closer and creator log what they are asked
 * to do. The log then shows which customers led to a room call and which led to a new room.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatCreator
import app.chat.ChatMessagesStore
import app.chat.ChatRoomCloser
import app.chat.RoomStateRepository
import app.videochat.room.VideoChatRoomSummary
import chat.screens.VideoChatModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState
import host.unconfined

/** Opening a chat with a customer joins the room they invited one to, or makes a new room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoChatRoomCreateOrJoinInteractorImplTest {
    /**
     * Ordered log of closer and creator calls, compared as a whole at the end.
     */
    private val calls = mutableListOf<String>()
    private val rooms = mutableMapOf<String, VideoChatModel>()

    private val dispatchers = unconfined()
    private val roomsStore = object : ChatMessagesStore {
        // Returns the id of the first room whose other member matches, or null when none does.
        override fun getChatTitle(customerId: String) = rooms.values.find { it.otherMemberId == customerId }?.roomId
        // Members the interactor should not need throw, so any use of them fails the test.
        override fun observeMessages(): Flow<List<VideoChatRoomSummary>> = error("not used")
        override val messages: List<VideoChatRoomSummary>? get() = error("not used")
        override fun observeUnreadCount(): Flow<Int> = error("not used")
    }
    private val roomStates = object : RoomStateRepository {
        override fun observeRoomState(roomId: String): Flow<VideoChatModel> = error("not used")
        override fun getRoomState(roomId: String) = rooms[roomId]
    }
    private val closer = object : ChatRoomCloser {
        // closeRoom calls are logged as "join <roomId>"; the test expects this call only for an
        // invited room.
        override suspend fun closeRoom(roomId: String) { calls += "join $roomId" }
    }
    private val creator = object : ChatCreator {
        override suspend fun createChat(customerId: String, ownId: String, welcomeMessage: String?, analyticSource: SunlightAnalyticBlock): String {
            // Logs the customer and own ids and always returns "!new", so the created room's id
            // can be checked.
            calls += "create $customerId $ownId"
            return "!new"
        }
    }

    private fun interactor(): VideoChatRoomCreateOrJoinInteractorImpl {
        val prefs = ProfilePreferences(RuntimeEnvironment.getApplication())
        // Stores own customer id "7", which appears as ownId in the logged "create 12 7".
        prefs.setCustomerId("7")
        return VideoChatRoomCreateOrJoinInteractorImpl(roomsStore, roomStates, closer, creator, prefs, dispatchers)
    }

    private fun room(id: String, customerId: String, state: VideoChatState) {
        // The customerId argument is the member that getChatTitle matches on.
        rooms[id] = VideoChatModel(id, "name", "", state, customerId, false)
    }

    @Test
    fun joinsAnInvitedRoomKeepsAJoinedOneAndMakesAMissingOne() = runBlocking {
        room("!a", "10", VideoChatState.INVITE_WAS_RECEIVED)
        room("!b", "11", VideoChatState.JOINED)

        // Customer "10" has invited room "!a", so "!a" is returned and logged as a join. Customer
        // "11" has joined room "!b", which is returned with no call. Customer "12" has no room, so
        // a chat is created with own id "7" and "!new" is returned.
        assertEquals("!a", interactor().generateSummary("10", SunlightAnalyticBlock.CHAT))
        assertEquals("!b", interactor().generateSummary("11", SunlightAnalyticBlock.CHAT))
        assertEquals("!new", interactor().generateSummary("12", SunlightAnalyticBlock.CHAT))
        assertEquals(listOf("join !a", "create 12 7"), calls)
    }
}
