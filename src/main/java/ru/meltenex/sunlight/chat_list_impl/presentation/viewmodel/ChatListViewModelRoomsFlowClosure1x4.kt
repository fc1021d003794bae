/*
 * Flow builder block that reads the view model's rooms once and emits that single snapshot to the
 * collector.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.banner.BannerItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ChatListViewModelRoomsFlowClosure1x4(
    private val viewModel: ChatListViewModel
) : suspend (FlowCollector<List<BannerItem>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<BannerItem>>) {
        // The getter runs in viewModelScope's context, and emit then resumes in the collector's
        // own context.
        val snapshot = withContext(viewModel.viewModelScope.coroutineContext) { viewModel.rooms }
        collector.emit(snapshot)
    }
}
