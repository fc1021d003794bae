package com.vk.superapp.browser.internal.bridges.js.features

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import reactive.ApiCall

/**
 * Registry for JS action handlers.
 */
object JsActionRegistry {
    /**
     * Concurrent maps let handlers be registered, cleared and invoked from different threads.
     */
    private val actionHandlers = ConcurrentHashMap<String, (JSONObject?) -> JSONObject>()

    /**
     * Registry for asynchronous JS action handlers.
     */
    private val asyncActionHandlers = ConcurrentHashMap<String, (JSONObject?) -> ApiCall<JSONObject>>()

    /**
     * Register a handler for a specific action.
     *
     * @param action The action identifier
     * @param handler Function that takes the request data and returns a JSON response
     */
    fun registerHandler(action: String, handler: (JSONObject?) -> JSONObject) {
        // A second registration for the same action replaces the first. Only the synchronous map
        // is written here.
        actionHandlers[action] = handler
    }

    /**
     * Clear all registered action handlers.
     */
    fun clearHandlers() {
        actionHandlers.clear()
        // Both the synchronous and asynchronous maps are emptied.
        asyncActionHandlers.clear()
    }

    /**
     * Invoke the asynchronous handler registered for a specific action.
     *
     * @param action The action identifier.
     * @param data The JSON data to be processed by the handler.
     * @return The [ApiCall] object, or `null` if no handler is registered for the action.
     */
    fun invokeAsyncHandler(action: String, data: JSONObject?): ApiCall<JSONObject>? {
        // Returns null when no handler exists; data is passed to the handler as given, null
        // included.
        return asyncActionHandlers[action]?.invoke(data)
    }

    /**
     * Invoke the handler registered for a specific action.
     *
     * @param action The action identifier
     * @param data The JSON data to be processed by the handler
     * @return The handler's response or null if no handler is registered
     */
    fun invokeHandler(action: String, data: JSONObject?): JSONObject? {
        return actionHandlers[action]?.invoke(data)
    }
}
