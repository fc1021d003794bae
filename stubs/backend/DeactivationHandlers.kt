/*
 * Backend stand-in (see BackendServer): deleting one's account (BelveViaApi): the agreement that the
 * store holds, a code "sent" to the customer (printed to the log, as at sign-in) and its check, which
 * deletes the customer, their clips and likes, and ends their sessions.
 */
package backend

object DeactivationHandlers {
    private const val CODE_SECONDS = 60

    fun register(server: BackendServer) {
        val store = server.store
        server.route("GET", "modules/customer-deactivation/v1/bootstrap/") { call ->
            call.me()
            store.deactivationAgreement
        }
        server.route("POST", "modules/customer-deactivation/v1/send/") { call ->
            val me = call.me()
            val code = store.newCode()
            store.deactivationCodes[me.get("id").asString] =
                BackendStore.DeactivationCode(code, System.currentTimeMillis() + CODE_SECONDS * 1000L)
            val login = (me.get("phone") ?: me.get("email"))?.asString.orEmpty()
            BackendServer.log("deactivation code for $login: $code")
            mapOf("title" to "Enter the code sent to $login", "expire_seconds" to CODE_SECONDS)
        }
        server.route("POST", "modules/customer-deactivation/v1/check/") { call ->
            val id = call.me().get("id").asString
            val sent = store.deactivationCodes[id]
            when {
                sent == null -> throw BackendServer.Refused(400, "no code was sent")
                sent.expiresAt < System.currentTimeMillis() -> refusal("The code has expired", "Ask for a new code")
                call.json.get("code")?.asString != sent.code -> refusal("Wrong code", "The code does not match the one sent")
                else -> {
                    store.deactivationCodes.remove(id)
                    store.customers.remove(id)
                    // Their likes go; their key stays, so a page of likers that ended with them goes on after them.
                    store.sympathies[id]?.clear()
                    store.reviews.values.removeAll { it.getAsJsonObject("author").getAsJsonObject("blogger_profile").get("id").asString == id }
                    store.sessions.values.removeAll { it == id }
                    mapOf("success" to "Your account is deleted")
                }
            }
        }
    }

    private fun refusal(title: String, text: String) =
        mapOf("error" to mapOf("title" to title, "error_text" to text, "buttons" to emptyList<Any>()))
}
