/*
 * Creates a private direct chat with a customer and returns the new room id. An analytics event is
 * tracked first. The remaining work runs on the IO dispatcher: it reads the current session,
 * builds a room name from both ids, creates the room with the customer invited, and then
 * optionally posts a welcome message.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import analytics.chat2.ChatFirstMsgAnalytics
import app.chat.ChatCreator
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import matrix.StateStore
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import session.Session

internal class VideoChatCreateInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics,
) : ChatCreator {
    override suspend fun createChat(
        customerId: String,
        ownId: String,
        welcomeMessage: String?,
        analyticSource: SunlightAnalyticBlock,
    ): String {
        // Tracking happens before any session or room work, so the event is recorded even if room
        // creation later throws.
        analytics.track(ChatFirstMsgAnalytics(analyticSource))
        return withContext(dispatchersProvider.io()) {
            // Throws IllegalStateException when no session is open, so callers must open one
            // before creating a chat.
            val session = checkNotNull(StateStore.currentValue) {
                "Session must be opened for to create chat customerId = $customerId"
            }
            val roomName = buildRoomKey(customerId, ownId)

            val roomId = session.createRoom(
                customerIdToInvite = customerId,
                roomName = roomName
            )

            // If the new room is not found in the room list, or it has no timeline, the welcome
            // message is skipped without an error and the room id is still returned.
            if (welcomeMessage != null) {
                session.roomList.getRoom(roomId)?.timeline()?.sendTextMessage(
                    text = welcomeMessage
                )
            }

            roomId
        }
    }

    private suspend fun Session.createRoom(
        customerIdToInvite: String,
        roomName: String,
    ): String {
        // The invitee is placed on the same server as the own user, for example own "@me:host.org"
        // with customer "c1" gives "@c1:host.org".
        val userToInvite = "@${customerIdToInvite}:${sessionParams.userId.substringAfter(':')}"
        val params = CreateRoomParams().apply {
            visibility = RoomDirectoryVisibility.PRIVATE
            preset = CreateRoomPreset.PRESET_TRUSTED_PRIVATE_CHAT
            isDirect = true
            invitedUserIds.add(userToInvite)
            name = roomName
        }
        return roomList.createRoom(params)
    }

    // The ids are sorted, so the key does not depend on argument order.
    private fun buildRoomKey(customerId: String, ownId: String): String {
        // For example, customerId "b" and ownId "a" both give "a_b".
        return listOf(customerId, ownId).sorted().joinToString("_")
    }
}
