/*
 * Backend stand-in (see BackendServer): the VK API methods that the mini-app library calls (`method/NAME`, the form's
 * or query's parameters), answered in the VK API's shape ({"response": ...} or {"error": ...}). Billing is a plain
 * stand-in: no payment is made here, so an order it creates stays unpaid ("waiting"). The identity card: IdentityHandlers.
 * storage.getKeys: the mini-app's values of the keys asked (BackendStore.appStorage; "" for a key it lacks).
 * calls.start: a call of the group, answered with its join link (no call is held).
 * Other methods: VK's error 3.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object VkApiHandlers {
    fun register(server: BackendServer) {
        var lastOrderId = 0
        var lastCallId = 0
        val identity = IdentityHandlers()
        for (verb in listOf("GET", "POST")) {
            server.route(verb, "method/{name}") { call ->
                val params = if (verb == "GET") JsonObject().apply { call.query.forEach(::addProperty) } else call.json
                val answer = when (call.path[0]) {
                    "orders.createSubscription", "orders.resumeSubscription" -> JsonObject().apply {
                        add("response", JsonObject().apply {
                            addProperty("status", "waiting")
                            addProperty("order_id", params.get("order_id")?.asInt ?: ++lastOrderId)
                        })
                    }
                    "calls.start" -> JsonObject().apply {
                        add("response", JsonObject().apply {
                            addProperty("join_link", "https://vk.com/call/join/${params.get("group_id").asString}-${++lastCallId}")
                        })
                    }
                    "storage.getKeys" -> JsonObject().apply {
                        val values = server.store.appStorage[params.get("app_id").asString].orEmpty()
                        add("response", JsonArray().apply {
                            params.get("keys").asString.split(",").forEach { key ->
                                add(JsonObject().apply { addProperty("key", key); addProperty("value", values[key] ?: "") })
                            }
                        })
                    }
                    else -> identity.answer(call.path[0], params) ?: JsonObject().apply {
                        add("error", JsonObject().apply {
                            addProperty("error_code", 3)
                            addProperty("error_msg", "Unknown method passed")
                        })
                    }
                }
                BackendServer.Raw(BackendServer.gson.toJson(answer).toByteArray(), "application/json; charset=utf-8")
            }
        }
    }
}
