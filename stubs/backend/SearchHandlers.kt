/*
 * Backend stand-in (see BackendServer): the review search's suggestions (SearchApi.getSuggestions):
 * the names of the store's customers that hold the typed text.
 */
package backend

object SearchHandlers {
    fun register(server: BackendServer) {
        val store = server.store

        server.route("GET", "v7/slplay/search/android/suggest/") { call ->
            val query = call.query["query"].orEmpty().trim()
            val names = store.customers.values
                .mapNotNull { (it.get("first_name") ?: it.get("name"))?.asString }
                .filter { query.isNotEmpty() && it.contains(query, ignoreCase = true) }
                .distinct()
            mapOf("results" to names.map { mapOf("label" to it) })
        }
    }
}
