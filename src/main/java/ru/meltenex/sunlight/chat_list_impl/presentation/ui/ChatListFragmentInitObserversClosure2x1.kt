/*
 * Collects the view model's loadingState flow into a LoadingStateCollector, so invoke suspends
 * until that flow completes or the coroutine is cancelled.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import kotlinx.coroutines.CoroutineScope

class ChatListFragmentInitObserversClosure2x1(
    private val fragment: ChatListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.loadingState.collect(LoadingStateCollector(fragment))
    }
}
