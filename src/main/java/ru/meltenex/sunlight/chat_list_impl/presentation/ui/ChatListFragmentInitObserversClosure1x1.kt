/*
 * Launches a child coroutine in the given scope that runs
 * ChatListFragmentInitObserversClosure1x1x1 with this view model and fragment; invoke returns once
 * the coroutine has been launched.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.ChatListViewModel

class ChatListFragmentInitObserversClosure1x1(
    private val viewModel: ChatListViewModel,
    private val fragment: ChatListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = ChatListFragmentInitObserversClosure1x1x1(viewModel, fragment))
    }

}
