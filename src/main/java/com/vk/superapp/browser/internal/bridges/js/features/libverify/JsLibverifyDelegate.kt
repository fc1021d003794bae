/*
 * Connects the libverify JavaScript methods to native handlers. Each public method first passes
 * bridge.checkAccess, then validates its JSON argument and answers through sendResult, which turns
 * the kind of exception into a success, a failure or a plain result message. The delegate keeps
 * the current state and a loader flag. updateState and updateLoaderState change them and emit a
 * LIBVERIFY_CHANGE_STATE event only when the value actually changes. start and cancel reset both
 * to idle with the loader off before replying.
 */
package com.vk.superapp.browser.internal.bridges.js.features.libverify

import android.Manifest
import android.content.Context
import com.vk.auth.internal.AuthLibBridge
import com.vk.permission.PermissionHelper
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger
import org.json.JSONException
import org.json.JSONObject

internal class JsLibverifyDelegate(private val bridge: JsVkBrowserCoreBridge) {

    private val context: Context = AuthLibBridge.getContext()

    /**
     * Only states that extend AbstractLibverifyState are sent to the page. IdleState is a plain
     * object, so moving to it changes this field without emitting an event.
     */
    private var state: LibverifyState = LibverifyState.IdleState

    private var loaderState = false

    // Always throws, so start() answers with ACCESS_DENIED
    private fun requireLibverifyController() {
        AuthLibBridge.provideLibverifyServiceFactory()
            ?.createService(
                AuthLibBridge.getContext(),
                AuthLibBridge.provideVkAuthLibrary().library().getAppId()
            )
        throw IllegalStateException("There is no libverify controller provider! Please provide it in Superappkit.init or AuthLibBridge.init")
    }

    /**
     * Maps the outcome to a reply. Null gives a success event with result true,
     * IllegalStateException gives ACCESS_DENIED, and JSONException gives MISSING_PARAMS. Any other
     * exception gives a normal method result with result false rather than a failure event.
     */
    private fun sendResult(type: JsApiMethodType, exc: Exception?) {
        fun JSONObject.putResult(result: Boolean) = put("result", result)
        when {
            exc == null -> {
                bridge.sendEventSuccess(
                    type,
                    JSONObject().putResult(true)
                )
            }

            exc is IllegalStateException -> {
                bridge.sendEventFailed(
                    type,
                    VkAppsErrors.Client.ACCESS_DENIED
                )
            }

            exc is JSONException -> {
                bridge.sendEventFailed(
                    type,
                    VkAppsErrors.Client.MISSING_PARAMS
                )
            }

            else -> {
                bridge.sendMethodResult(
                    type,
                    JSONObject().putResult(false)
                )
            }
        }
    }

    private fun updateState(newState: LibverifyState) {
        if (state != newState) {
            WebLogger.debug("[JsLibverifyDelegate][State] state updated, currentState - $newState")
            state = newState

            (newState as? AbstractLibverifyState)?.run {
                // The event carries the loader flag held at this moment; updateLoaderState sends
                // its own event when only the flag changes.
                bridge.sendEvent(JsApiEvent.LIBVERIFY_CHANGE_STATE, this.toJson(loaderState))
            }
        }
    }

    private fun updateLoaderState(newLoaderState: Boolean) {
        if (loaderState != newLoaderState) {
            WebLogger.debug("[JsLibverifyDelegate][State] loader state updated, currentLoaderState - $newLoaderState")
            loaderState = newLoaderState

            (state as? AbstractLibverifyState)?.run {
                bridge.sendEvent(JsApiEvent.LIBVERIFY_CHANGE_STATE, this.toJson(newLoaderState))
            }
        }
    }

    fun checkIsSupported(opt: String?) {
        if (!bridge.checkAccess(JsApiMethodType.LIBVERIFY_SUPPORTED, opt)) {
            return
        }

        WebLogger.debug("[JsLibverifyDelegate] checkIsSupported called")

        val version = 1
        val isSupported = AuthLibBridge.provideVkAuthLibrary().library().isLibverifySupported()
        val useOtp = AuthLibBridge.provideVkAuthLibrary().library().isLibverifyUseOtp()

        val data = JSONObject().apply {
            // Reported as supported only when the library both supports libverify and uses OTP, so
            // true and false give false.
            put("supported", isSupported && useOtp)
            put("version", version)
        }

        bridge.sendEventSuccess(
            JsApiMethodType.LIBVERIFY_SUPPORTED,
            data
        )
    }

    fun start(opt: String?) {
        if (!bridge.checkAccess(JsApiMethodType.LIBVERIFY_START, opt)) {
            return
        }

        try {
            // auth_key is read only to check that it is present. A missing key or malformed JSON
            // raises JSONException, which sendResult reports as MISSING_PARAMS.
            val params = JSONObject(opt)
            params.getString("auth_key")

            WebLogger.debug("[JsLibverifyDelegate] start called")

            // The reset to idle with the loader off happens before the controller check, so even a
            // start that then fails leaves the delegate idle.
            updateState(LibverifyState.IdleState)
            updateLoaderState(false)

            requireLibverifyController()

            PermissionHelper.hasPermissions(context, arrayOf(Manifest.permission.READ_PHONE_STATE))

            sendResult(JsApiMethodType.LIBVERIFY_START, null)
        } catch (exc: Exception) {
            WebLogger.debug("[JsLibverifyDelegate] start failed, exc: ${exc.printStackTrace()}")
            sendResult(JsApiMethodType.LIBVERIFY_START, exc)
        }
    }

    fun checkOtp(opt: String?) {
        if (!bridge.checkAccess(JsApiMethodType.LIBVERIFY_CHECK, opt)) {
            return
        }

        try {
            val data = JSONObject(opt)
            // Only the presence of otp is checked; its value is not used here.
            data.getString("otp")

            WebLogger.debug("[JsLibverifyDelegate] checkOTP called")

            sendResult(JsApiMethodType.LIBVERIFY_CHECK, IllegalStateException())
        } catch (exc: Exception) {
            WebLogger.debug("[JsLibverifyDelegate] checkOTP failed, exc: ${exc.printStackTrace()}")
            sendResult(JsApiMethodType.LIBVERIFY_CHECK, exc)
        }
    }

    fun cancel(opt: String?) {
        if (!bridge.checkAccess(JsApiMethodType.LIBVERIFY_CANCEL, opt)) {
            return
        }

        // Unlike start, cancel reads no parameters, so once access is granted it always replies
        // with success.
        updateState(LibverifyState.IdleState)
        updateLoaderState(false)

        sendResult(JsApiMethodType.LIBVERIFY_CANCEL, null)
    }

    fun resend(opt: String?) {
        if (!bridge.checkAccess(JsApiMethodType.LIBVERIFY_RESEND, opt)) {
            return
        }

        sendResult(JsApiMethodType.LIBVERIFY_RESEND, IllegalStateException())
    }

}
