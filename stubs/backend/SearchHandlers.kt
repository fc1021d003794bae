/*
 * Backend stand-in (see BackendServer): the review search (SearchApi): the suggestions (the names of the store's
 * customers that hold the typed text), the facets of a search (the people tab with its count, and the customer's
 * search history, which a search adds to and delete-history clears) and the people tab's results.
 */
package backend

import com.google.gson.JsonObject

object SearchHandlers {
    fun register(server: BackendServer) {
        val store = server.store
        // The queries that each customer searched for, the newest first.
        val history = mutableMapOf<String, MutableList<String>>()
        fun name(customer: JsonObject) = (customer.get("first_name") ?: customer.get("name"))?.asString
        fun people(query: String) = store.customers.values.filter { query.isNotEmpty() && name(it)?.contains(query, ignoreCase = true) == true }

        server.route("GET", "v7/slplay/search/android/suggest/") { call ->
            val query = call.query["query"].orEmpty().trim()
            val names = store.customers.values
                .mapNotNull { name(it) }
                .filter { query.isNotEmpty() && it.contains(query, ignoreCase = true) }
                .distinct()
            mapOf("results" to names.map { mapOf("label" to it) })
        }
        server.route("GET", "v7/slplay/search/android/facets/") { call ->
            val query = call.query["query"].orEmpty().trim()
            val searched = history.getOrPut(call.me().get("id").asString) { mutableListOf() }
            if (query.isNotEmpty()) searched.apply { remove(query); add(0, query) }
            val count = people(query).size
            mapOf("history" to searched.toList(), "tabs" to mapOf("profile" to mapOf(
                "count" to count.toString(), "empty_placeholder" to "No one found", "is_empty" to (count == 0), "is_selected" to true,
            )))
        }
        server.route("GET", "v7/slplay/search/android/profile/search/") { call ->
            call.me()
            val found = people(call.query["query"].orEmpty().trim())
            mapOf("results" to found.map { customer ->
                val id = customer.get("id").asString
                val clips = store.reviews.values.count { it.getAsJsonObject("author")?.getAsJsonObject("blogger_profile")?.get("id")?.asString == id }
                mapOf("avatar" to mapOf("url" to customer.get("avatar")?.asString), "nickname" to name(customer), "marker_icon" to null,
                    "label" to "$clips videos", "customer_id" to id)
            }, "pagination" to mapOf("prev_page_params" to null, "next_page_params" to null))
        }
        server.route("POST", "v7/slplay/search/android/delete-history/") { call ->
            val searched = history[call.me().get("id").asString]
            if (call.json.get("all")?.takeUnless { it.isJsonNull }?.asBoolean == true) searched?.clear()
            else call.json.get("value")?.takeUnless { it.isJsonNull }?.asString?.let { searched?.remove(it) }
            null
        }
    }
}
