/*
 * Holds three display strings for the chat list screen.
 */
package chat.screens

data class ChatListScreenData(
    val matchesTitle: String,
    val chipsText: String,
    val emptyListTitle: String
)
