/*
 * Handles the mini app's call methods: whether a group's call is active, joining a call by link,
 * and starting a new call. Each handler checks with the bridge that the method is allowed and
 * needs the presenter's app to have calls enabled. It answers through the bridge with a result, an
 * error or a throwable. Handlers read the presenter when they run, so they use the one set last by
 * setPresenter. Joining runs behind a lock and a UI callback whose accept, reject, leave and
 * finish outcomes become a result, an error or events.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import app.browser.MiniAppView
import org.json.JSONException
import org.json.JSONObject

/**
 * Delegate for processing calls (calls api).
 */
internal class JsCallsDelegate(
    private val bridge: JsVkBrowserCoreBridge,
    private var presenter: MiniAppView?
) {
    /**
     * Swaps the presenter that every later handler call reads.
     */
    fun setPresenter(presenter: MiniAppView) {
        this.presenter = presenter
    }

    fun sendGetStatus(data: String?) {
        val callType = JsApiMethodType.CALL_GET_STATUS
        if (!bridge.checkMethodAllowed(callType, data)) return
        // A null presenter or app also fails this test, because it compares with true, so the web
        // side gets UNSUPPORTED_PLATFORM.
        if (presenter?.app?.isCallsEnabled() != true) {
            bridge.sendError(callType, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
            return
        }
        val activeCallExists: (Long) -> Unit = { groupId ->
            val data = JSONObject().apply {
                put("is_active", SuperappBridgeHelper.calls().isCallActive(groupId))
                put("result", true)
            }
            bridge.sendResult(callType, data)
        }
        // With no group id, the lambda never runs and no answer is sent.
        presenter?.groupId?.let(activeCallExists)
    }

    fun sendJoin(data: String?) {
        // Without a group id this returns before the permission check and sends nothing back.
        val groupId = presenter?.groupId ?: return
        val callType = JsApiMethodType.CALL_JOIN
        if (!bridge.checkMethodAllowed(callType, data)) return

        if (presenter?.app?.isCallsEnabled() != true) {
            bridge.sendError(callType, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
            return
        }

        // A non-JSON payload gets its JSONException sent back as an error; a missing
        // or empty "join_link" gets MISSING_PARAMS.
        val joinLink = try {
            data?.let { JSONObject(it).optString("join_link") }
        } catch (e: JSONException) {
            bridge.sendThrowable(callType, e)
            return
        }
        // Null data also lands here, because the let then yields null.
        if (joinLink.isNullOrEmpty()) {
            bridge.sendError(callType, VkAppsErrors.Client.MISSING_PARAMS)
            return
        }

        // An existing active call is rejected with CUSTOM_ERROR before any lock or UI is involved.
        if (SuperappBridgeHelper.calls().hasActiveCall()) {
            bridge.sendError(callType, VkAppsErrors.Client.CUSTOM_ERROR)
            return
        }

        // Leave and finish events share this object, so both carry the reason "general".
        val callInfo: JSONObject = JSONObject().apply { put("reason", "general") }

        // Runs on accept. It opens the call only when a context is found, but reports success
        // either way.
        val joinCall: () -> Unit = {
            bridge.findContext()?.let { SuperappBridgeHelper.calls().openCall(it) }

            val data = JSONObject().apply { put("result", true) }
            bridge.sendResult(JsApiMethodType.CALL_JOIN, data)
        }

        val cancelJoinCall: () -> Unit = {
            bridge.sendError(JsApiMethodType.CALL_JOIN, VkAppsErrors.Client.ACCESS_DENIED)
        }

        val callFinished: () -> Unit = {
            bridge.sendEvent(JsApiEvent.CALL_FINISHED, callInfo)
        }
        val callLeft: () -> Unit = {
            bridge.sendEvent(JsApiEvent.CALL_LEFT, callInfo)
        }

        val joinCallUi: () -> Unit = {
            val uiRouterCallback = UiRouterCallback(
                acceptCallback = joinCall,
                rejectCallback = cancelJoinCall,
                leaveCallback = callLeft,
                finishCallback = callFinished
            )
            SuperappBridgeHelper.calls().join(groupId, joinLink, uiRouterCallback)
        }

        val lockFailed: () -> Unit = {
            bridge.sendError(JsApiMethodType.CALL_JOIN, VkAppsErrors.Client.USER_DENIED)
        }

        // joinCallUi is handed to the lock together with lockFailed, which answers USER_DENIED.
        SuperappBridgeHelper.calls().runWithLock(joinCallUi, lockFailed)
    }

    fun sendStart(data: String?) {
        val callType = JsApiMethodType.CALL_START
        if (!bridge.checkMethodAllowed(callType, data)) return
        if (presenter?.app?.isCallsEnabled() != true) {
            bridge.sendError(callType, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
            return
        }
        try {
            val callbacks = presenter?.callbacks
            val groupId = presenter?.groupId
            // If callbacks or the group id is null, no answer is sent. Callbacks are only checked
            // here.
            if (callbacks != null && groupId != null) {
                // The answer comes asynchronously: success sends the banner's join link, failure
                // sends the error.
                SuperappBridgeHelper.api().calls().startCall(groupId).subscribe(
                    { banner ->
                        val data = JSONObject().apply {
                            put("join_link", banner.joinLink())
                            put("result", true)
                        }
                        bridge.sendResult(callType, data)
                    },
                    { error ->
                        bridge.sendThrowable(callType, error)
                    }
                )
            }
        } catch (e: JSONException) {
            // This catches only JSONException thrown while the request is set up.
            bridge.sendThrowable(callType, e)
        }
    }
}
