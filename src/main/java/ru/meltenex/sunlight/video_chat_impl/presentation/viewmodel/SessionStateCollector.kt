/*
 * Watches chat screen states and, on ERROR only, asks the view model to show an error whose retry
 * action reinitialises the session and room; other states are ignored.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import chat.screens.ChatScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStateCollector(private val viewModel: VideoChatViewModel) :
    FlowCollector<ChatScreenState> {
    override suspend fun emit(value: ChatScreenState) {
        if (value is ChatScreenState.ERROR) {
            viewModel.showError {
                refreshSession(viewModel)
            }
        }
    }

    // Колбэк повтора, передаваемый вместе с ошибкой сессии
    private fun refreshSession(viewModel: VideoChatViewModel) {
        viewModel.initSessionAndRoom()
    }
}
