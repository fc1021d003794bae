/*
 * Builds the ClientError payloads sent back over the JS bridge, each stamped with the request id
 * the bridge reports for the event. Typed builders cover access denied, background restriction,
 * connection loss, invalid params, unsupported platform and user denial. resolveError and
 * resolveBrowserError pick one of them from a thrown exception. parseParams and sendErrorResponse
 * go further: they wrap the error with a JsBridgeErrorResponder and push it through
 * bridge.sendResponse. The browser variants differ only in reading the request id from a
 * BrowserBridge instead of a JsApiBridge.
 */
package com.vk.superapp.browser.internal.bridges

import bridge.ErrorReason
import bridge.ReasonAccessDenied
import bridge.ReasonActionCantUseInBackground
import bridge.ReasonConnectionLost
import bridge.ReasonInvalidParams
import app.superapp.bridge.ReasonUnknownError
import app.superapp.bridge.ReasonUnsupportedPlatform
import app.superapp.bridge.ReasonUserDenied
import com.google.gson.Gson
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.base.js.bridge.Responses.ClientError
import com.vk.superapp.base.js.bridge.Responses.ClientError.ErrorData
import com.vk.superapp.base.js.bridge.Responses.ClientError.ErrorData.Type
import com.vk.superapp.browser.internal.browser.BrowserBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.js.bridge.events.EventNames

internal object BridgeErrors {

    /**
     * One Gson instance is shared by every parseParams call.
     */
    private val gson: Gson = Gson()

    /**
     * description defaults to null, so unless a caller passes text the error carries only its
     * type, reason object and request id.
     */
    fun accessDeniedError(event: EventNames, bridge: JsApiBridge, description: String? = null): ClientError {
        val requestId = bridge.getRequestId(event)
        return ClientError(
            errorData = ErrorData(
                type = Type.REASON_ACCESS_DENIED,
                description = description,
                reasonAccessDenied = ReasonAccessDenied()
            ),
            requestId = requestId
        )
    }

    /**
     * Sets no description; sendErrorResponse sends exactly this payload.
     */
    fun backgroundRestrictedError(event: EventNames, bridge: JsApiBridge): ClientError {
        val requestId = bridge.getRequestId(event)
        return ClientError(
            errorData = ErrorData(
                type = Type.REASON_ACTION_CANT_USE_IN_BACKGROUND,
                reasonActionCantUseInBackground = ReasonActionCantUseInBackground()
            ),
            requestId = requestId
        )
    }

    fun connectionLostError(
        event: EventNames,
        bridge: JsApiBridge,
        description: String?
    ): ClientError {
        val requestId = bridge.getRequestId(event)
        return ClientError(
            errorData = ErrorData(
                type = Type.REASON_CONNECTION_LOST,
                description = description,
                reasonConnectionLost = ReasonConnectionLost()
            ),
            requestId = requestId
        )
    }

    /**
     * Same payload as connectionLostError, but the request id comes from a BrowserBridge.
     */
    fun connectionLostInBrowser(
        event: EventNames,
        bridge: BrowserBridge,
        description: String?
    ): ClientError {
        val requestId = bridge.getRequestId(event)
        return ClientError(
            errorData = ErrorData(
                type = Type.REASON_CONNECTION_LOST,
                description = description,
                reasonConnectionLost = ReasonConnectionLost()
            ),
            requestId = requestId
        )
    }

    /**
     * Order matters: the connection-lost check runs first, so a code accepted by both predicates
     * becomes a connection-lost error. Any other throwable, including a VKApiExecutionException
     * with an unrecognised code, falls to unknownError. unknownError keeps errorMsg only for
     * VKApiExecutionException, so an IOException, for example, yields a null description.
     */
    fun resolveError(event: EventNames, bridge: JsApiBridge, throwable: Throwable) =
        when {
            throwable is VKApiExecutionException && VkAppsErrors.isConnectionLostCode(throwable.code) -> connectionLostError(event, bridge, throwable.errorMsg)
            throwable is VKApiExecutionException && VkAppsErrors.isUserDeniedCode(throwable.code) -> userDeniedError(event, bridge, throwable.errorMsg)
            else -> unknownError(bridge.getRequestId(event), throwable)
        }

