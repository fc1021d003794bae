/*
 * Asks apps.getScopes for one scope type and returns a map from each scope's name to its title.
 */
package com.vk.superapp.api.internal.requests.app

import com.vk.superapp.api.internal.ApiExecutor
import org.json.JSONObject

/**
 * Request for apps.getScopes method
 *
 * @param type: Scope type
 */
internal class AppScopesRequest(
    type: String
) : ApiExecutor<Map<String, String>>(method = "apps.getScopes") {

    init {
        addStringParam("type", type)
    }

    override fun parseResponse(responseJson: JSONObject): Map<String, String> {
        val items = responseJson.getJSONObject("response").getJSONArray("items")
        // Each item is cast to JSONObject, so a non-object entry fails the parse; entries rejected
        // by fromJson are dropped, and a repeated name keeps the last title.
        return items.map { it as JSONObject }
            .map { AppScope.fromJson(it) }
            .filterNotNull()
            .associate { it.name to it.title }
    }

    class AppScope(val name: String, val title: String) {
        companion object {
            // Entries without both name and title are skipped
            fun fromJson(json: JSONObject): AppScope? {
                val name = json.optString("name")
                val title = json.optString("title")
                return when {
                    // One present field is enough to keep an entry, for example a name with no
                    // title.
                    name.isEmpty() && title.isEmpty() -> null
                    else -> AppScope(name, title)
                }
            }
        }
    }
}
