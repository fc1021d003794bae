// Stand-in (stubs/): the VK mini-app library's JS bridge (no file holds it): the @JavascriptInterface entries that a
// page calls with a JSON string, each handed to the library's handler (delegate or command) for that method.
package com.vk.superapp.browser.internal.bridges.js

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.features.JsAuthDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsCallsDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsClientDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsNavigationDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsPixelDelegate
import com.vk.superapp.browser.internal.bridges.js.features.PostBoxJsBridge
import com.vk.superapp.browser.internal.bridges.js.features.JsSensorDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsShowActionMenuDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsSurveyDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsTranslationsDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsVkPayCheckoutDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsVibrationDelegate
import com.vk.superapp.browser.internal.bridges.js.features.location.JsLocationDelegate
import com.vk.superapp.browser.internal.commands.VkUiShowCommunityWidgetCommand
import com.vk.superapp.browser.internal.commands.VkUiStorageGetCommand
import org.json.JSONObject
import com.vk.superapp.browser.internal.ui.shortcats.WebAppShortcuts
import com.vk.superapp.js.bridge.events.EventNames
import app.bridge.responses.AddToHomeScreenResponse
import app.bridge.responses.AddToHomeScreenResponse.AddToHomeScreenData
import java.util.UUID

open class JsVkBrowserBridge(webView: WebView?) : JsVkBrowserCoreBridge(webView) {
    private val vibration = JsVibrationDelegate(this)
    private val navigation = JsNavigationDelegate(this)
    private val storageGet = VkUiStorageGetCommand().also { it.bridge = this }
    private val communityWidget = VkUiShowCommunityWidgetCommand().also { it.bridge = this }
    private val auth = JsAuthDelegate(this)
    private val client = JsClientDelegate(this, auth)
    private val vkPayCheckout = JsVkPayCheckoutDelegate(this)
    private val accelerometer = JsSensorDelegate.accelerometer(this)
    private val gyroscope = JsSensorDelegate.gyroscope(this)
    private val deviceMotion = JsSensorDelegate.deviceMotion(this)
    var isLoadingUrl = false
    var browserView: com.vk.superapp.browser.ui.VkBrowserView? = null

    @JavascriptInterface
    fun VKWebAppTapticImpactOccurred(data: String) =
        vibration.handleHapticImpact(take(JsApiMethodType.TAPTIC_IMPACT_OCCURRED, data))

    @JavascriptInterface
    fun VKWebAppTapticNotificationOccurred(data: String) =
        vibration.handleNotification(take(JsApiMethodType.TAPTIC_NOTIFICATION_OCCURRED, data))

    @JavascriptInterface
    fun VKWebAppTapticSelectionChanged(data: String) =
        vibration.handleSelectionChanged(take(JsApiMethodType.TAPTIC_SELECTION_CHANGED, data))

    @JavascriptInterface
    fun VKWebAppStorageGet(data: String) = storageGet.execute(take(JsApiMethodType.STORAGE_GET, data))

    @JavascriptInterface
    fun VKWebAppShowActionMenu(data: String) =
        JsShowActionMenuDelegate(presenter, this).showActionMenu(take(JsApiMethodType.SHOW_ACTION_MENU, data))

    @JavascriptInterface
    fun VKWebAppVmojiUploadPhoto(data: String) = navigation.openVmojiCapture(take(JsApiMethodType.VMOJI_UPLOAD_PHOTO, data))

    @JavascriptInterface
    fun VKWebAppOpenContacts(data: String) = navigation.openContacts(take(JsApiMethodType.OPEN_CONTACTS, data))

    @JavascriptInterface
    fun VKWebAppOpenCodeReader(data: String) = navigation.openCodeReader(take(JsApiMethodType.OPEN_CODE_READER, data))

    @JavascriptInterface
    fun VKWebAppTranslate(data: String) = JsTranslationsDelegate(this).translate(take(JsApiMethodType.TRANSLATE, data))

    @JavascriptInterface
    fun VKWebAppSetLocation(data: String) = JsLocationDelegate(this).setLocation(take(JsApiMethodType.SET_LOCATION, data))

