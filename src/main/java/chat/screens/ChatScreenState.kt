/*
 * A closed set of chat screen states. Only ERROR carries data: the failure throwable.
 */
package chat.screens

sealed class ChatScreenState {
    object Idle : ChatScreenState()
    object Loading : ChatScreenState()
    object Content : ChatScreenState()
    object Empty : ChatScreenState()
    data class ERROR(val throwable: Throwable) : ChatScreenState()
}
