/*
 * Backend stand-in (see BackendServer): the video chat's settings (on, with the address of the chat server
 * stand-in in this process, chatserver.ChatServer) and the one-time password with which the signed-in
 * customer signs in to that chat server, which then knows the customers' names.
 */
package backend

import chatserver.ChatServer

object ChatHandlers {
    fun register(server: BackendServer) {
        fun chatServerUrl(call: BackendServer.Call) = call.baseUrl.removeSuffix("/") + "/chat"

        server.route("GET", "v3/chat/settings/") { call ->
            call.me()
            mapOf(
                "matrix_url" to chatServerUrl(call),
                "enabled" to true,
                "chat_list_screen" to mapOf(
                    "matches_title" to "Matches",
                    "chips_text" to "New",
                    "empty_list_title" to "No chats yet",
                ),
            )
        }
        server.route("GET", "v3/chat/otp/") { call ->
            val chat = ChatServer.at(chatServerUrl(call))
            // the customers' names, which the chat shows
            server.store.customers.forEach { (id, c) -> c.get("first_name")?.takeUnless { it.isJsonNull }?.let { chat.setDisplayName(id, it.asString) } }
            mapOf("matrix_otp" to chat.issueOneTimePassword(call.me().get("id").asString))
        }
    }
}