    /**
     * Same decision order as resolveError, but every branch reads its request id from a
     * BrowserBridge.
     */
    fun resolveBrowserError(event: EventNames, bridge: BrowserBridge, throwable: Throwable) =
        when {
            throwable is VKApiExecutionException && VkAppsErrors.isConnectionLostCode(throwable.code) -> connectionLostInBrowser(
                event,
                bridge,
                throwable.errorMsg
            )
            throwable is VKApiExecutionException && VkAppsErrors.isUserDeniedCode(throwable.code) -> userDeniedBrowserError(
                event,
                bridge,
                throwable.errorMsg
            )
            else -> unknownError(bridge.getRequestId(event), throwable)
        }

    /**
     * parseParams calls this without a description, so parse failures reach the page with only the
     * type and request id.
     */
    fun invalidParamsError(event: EventNames, bridge: JsApiBridge, description: String? = null): ClientError {
        val requestId = bridge.getRequestId(event)
        return ClientError(
            errorData = ErrorData(
                type = Type.REASON_INVALID_PARAMS,
                description = description,
                reasonInvalidParams = ReasonInvalidParams()
            ),
            requestId = requestId
        )
    }

    /**
     * No description is set for this reason.
     */
    fun unsupportedPlatformError(event: EventNames, bridge: JsApiBridge): ClientError {
        val requestId = bridge.getRequestId(event)
        return ClientError(
            errorData = ErrorData(
                type = Type.REASON_UNSUPPORTED_PLATFORM,
                reasonUnsupportedPlatform = ReasonUnsupportedPlatform()
            ),
            requestId = requestId
        )
    }

    fun userDeniedError(event: EventNames, bridge: JsApiBridge, description: String? = null): ClientError {
        val requestId = bridge.getRequestId(event)
        return ClientError(
            errorData = ErrorData(
                type = Type.REASON_USER_DENIED,
                description = description,
                reasonUserDenied = ReasonUserDenied()
            ),
            requestId = requestId
        )
    }

    /**
     * Mirrors userDeniedError for BrowserBridge callers; description also defaults to null.
     */
    fun userDeniedBrowserError(event: EventNames, bridge: BrowserBridge, description: String? = null): ClientError {
        val requestId = bridge.getRequestId(event)
        return ClientError(
            errorData = ErrorData(
                type = Type.REASON_USER_DENIED,
                description = description,
                reasonUserDenied = ReasonUserDenied()
            ),
            requestId = requestId
        )
    }

    // Missing or unparsable data is answered with an invalid-params error and yields null.
    fun <T : ErrorReason> parseParams(
        data: String?,
        paramClass: Class<T>,
        event: EventNames,
        bridge: JsApiBridge,
        createError: JsBridgeErrorResponder
    ): T? = try {
        // A null payload is rejected before Gson sees it: the page gets its invalid-params answer
        // here and the caller receives null.
        if (data == null) {
            bridge.sendResponse(event, createError.toClientErrorResponse(invalidParamsError(event, bridge)))
            null
        } else {
            // Any exception Gson throws, such as a JsonSyntaxException for malformed JSON, lands
            // in the catch below and produces the same invalid-params response.
            gson.fromJson(data, paramClass)
        }
    } catch (ignored: Exception) {
        bridge.sendResponse(event, createError.toClientErrorResponse(invalidParamsError(event, bridge)))
        null
    }

    /**
     * Always sends the background-restricted error for the event, wrapped by createError.
     */
    fun sendErrorResponse(event: EventNames, bridge: JsApiBridge, createError: JsBridgeErrorResponder) {
        bridge.sendResponse(event, createError.toClientErrorResponse(backgroundRestrictedError(event, bridge)))
    }

    /**
     * Shared fallback for both resolve methods; it takes a ready request id, so either bridge type
     * can supply it.
     */
    private fun unknownError(requestId: String, throwable: Throwable) =
        ClientError(
            errorData = ErrorData(
                type = Type.REASON_UNKNOWN_ERROR,
                description = (throwable as? VKApiExecutionException)?.errorMsg,
                reasonUnknownError = ReasonUnknownError()
            ),
            requestId = requestId
        )
}
