/*
 * Picks one chat-screen state for each engine chat state and passes the error along for
 * UnreadEntity. Because this is a when expression with no else, every ChatState needs its own
 * branch to compile.
 */
package app.videochat.mapper

import chat.ChatState
import chat.screens.ChatScreenState

/** The chat screens' state of the engine's chat session. */
class RoomStateMapper {

    fun map(state: ChatState): ChatScreenState = when (state) {
        ChatState.ChatEnabledState -> ChatScreenState.Idle
        ChatState.ChatDisabledState -> ChatScreenState.Empty
        ChatState.ReadEntity -> ChatScreenState.Loading
        is ChatState.HiddenEntity -> ChatScreenState.Content
        is ChatState.UnreadEntity -> ChatScreenState.ERROR(state.error)
    }
}
