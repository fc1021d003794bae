package app.chat

import chat.screens.ChatListScreenData
import chat.screens.ChatScreenState

public interface ChatSession {

    /**
     * Returns null when no configuration is available, so callers must handle absence.
     */
    public fun getConfig(): ChatListScreenData?

    public fun observeEvents(): kotlinx.coroutines.flow.t_2<ChatScreenState>

    public fun disconnect()

    /**
     * Suspends, unlike disconnect, so callers must invoke it from a coroutine.
     */
    public suspend fun reconnect()
}
