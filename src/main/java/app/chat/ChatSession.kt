/*
 * Exposes a chat session's list-screen config, a StateFlow of screen state, a disconnect call and
 * a suspending reconnect.
 */
package app.chat

import chat.screens.ChatListScreenData
import chat.screens.ChatScreenState
import kotlinx.coroutines.flow.StateFlow

public interface ChatSession {

    /**
     * The config is nullable, so callers must handle a missing value.
     */
    public fun getConfig(): ChatListScreenData?

    public fun observeEvents(): StateFlow<ChatScreenState>

    public fun disconnect()

    public suspend fun reconnect()
}