    @JavascriptInterface
    fun VKWebAppGetGeodata(data: String) = JsLocationDelegate(this).getGeodata(take(JsApiMethodType.GET_GEODATA, data))

    @JavascriptInterface
    fun VKWebAppGetGeodataPermission(data: String) =
        JsLocationDelegate(this).checkLocationPermission(take(JsApiMethodType.CHECK_LOCATION_PERMISSION, data))

    @JavascriptInterface
    fun VKWebAppAllowLocationPermission(data: String) =
        JsLocationDelegate(this).allowLocationPermission(take(JsApiMethodType.ALLOW_LOCATION_PERMISSION, data))

    @JavascriptInterface
    fun VKWebAppRetargetingPixel(data: String) =
        JsPixelDelegate.createRetargeting(this).handlePixel(take(JsApiMethodType.RETARGETING_PIXEL, data))

    @JavascriptInterface
    fun VKWebAppConversionHit(data: String) =
        JsPixelDelegate.createConversion(this).handlePixel(take(JsApiMethodType.CONVERSION_HIT, data))

    @JavascriptInterface
    fun VKWebAppKeepScreenOn(data: String) = KeepScreenOnAction(take(JsApiMethodType.KEEP_SCREEN_ON, data), this).invoke()

    @JavascriptInterface
    fun VKWebAppLeaveGroup(data: String) = LeaveGroupAction(take(JsApiMethodType.LEAVE_GROUP, data), this).invoke()

    @JavascriptInterface
    fun VKWebAppGetUserInfo(data: String) = client.getUserInfo(take(JsApiMethodType.GET_USER_INFO, data))

    @JavascriptInterface
    fun VKWebAppGetPhoneNumber(data: String) = client.getPhoneNumber(take(JsApiMethodType.GET_PHONE_NUMBER, data))

    @JavascriptInterface
    fun VKWebAppGetEmail(data: String) = client.getEmail(take(JsApiMethodType.GET_EMAIL, data))

    @JavascriptInterface
    fun VKWebAppCreateHash(data: String) = client.createHash(take(JsApiMethodType.CREATE_HASH, data))

    @JavascriptInterface
    fun VKWebAppMakeInAppPurchase(data: String) = client.inAppPurchase(take(JsApiMethodType.IN_APP_PURCHASE, data))

    @JavascriptInterface
    fun VKWebAppGetAuthToken(data: String) = client.getAuthToken(take(JsApiMethodType.GET_AUTH_TOKEN, data))

    @JavascriptInterface
    fun VKWebAppGetSilentToken(data: String) = client.getSilentToken(take(JsApiMethodType.GET_SILENT_TOKEN, data))

    @JavascriptInterface
    fun VKWebAppGetCommunityAuthToken(data: String) =
        auth.requestAuth(take(JsApiMethodType.GET_COMMUNITY_AUTH_TOKEN, data), true, JsApiMethodType.GET_COMMUNITY_AUTH_TOKEN)

    @JavascriptInterface
    fun VKWebAppCheckAllowedScopes(data: String) = auth.checkAllowedScopes(take(JsApiMethodType.CHECK_ALLOWED_SCOPES, data))

    @JavascriptInterface
    fun VKWebAppJoinGroup(data: String) = miniAppView?.commandsController
        ?.findCommand(com.vk.superapp.browser.internal.commands.controller.VkUiCommand.JOIN_GROUP)?.handle(take(JsApiMethodType.JOIN_GROUP, data))

    @JavascriptInterface
    fun VKWebAppCheckSurvey(data: String) = JsSurveyDelegate(this, presenter).checkSurvey(take(JsApiMethodType.CHECK_SURVEY, data))

    @JavascriptInterface
    fun VKWebAppShowSurvey(data: String) = JsSurveyDelegate(this, presenter).showSurvey(take(JsApiMethodType.SHOW_SURVEY, data))

    @JavascriptInterface
    fun VKWebAppOnSurveyDecline(data: String) =
        JsSurveyDelegate(this, presenter).declineSurvey(take(JsApiMethodType.SURVEY_DECLINE, data))

    @JavascriptInterface
    fun VKWebAppVKPayCheckout(data: String) = vkPayCheckout.checkout(take(JsApiMethodType.VKPAY_CHECKOUT, data))

