/*
 * Forwards a video chat model only when its other-member id is present and the view model's
 * resolver maps it to a non-empty result.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.screens.VideoChatModel
import kotlinx.coroutines.flow.FlowCollector

class ChatRoomModelFilterCollector(
    private val collector: FlowCollector<VideoChatModel?>,
    private val viewModel: VideoChatViewModel
) : FlowCollector<VideoChatModel?> {
    override suspend fun emit(value: VideoChatModel?) {
        // Пропускаем модель только при непустом id собеседника после маппинга
        val other = value?.otherMemberId
        // A null model or null id gives false before the mapper is ever called.
        val valid = other != null && viewModel.customerIdFromChatIdMapper.resolve(other).isEmpty().not()
        if (valid) {
            collector.emit(value)
        }
    }
}
