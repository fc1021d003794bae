package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import app.banner.BannerItem
import app.chat.ChatMessagesStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * One reload of the rooms per refresh tick: the skeleton rows first, then each list of rooms as
 * rows, joining the rooms with invites and setting the empty rooms aside for the banner.
 */
internal class ChatListViewModelSpecialInlinedFlatMapLatestClosure(
    private val chatRoomsInteractor: ChatMessagesStore,
    private val viewModel: ChatListViewModel
) : suspend (FlowCollector<List<BannerItem>>, Long) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<BannerItem>>, tick: Long) {
        collector.emitAll(
            chatRoomsInteractor.observeMessages()
                .map(ChatListViewModelRoomsFlowClosure1x1(viewModel, tick))
                .onEach(ChatListViewModelRoomsFlowClosure1x2(viewModel))
                .map(ChatListViewModelRoomsFlowClosure1x3(viewModel))
                .onStart(ChatListViewModelRoomsFlowClosure1x4(viewModel))
        )
    }
}
