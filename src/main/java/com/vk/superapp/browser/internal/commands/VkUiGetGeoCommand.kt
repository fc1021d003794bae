/*
 * Answers the web app's geodata request with either coordinates or an "available" flag sent
 * through the JS bridge. handle picks one of two paths. The VK Pay path (params exactly
 * "from_vk_pay") only checks permissions the app already holds. The general path asks for system
 * permissions, then may show a geo bottom sheet before consulting the per-app permission handler.
 * Both paths end in requestLocation, whose subscriptions are added to disposable(). The fromVkPay
 * field decides whether every reply carries a numeric or a boolean "available" value.
 */
package com.vk.superapp.browser.internal.commands

import android.location.Location
import androidx.fragment.app.Fragment
import app.ids3.StringResources
import app.model2.WebAppBottomSheet
import com.vk.permission.PermissionHelper
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

class VkUiGetGeoCommand(private val fragment: Fragment, private val appId: Long, private val appName: String) :
    BaseJsCommand() {

    /**
     * Set again on every handle call and read by sendUnavailable and locationToJson, so a reply
     * arriving later from a subscription uses the value from the most recent call.
     */
    private var fromVkPay = false

    override fun handle(params: String?) {
        fromVkPay = params == "from_vk_pay"
        // On the VK Pay path this is always false. Otherwise non-null params must be JSON text:
        // {"wait_for_result":true} gives true, while null params or a missing key give false.
        val waitForResult = if (fromVkPay) false else params?.let { JSONObject(it).optBoolean("wait_for_result", false) } ?: false
        // This path never shows a permission prompt; if the geo permissions are not already
        // granted, the reply is simply "unavailable".
        if (fromVkPay) {
            if (fragment.activity?.let {
                    PermissionHelper.checkPermissions(
                        it,
                        PermissionHelper.geoPermissions()
                    )
                } == true) {
                requestLocation(waitForResult)
            } else {
                sendUnavailable()
            }
        } else {
            val activity = fragment.activity
            if (activity == null) {
                bridge?.sendEventFailed(JsApiMethodType.GET_GEODATA, VkAppsErrors.Client.UNKNOWN_ERROR)
            } else if (!SuperappBridgeHelper.superappLocationBridge.isLocationAvailable(activity)) {
                sendUnavailable()
            } else {
                // Read before requestPermissions runs, so it records whether permission was
                // already held, and it is passed on as needShowDialog.
                val granted: Boolean =
                    PermissionHelper.checkPermissions(activity, PermissionHelper.geoPermissions())

                PermissionHelper.requestPermissions(
                    activity,
                    permissions = PermissionHelper.geoPermissions(),
                    secondaryPermissions = PermissionHelper.backgroundPermissions(),
                    requestTitle = activity.resources.getString(StringResources.vk_apps_location_permission, appName),
                    granted = {
                        requestGeoAccess(granted, waitForResult)
                    },
                    denied = {
                        bridge?.sendEventFailed(JsApiMethodType.GET_GEODATA, VkAppsErrors.Client.USER_DENIED)
                        analytics?.trackEvent("get_geodata", "deny")
                    },
                )
            }
        }
    }

    /**
     * Only sends a location when the per-app handler already has GEO; otherwise the user must go
     * through the bottom sheet first.
     */
    private fun requestGeoAccess(needShowDialog: Boolean, waitForResult: Boolean) {
        val activity = fragment.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            bridge?.sendEventFailed(JsApiMethodType.GET_GEODATA, VkAppsErrors.Client.UNKNOWN_ERROR)
            return
        }
        val geoHandler = getPermissionsHandler()
        if (geoHandler != null && geoHandler.hasPermission(VkUiPermissionsHandler.Permissions.GEO)) {
            requestLocation(waitForResult)
        } else {
            // If permission was already held and checkForBackgroundWork does not return true, this
            // returns without sending any reply.
            if (needShowDialog && bridge?.checkForBackgroundWork(JsApiMethodType.GET_GEODATA) != true) {
                return
            }
            val type = SuperappUiRouterBridge.BottomSheetType.Geo
            SuperappBridgeHelper.superappUiRouter.showBottomSheet(
                type,
                object : WebAppBottomSheet.StateListener {
                    // Hiding the sheet counts as a refusal and is reported as USER_DENIED.
                    override fun onHide() {
                        bridge?.sendEventFailed(JsApiMethodType.GET_GEODATA, VkAppsErrors.Client.USER_DENIED)
                        analytics?.trackEvent("get_geodata", "deny")
                    }

                    override fun onDismiss() {
                        // If the handler is null or returns no observable, nothing is sent and
                        // nothing is tracked.
                        getPermissionsHandler()?.requestPermission(VkUiPermissionsHandler.Permissions.GEO)
                            ?.let { observable ->
                                disposable()?.add(observable.subscribe({
                                    requestLocation(waitForResult)
                                }, {
                                    bridge?.sendError(JsApiMethodType.GET_GEODATA, it)
                                }))
                                // "allow" is tracked as soon as the request is subscribed, before
                                // its outcome is known.
                                analytics?.trackEvent("get_geodata", "allow")
                            }
                    }

                    override fun onShow() {
                    }
                })

            analytics?.trackEvent("get_geodata", "show")
        }
    }

    private fun requestLocation(waitForResult: Boolean) {
        // With waitForResult true this waits on the last known location; otherwise it observes
        // periodic updates, with 3000 passed as the period argument.
        val checkObservable = if (waitForResult) {
            SuperappBridgeHelper.superappLocationBridge.observeLastLocation(fragment.activity!!)
        } else {
            SuperappBridgeHelper.superappLocationBridge.observeLocationPeriodic(fragment.activity!!, 3000)
        }
        // Every location the observable emits sends its own reply, and an error from the
        // observable becomes an "unavailable" reply.
        disposable()?.add(checkObservable.subscribe({ location ->
            // A location at 0,0 is treated as no location
            if (location.latitude == 0.0 && location.longitude == 0.0) {
                sendUnavailable()
            } else {
                bridge?.sendEventSuccess(JsApiMethodType.GET_GEODATA, locationToJson(location))
            }
        }, {
            sendUnavailable()
        }))
    }

    private fun sendUnavailable() {
        // VK Pay gets numeric flags, other callers get booleans
        if (fromVkPay) {
            bridge?.let {
                it.sendEventSuccess(
                    JsApiMethodType.GET_GEODATA,
                    JSONObject().apply { put("available", 0) }
                )
            }
        } else {
            bridge?.let {
                it.sendEventSuccess(
                    JsApiMethodType.GET_GEODATA,
                    JSONObject().apply { put("available", false) })
            }
        }
    }

    /**
     * For example, latitude 55.75 and longitude 37.61 give
     * {"available":true,"lat":55.75,"long":37.61,"accuracy":…}, with "available" set to 1 instead
     * of true on the VK Pay path.
     */
    private fun locationToJson(location: Location): JSONObject {
        val out = JSONObject()
        if (fromVkPay) {
            out.put("available", 1)
        } else {
            out.put("available", true)
        }
        out.put("lat", location.latitude)
        out.put("long", location.longitude)
        out.put("accuracy", location.accuracy)
        return out
    }
}
