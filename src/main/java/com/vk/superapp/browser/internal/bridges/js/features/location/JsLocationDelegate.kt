/*
 * Handles the location methods of the JavaScript bridge: granting and checking location
 * permission, requesting geodata and navigating to a location. Each method checks access through
 * the bridge and needs either the presenter or an Android context. Each answers with a success or
 * failure event for its method type. Work that touches the UI, namely geodata and navigation, is
 * posted to the UI thread.
 */
package com.vk.superapp.browser.internal.bridges.js.features.location

import com.vk.permission.PermissionHelper
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import org.json.JSONException
import org.json.JSONObject
import app.parcel.PermissionStateNames

internal class JsLocationDelegate(private val bridge: JsVkBrowserCoreBridge) {

    /**
     * Only apps whose id is in ALLOWED_APP_IDS may call this. The id check runs before
     * checkAccess, so a missing presenter or an unlisted app gets ACCESS_DENIED directly. The
     * reply comes asynchronously from the permission request: success if granted, USER_DENIED
     * otherwise. When there is no context, INACTIVE_SCREEN is sent at once.
     */
    fun allowLocationPermission(data: String?) {
        val appId = bridge.presenter?.appId
        if (appId == null || appId !in ALLOWED_APP_IDS) {
            bridge.sendEventFailed(
                JsApiMethodType.ALLOW_LOCATION_PERMISSION,
                VkAppsErrors.Client.ACCESS_DENIED
            )
            return
        }

        if (!bridge.checkAccess(JsApiMethodType.ALLOW_LOCATION_PERMISSION, data)) {
            return
        }

        val context = bridge.getContext()
        if (context != null) {
            PermissionHelper.requestPermissions(
                context,
                PermissionHelper.getLocationPermissions(),
                callback = {
                    bridge.sendEventSuccess(
                        JsApiMethodType.ALLOW_LOCATION_PERMISSION,
                        JsApiBridge.successResponse()
                    )
                },
                errorCallback = {
                    bridge.sendEventFailed(
                        JsApiMethodType.ALLOW_LOCATION_PERMISSION,
                        VkAppsErrors.Client.USER_DENIED
                    )
                }
            )
        } else {
            bridge.sendEventFailed(
                JsApiMethodType.ALLOW_LOCATION_PERMISSION,
                VkAppsErrors.Client.INACTIVE_SCREEN
            )
        }
    }

    fun getGeodata(data: String?) {
        // Tracked before the access check, so denied calls are still counted.
        bridge.presenter?.analytics?.trackEvent(JsApiMethodType.GET_GEODATA.fullName)
        if (!bridge.checkAccess(JsApiMethodType.GET_GEODATA, data)) {
            return
        }

        // The raw request string is handed to the GEO command. This method sends no reply itself,
        // and nothing runs if the presenter or the command is absent.
        ThreadUtils.runOnUiThread(
            task = { bridge.presenter?.commandsController?.getCommand(VkUiCommand.GEO)?.execute(data) }
        )
    }

    fun checkLocationPermission(data: String?) {
        if (!bridge.checkAccess(JsApiMethodType.CHECK_LOCATION_PERMISSION, data)) {
            return
        }

        // Both permission outcomes are successful replies that differ only in the result value;
        // only a missing context produces a failure event.
        bridge.getContext()?.let { context ->
            if (PermissionHelper.hasPermissions(context, PermissionHelper.getLocationPermissions())) {
                // granted
                bridge.sendEventSuccess(
                    JsApiMethodType.CHECK_LOCATION_PERMISSION,
                    JSONObject().put("result", PermissionStateNames.describeState(1))
                )
            } else {
                // disabled
                bridge.sendEventSuccess(
                    JsApiMethodType.CHECK_LOCATION_PERMISSION,
                    JSONObject().put("result", PermissionStateNames.describeState(2))
                )
            }
        } ?: bridge.sendEventFailed(
            JsApiMethodType.CHECK_LOCATION_PERMISSION,
            VkAppsErrors.Client.INACTIVE_SCREEN
        )
    }

    fun setLocation(data: String?) {
        bridge.presenter?.analytics?.trackEvent(JsApiMethodType.SET_LOCATION.fullName)
        if (!bridge.checkAccess(JsApiMethodType.SET_LOCATION, data)) {
            return
        }

        try {
            val json = JSONObject(data)
            // A missing key gives MISSING_PARAMS, while unparseable JSON is caught below and
            // reported as INVALID_PARAMS.
            if (!json.has("location")) {
                bridge.sendEventFailed(
                    JsApiMethodType.SET_LOCATION,
                    VkAppsErrors.Client.MISSING_PARAMS
                )
                return
            }

            // A blank value becomes null before navigation, so "  " navigates with null. The
            // success event is sent after navigateTo, on the UI thread.
            val location = json.optString("location")
            ThreadUtils.runOnUiThread(
                task = {
                    bridge.presenter?.navigateTo(location.takeUnless { it.isNullOrBlank() })

                    bridge.sendEventSuccess(
                        JsApiMethodType.SET_LOCATION,
                        JsApiBridge.successResponse()
                    )
                }
            )
        } catch (ex: JSONException) {
            bridge.sendEventFailed(
                JsApiMethodType.SET_LOCATION,
                VkAppsErrors.Client.INVALID_PARAMS
            )
        }
    }

    private companion object {
        val ALLOWED_APP_IDS = arrayOf(7787814L, 7058363L, 7787819L, 8061227L)
    }
}
