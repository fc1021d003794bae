/*
 * Handles a web-app request to leave a community. execute reads group_id and fetchGroup loads the
 * group. Only when member equals 1 does a confirmation bottom sheet appear; otherwise success is
 * sent right away. Confirming runs leaveGroup, which reports success only when the API returns
 * true. Cancelling or dismissing the sheet also reports success with result true, so those replies
 * carry the same payload as a completed leave. Both network subscriptions are added to the
 * command's disposable container.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger
import app.cynevo.GroupItem
import org.json.JSONObject
import res.R
import app.model2.WebAppBottomSheet

class VkUiLeaveGroupCommand : BaseJsCommand() {

    private fun showLeaveGroupDialog(groupItem: GroupItem) {
        // Without a bridge context, no sheet is shown and no event is sent back.
        val context = bridge?.context ?: return
        SuperappBridgeHelper.superappUiRouter.showBottomSheet(
            WebAppBottomSheet.Builder()
                .setIcon(groupItem.photo.getSize(200)?.url, true)
                .setTitle(groupItem.info.name)
                .setMessage(context.getString(R.string.vk_apps_leave_group_subtitle))
                .setPositiveButton(context.getString(R.string.vk_apps_leave_group)) { leaveGroup(groupItem.info.id) }
                .setNegativeButton(context.getString(R.string.vk_apps_cancel_request)) { sendLeaveGroupSuccess() }
                .setOnCancelListener { sendLeaveGroupSuccess() }
                .build(),
        )
    }

    private fun fetchGroup(groupId: Long) {
        val subscription = SuperappBridgeHelper
            .superappApi
            .groupApi
            .getGroupItem(groupId)
            .subscribe(
                { item ->
                    if (item.member == 1) {
                        // Any member value other than 1 goes to the else branch and is answered as
                        // success without a dialog.
                        showLeaveGroupDialog(item)
                    } else {
                        sendLeaveGroupSuccess()
                    }
                },
                { bridge?.sendEventError(JsApiMethodType.LEAVE_GROUP, it) },
            )

        disposable()?.add(subscription)
    }

    private fun leaveGroup(groupId: Long) {
        val subscription = SuperappBridgeHelper
            .superappApi
            .groupApi
            .leaveGroup(groupId)
            .subscribe(
                {
                    // A false result from the API becomes UNKNOWN_ERROR. An exception is passed
                    // through sendEventError instead.
                    if (it) {
                        sendLeaveGroupSuccess()
                    } else {
                        bridge?.sendEventFailed(JsApiMethodType.LEAVE_GROUP, VkAppsErrors.Client.UNKNOWN_ERROR)
                    }
                },
                { bridge?.sendEventError(JsApiMethodType.LEAVE_GROUP, it) },
            )

        disposable()?.add(subscription)
    }

    /**
     * One payload serves four outcomes: not a member, cancel, dismiss and a completed leave.
     */
    private fun sendLeaveGroupSuccess() {
        bridge?.sendEventSuccess(JsApiMethodType.LEAVE_GROUP, JSONObject().put("result", true))
    }

    override fun execute(data: String?) {
        // Null data is dropped without a reply.
        data ?: return
        try {
            val json = JSONObject(data)
            val groupId = json.getLong("group_id")
            fetchGroup(groupId)
        } catch (e: Exception) {
            // Only parsing failures land here, such as a missing or non-numeric group_id. Failures
            // of the asynchronous calls go to their own error callbacks.
            bridge?.sendEventFailed(JsApiMethodType.LEAVE_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
            WebLogger.e(e)
        }
    }
}