    @JavascriptInterface
    fun VKWebAppOpenPayForm(data: String) = PayFormHandler(this, vkPayCheckout).open(take(JsApiMethodType.OPEN_PAY_FORM, data))

    @JavascriptInterface
    fun VKWebAppShowCommunityWidgetPreviewBox(data: String) =
        communityWidget.execute(take(JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX, data))

    @JavascriptInterface
    fun VKWebAppShowSubscriptionBox(data: String) =
        browserView?.showSubscriptionBox(take(JsApiMethodType.SHOW_SUBSCRIPTION_BOX, data))

    @JavascriptInterface
    fun VKWebAppDownloadFile(data: String) {
        if (!checkAllowed(JsApiMethodType.DOWNLOAD_FILE, take(JsApiMethodType.DOWNLOAD_FILE, data))) return
        val json = JSONObject(data)
        FileDownloadAction(this, context!!, json.optString("url"), json.optString("filename"), json.optString("request_id")).invoke()
    }

    @JavascriptInterface
    fun VKWebAppAccelerometerStart(data: String) = accelerometer.start(take(JsApiMethodType.ACCELEROMETER_START, data))

    @JavascriptInterface
    fun VKWebAppAccelerometerStop(data: String) = take(JsApiMethodType.ACCELEROMETER_STOP, data).let { accelerometer.stopAndNotify() }

    @JavascriptInterface
    fun VKWebAppGyroscopeStart(data: String) = gyroscope.start(take(JsApiMethodType.GYROSCOPE_START, data))

    @JavascriptInterface
    fun VKWebAppGyroscopeStop(data: String) = take(JsApiMethodType.GYROSCOPE_STOP, data).let { gyroscope.stopAndNotify() }

    @JavascriptInterface
    fun VKWebAppDeviceMotionStart(data: String) = deviceMotion.start(take(JsApiMethodType.DEVICE_MOTION_START, data))

    @JavascriptInterface
    fun VKWebAppDeviceMotionStop(data: String) = take(JsApiMethodType.DEVICE_MOTION_STOP, data).let { deviceMotion.stopAndNotify() }

    /** The page's VKWebAppAddToHomeScreen: the mini-app's shortcut (its icon a plain one of the launcher's size: no image
     *  loader for the app's icon here) is pinned through WebAppShortcuts; the page is told whether the launcher holds it. */
    @JavascriptInterface
    fun VKWebAppAddToHomeScreen(data: String) {
        val context = getContext()
        val app = app
        val id = UUID.randomUUID().toString()
        val pinned = context != null && app != null && run {
            val size = WebAppShortcuts.getLauncherIconSize(context)
            val icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            WebAppShortcuts.addPinnedShortcut(context, WebAppShortcuts.buildShortcut(icon, app), id)
            WebAppShortcuts.isShortcutPinned(context, app.appId, id)
        }
        if (pinned) {
            sendEventSuccess(EventNames.AddToHomeScreen, AddToHomeScreenResponse(data = AddToHomeScreenData(true)), getRequestId(data))
        } else {
            sendEventFailed(EventNames.AddToHomeScreen, getRequestId(data))
        }
    }

    @JavascriptInterface
    fun VKWebAppShowNewPostBox(data: String) =
        PostBoxJsBridge(this, presenter).VKWebAppShowNewPostBox(take(JsApiMethodType.SHOW_NEW_POST_BOX, data))

    @JavascriptInterface
    fun VKWebAppShowWallPostBox(data: String) =
        PostBoxJsBridge(this, presenter).VKWebAppShowWallPostBox(take(JsApiMethodType.SHOW_WALL_POST_BOX, data))

    @JavascriptInterface
    fun VKWebAppCallStart(data: String) = JsCallsDelegate(this, presenter).sendStart(take(JsApiMethodType.CALL_START, data))

    @JavascriptInterface
    fun VKWebAppCallJoin(data: String) = JsCallsDelegate(this, presenter).sendJoin(take(JsApiMethodType.CALL_JOIN, data))

    @JavascriptInterface
    fun VKWebAppCallGetStatus(data: String) = JsCallsDelegate(this, presenter).sendGetStatus(take(JsApiMethodType.CALL_GET_STATUS, data))
}
