/*
 * Backend stand-in (see BackendServer): reports of a customer or of a video review (ComplaintsApi).
 */
package backend

object ReportHandlers {
    fun register(server: BackendServer) {
        val store = server.store
        for (kind in listOf("user", "clip")) {
            server.route("POST", "v7/complaints/report/$kind/") { call ->
                val me = call.me().get("id").asString
                val id = call.json.get("id")?.asString ?: throw BackendServer.Refused(400, "no id")
                val known = if (kind == "user") id in store.customers else id in store.reviews
                if (!known) throw BackendServer.Refused(404, "no $kind $id")
                store.reports += BackendStore.Report(me, kind, id, call.json.get("text")?.asString.orEmpty())
                null
            }
        }
    }
}
