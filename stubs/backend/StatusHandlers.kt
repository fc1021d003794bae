/*
 * Backend stand-in (see BackendServer): what the app reports as it runs, the customers' online status
 * (its pings, RenreRelStatusRepository), the analytics events (EventsRemoteSource) and the pushes whose receipt
 * it confirms (PushConfirmApi), kept in the store.
 */
package backend

object StatusHandlers {
    /** Without a ping delay in the config, the app is taken to ping once a minute. */
    private const val DEFAULT_PING_DELAY_SECONDS = 60L

    fun register(server: BackendServer) {
        val store = server.store

        /** Online while the last ping is less than two ping delays old. */
        fun status(id: String): Map<String, String> {
            val delay = store.config.getAsJsonObject("base").get("customer_status_service_ping_delay_second")?.asLong
                ?: DEFAULT_PING_DELAY_SECONDS
            val last = store.pings[id]
            val online = last != null && System.currentTimeMillis() - last < 2 * delay * 1000
            return mapOf("customer_id" to id, "status" to if (online) "online" else "offline")
        }

        server.route("POST", "x/customer-status/v1/ping/") { call ->
            store.pings[call.me().get("id").asString] = System.currentTimeMillis()
            null
        }
        server.route("GET", "x/customer-status/v1/{customer_id}/status/") { call -> status(call.path[0]) }
        server.route("POST", "x/customer-status/v1/status/") { call ->
            mapOf("customer_ids" to call.json.getAsJsonArray("customer_ids").map { status(it.asString) })
        }
        server.route("POST", "v3/customers/pushes/{approve_push_id}/approve/") { call -> store.approvedPushes += call.path[0]; null }
        for (path in listOf("x/events/raw/", "x/events/raw/action/")) {
            server.route("POST", path) { call -> store.events += String(call.body); null }
        }
    }
}
