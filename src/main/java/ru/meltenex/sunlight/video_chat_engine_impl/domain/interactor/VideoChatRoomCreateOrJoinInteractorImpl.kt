/*
 * Resolves a room id for a customer by looking up an existing id with getChatTitle. If an id is
 * found, it fetches that room's state, calls closeRoom when the state is INVITE_WAS_RECEIVED, and
 * then returns the same id. If no id is found, it creates a chat from the customer id, the current
 * user id from profile preferences and the analytic block, and returns createChat's result. The
 * whole sequence runs on the IO dispatcher.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatCreator
import app.chat.ChatMessagesStore
import app.chat.ChatRoomCloser
import app.chat.ChatSummaryGenerator
import app.chat.RoomStateRepository
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState

/**
 * Интерактор создания или присоединения к комнате.
 */
internal class VideoChatRoomCreateOrJoinInteractorImpl(
    /**
     * Интерактор получение комнат.
     */
    private val videoChatGetRoomsInteractor: ChatMessagesStore,

    /**
     * Интерактор получение описание комнаты по RoomId.
     */
    private val videoChatGetInfoByRoomIdInteractor: RoomStateRepository,

    /**
     * Интерактор принятия приглашения.
     */
    private val videoChatAcceptInviteInteractor: ChatRoomCloser,

    /**
     * Интерактор создание комнаты/инвайта в комнату.
     */
    private val videoChatCreateInteractor: ChatCreator,

    private val profilePreferences: ProfilePreferences,

    private val dispatchersProvider: DispatchersProvider
) : ChatSummaryGenerator {

    override suspend fun generateSummary(
        customerId: String,
        analyticSource: SunlightAnalyticBlock
    ): String = withContext(dispatchersProvider.io()) {

        val userRoomId = videoChatGetRoomsInteractor.getChatTitle(
            customerId = customerId
        )

        return@withContext if (userRoomId != null) {

            val roomInfo = videoChatGetInfoByRoomIdInteractor.getRoomState(
                roomId = userRoomId
            )

            // A null room state is handled like any other non-matching state: the safe call gives
            // null, the comparison is false and closeRoom is skipped, but the existing id is still
            // returned.
            if (roomInfo?.state == VideoChatState.INVITE_WAS_RECEIVED) {

                videoChatAcceptInviteInteractor.closeRoom(
                    roomId = userRoomId
                )
            }

            return@withContext userRoomId
        } else {

            // This branch is reached only when the lookup returned null, so a new chat is created
            // only for customers with no known room id.
            videoChatCreateInteractor.createChat(
                customerId = customerId,
                ownId = profilePreferences.getUserId(),
                analyticSource = analyticSource
            )
        }
    }
}
