/*
 * Base for libverify states that serialize themselves into the payload of state-change events,
 * combining the state name, the loader flag and per-state extras.
 */
package com.vk.superapp.browser.internal.bridges.js.features.libverify

import org.json.JSONObject

internal abstract class AbstractLibverifyState {

    abstract val stateName: String

    open val extras: Map<String, Any?> = emptyMap()

    fun toJson(showLoader: Boolean): JSONObject =
        JSONObject().apply {
            put("current_state", stateName)
            put("current_loader_state", showLoader)
            extras.entries.forEach {
                put(it.key, it.value)
            }
        }

}
