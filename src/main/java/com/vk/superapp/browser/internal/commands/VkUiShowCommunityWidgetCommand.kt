/*
 * Shows a community widget preview. execute reads the group id, widget type and code, and the app
 * id, name and icon from the request. It then starts two requests: one for the widget content
 * through a custom apps request, and one for the group's settings. zip combines them, and the pair
 * is turned into a CommunityWidget that the UI router displays. Errors from either request are
 * mapped to ACCESS_DENIED or INVALID_PARAMS, and the API message is passed along when there is
 * one.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException
import org.json.JSONObject
import app.model2.CommunityWidget

class VkUiShowCommunityWidgetCommand : BaseJsCommand() {

    override fun execute(data: String?) {
        try {
            val dataJson = JSONObject(data)
            val groupId = dataJson.getLong("group_id")
            val widgetType = dataJson.getString("type")
            val widgetCode = dataJson.getString("code")
            val appId = dataJson.getLong("app_id")
            val appName = dataJson.getString("app_name")
            val appIcon = dataJson.getString("app_icon")

            // zip emits only once both sources have emitted. An error from either one ends the
            // stream and runs the error callback once.
            disposable()?.add(
                // Pairs the widget preview with the group info
                Observable.zip(
                    SuperappBridgeHelper.superappApi.appsApi
                        .sendCustomRequest(groupId, appId, widgetCode, widgetType),
                    SuperappBridgeHelper.superappApi.groups.getGroupSettings(groupId),
                ) { first, second ->
                    first to second
                }.subscribe(
                    {
                        // The first value is the custom request result, which is passed as a
                        // string. The second supplies only the group name.
                        val (json, group) = it
                        SuperappBridgeHelper.superappUiRouter.showCommunityWidget(
                            CommunityWidget(
                                json.toString(),
                                appName,
                                appIcon,
                                group.name,
                                appId,
                                groupId,
                                widgetCode,
                                widgetType,
                            ),
                            113,
                        )
                    },
                    {
                        // Exceptions that are not API exceptions produce a null message and fall
                        // through to INVALID_PARAMS.
                        val error = it as? VKApiExecutionException
                        val message = error?.errorMsg
                        val errorType = if (error?.isAccessError == true) {
                            VkAppsErrors.Client.ACCESS_DENIED
                        } else {
                            VkAppsErrors.Client.INVALID_PARAMS
                        }
                        bridge?.sendEventFailed(JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX, errorType, message)
                    },
                ),
            )
        } catch (e: JSONException) {
            // Only JSONException is caught here, for malformed JSON or a missing or wrongly typed
            // field.
            bridge?.sendEventFailed(JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }
}
