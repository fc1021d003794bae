/*
 * Function object that converts each ChatState into a ChatScreenState by delegating entirely to
 * the injected RoomStateMapper; it keeps no state of its own.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.videochat.mapper.RoomStateMapper
import chat.screens.ChatScreenState as VideoChatSessionState
import chat.ChatState as MatrixSessionState

internal class VideoChatAuthInteractorImplSessionStateFlowClosure2x1(
    private val mapper: RoomStateMapper
) : (MatrixSessionState) -> VideoChatSessionState {
    override fun invoke(state: MatrixSessionState): VideoChatSessionState = mapper.map(state)
}
