/*
 * Handles a web app's request to join a community. execute validates the group_id in the JSON.
 * checkUserAndJoin then asks whether the current user is already a member, and members get a
 * success reply at once. Anyone else goes through joinById, which loads the group settings,
 * rejects closed groups and asks the user to confirm. After confirmation, joinGroup sends the
 * join. Every async call is held in disposable(), and failures go back through sendError or
 * sendThrowable.
 */
package com.vk.superapp.browser.internal.commands

import androidx.fragment.app.Fragment
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import app.cynevo.CyneVoInfo
import org.json.JSONException
import org.json.JSONObject

class VkUiJoinGroupCommand(private val fragment: Fragment) : BaseJsCommand() {

    override fun execute(data: String?) {
        try {
            // Malformed JSON throws JSONException, which the catch below turns into
            // INVALID_PARAMS.
            val json = JSONObject(data)

            if (!json.has("group_id")) {
                getBridge()?.sendError(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.MISSING_PARAMS)
                return
            }
            // For example, group_id 0 or -5 gives INVALID_PARAMS, and a non-numeric value makes
            // getLong throw, ending in the same error.
            if (json.getLong("group_id") <= 0) {
                getBridge()?.sendError(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
                return
            }

            checkUserAndJoin(
                json.getLong("group_id")
            )

        } catch (e: JSONException) {
            getBridge()?.sendError(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    private fun checkUserAndJoin(groupId: Long) {
        // The current user's id is needed for the membership check.
        val auth = SuperappBridgeHelper.superappAuth.getAuth()
        disposable()?.add(SuperappBridgeHelper.superappApi.groups.checkUserInGroup(groupId, auth.userId).subscribe({ isMember ->
            if (isMember) {
                sendJoinResult()
            } else {
                joinById(groupId)
            }
        }, { throwable ->
            if (throwable is VKApiExecutionException && throwable.code == 15) {
                getBridge()?.sendError(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
            } else {
                getBridge()?.sendThrowable(JsApiMethodType.JOIN_GROUP, throwable)
            }
        }))
    }

    private fun joinById(groupId: Long) {
        disposable()?.add(SuperappBridgeHelper.superappApi.groups.getGroupSettings(groupId).subscribe({ group ->
            if (group.isClosed) {
                getBridge()?.sendError(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
                return@subscribe
            }

            SuperappBridgeHelper.superappUiRouter.requestConfirmation(
                SuperappUiRouterBridge.Confirmation.JoinGroup(group),
                object : SuperappUiRouterBridge.ConfirmationCallback {
                    // The join is sent only from the confirmation's success callback.
                    override fun onSuccess() = joinGroup(group)
                }
            )
            getAnalytics()?.trackEvent("join_group", "show")
        }, { throwable ->
            getBridge()?.sendThrowable(JsApiMethodType.JOIN_GROUP, throwable)
        }))
    }

    private fun joinGroup(group: CyneVoInfo) {
        disposable()?.add(SuperappBridgeHelper.superappApi.groups.sendGroupsJoin(group.id, false).doOnNext {
            SuperappBridgeHelper.superappGamesBridge
        }.subscribe({
            sendJoinResult()
        }, { throwable ->
            getBridge()?.sendThrowable(JsApiMethodType.JOIN_GROUP, throwable)
        }))

    }

    private fun sendJoinResult() {
        val data = JSONObject().apply {
            // Already-members and newly joined users get the same reply, {"result": true}.
            put("result", true)
        }
        getBridge()?.sendSuccess(JsApiMethodType.JOIN_GROUP, data)
    }

}
