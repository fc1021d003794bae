package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.ChatListViewModel

/** Hands each list of rooms (with the banner) that the view model emits to the fragment. */
class ChatListFragmentInitObserversClosure1x1x1(
    private val viewModel: ChatListViewModel,
    private val fragment: ChatListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.roomsWithBannerFlow.collect(fragment::handleData)
    }
}
