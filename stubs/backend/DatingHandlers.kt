/*
 * Backend stand-in (see BackendServer): sympathies between customers and the dating switch of one's
 * own profile (DatingApi).
 */
package backend

object DatingHandlers {
    fun register(server: BackendServer) {
        val store = server.store
        fun liked(from: String, to: String) = store.sympathies[from].orEmpty().contains(to)

        server.route("POST", "v7/dating/sympathy/{customer_id}/create/") { call ->
            val me = call.me().get("id").asString
            val other = call.path[0]
            if (other !in store.customers) throw BackendServer.Refused(404, "no customer $other")
            store.sympathies.getOrPut(me) { mutableSetOf() } += other
            mapOf("sympathy" to mapOf("status" to if (liked(other, me)) "MUTUAL_SYMPATHY" else "YOUR_SYMPATHY"))
        }
        server.route("POST", "v7/dating/sympathy/{customer_id}/delete/") { call ->
            val me = call.me().get("id").asString
            val other = call.path[0]
            store.sympathies[me]?.remove(other)
            mapOf("sympathy" to mapOf("status" to if (liked(other, me)) "SYMPATHY_FOR_YOU" else "SYMPATHY_CANCELED"))
        }
        for (action in listOf("enable", "disable")) {
            server.route("POST", "v8/customers/blogger/{customer_id}/dating/$action/") { call ->
                val me = call.me().get("id").asString
                if (call.path[0] != me) throw BackendServer.Refused(403, "not your profile")
                if (action == "enable") store.datingEnabled += me else store.datingEnabled -= me
                mapOf("dating" to mapOf("is_enabled" to (me in store.datingEnabled), "description" to ""))
            }
        }
    }
}
