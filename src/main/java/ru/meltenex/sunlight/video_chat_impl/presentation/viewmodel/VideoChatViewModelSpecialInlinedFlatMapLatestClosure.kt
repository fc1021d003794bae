package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.screens.VideoChatModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Switches to the room info flow of the latest room id; a null id yields an empty flow.
 */
class VideoChatViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: VideoChatViewModel,
) : suspend (FlowCollector<VideoChatModel?>, String?) -> Unit {

    /**
     * A null room id completes without emitting, so collectors see no room info until a non-null
     * id arrives.
     */
    override suspend fun invoke(collector: FlowCollector<VideoChatModel?>, roomId: String?) {
        // Each new id starts a fresh getRoomInfo flow, and the one for the previous id is
        // cancelled.
        val roomInfo: Flow<VideoChatModel?> = if (roomId == null) emptyFlow() else viewModel.videoChatGetInfoByRoomIdInteractor.observeRoomState(roomId)
        collector.emitAll(roomInfo)
    }
}
