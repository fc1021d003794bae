/*
 * Routes activity results back to the mini app by request code. Each branch turns resultCode and
 * Intent extras into a success or error for one JS method through BrowserBridge, or hands them to
 * the VkBrowserViewCallback, the SharingController or the EventBus. Invite and add-to-community
 * results first make a network call, and the bridge gets its reply later from the subscription
 * callbacks, which are kept in a CompositeDisposable. dispose clears those subscriptions and
 * releases the sharing controller. Request codes with no branch are ignored.
 */
package com.vk.superapp.browser.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.bridge.responses.AddToCommunityError
import app.bridge.responses.AddToCommunityResponse
import app.ids3.StringResources
import com.vk.dto.common.id.UserId
import com.vk.dto.common.id.isValid
import com.vk.dto.common.id.toUserId
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.BridgeErrors
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.browser.BrowserBridge
import com.vk.superapp.browser.internal.utils.share.SharingController
import com.vk.superapp.browser.utils.EventBus
import com.vk.superapp.browser.utils.UploadFailedEvent
import com.vk.superapp.browser.utils.UploadFailure
import com.vk.superapp.browser.utils.UploadSucceededEvent
import com.vk.superapp.browser.utils.VkUiUploadFailureType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.extensions.withProgress
import com.vk.superapp.js.bridge.events.EventNames
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONArray
import org.json.JSONObject

/**
 * appId identifies the mini app in the network calls and upload events; context drives the
 * progress UI and the message strings shown after add-to-community.
 */
class VkUiActivityResultDelegate(
    private val context: Context, private val browser: BrowserBridge,
    private val appId: Long,
    private val callback: VkBrowserView.VkBrowserViewCallback,
    private val sharingController: SharingController
) {

    /**
     * Holds the subscriptions started by handleInviteResult and handleAddToCommunityResult until
     * dispose clears them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Nothing is returned; most branches reply at once, while 115 and 106 reply only when their
     * network call completes, and 109 and 112 hand everything to the callback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            115 -> handleInviteResult(resultCode, data)
            // Both request codes go to the sharing controller with resultCode and data unchanged.
            102, 105 -> sharingController.onActivityResult(resultCode, data)
            112 -> callback.onResult(resultCode, data)
            104 -> {
                val payResponse =
                    data?.getStringExtra("vk_pay_result")
                // A reply needs both RESULT_OK and the vk_pay_result extra; OK with no extra is
                // reported as USER_DENIED, just like a cancel. The extra is parsed as a JSON
                // object and sent as-is.
                if (resultCode == Activity.RESULT_OK && payResponse != null) {
                    browser.sendSuccess(JsApiMethodType.OPEN_PAY_FORM, JSONObject(payResponse))
                } else {
                    browser.sendError(JsApiMethodType.OPEN_PAY_FORM, VkAppsErrors.Client.USER_DENIED)
                }
            }
            109 -> {
                callback.onResultData(data)
            }
            100 -> {
                val json = JSONObject()
                // Only access_token is copied; if that extra is absent, org.json's put with a null
                // value leaves the key out.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    json.put("access_token", data.getStringExtra("access_token"))
                    browser.sendSuccess(JsApiMethodType.GET_AUTH_TOKEN, json)
                } else {
                    // The message comes from the error extra and falls back to unknown_error when
                    // data, its extras or that key is missing; the same error goes to the bridge
                    // and to callback.onAuthError.
                    val error = RuntimeException(if (data != null) data.extras?.getString("error", "unknown_error") ?: "unknown_error" else "unknown_error")
                    browser.sendThrowableError(JsApiMethodType.GET_AUTH_TOKEN, error)
                    callback.onAuthError(error)
                }
            }
            116 -> {
                val bundle = data?.extras
                if (resultCode == Activity.RESULT_OK) {
                    // getInt gives 0 for an absent key, and a null bundle also gives 0, so any
                    // missing id fails the check below.
                    val ownerId = bundle?.getInt("ownerId") ?: 0
                    val postId = bundle?.getInt("postId") ?: 0
                    // Both ids must be non-zero; e.g. ownerId 5 with postId 0 goes to the error
                    // path even on RESULT_OK.
                    val result = if (ownerId != 0 && postId != 0) {
                        JSONObject()
                            .put("owner_id", ownerId)
                            .put("post_id", postId)
                    } else {
                        null
                    }
                    if (result != null) {
                        browser.sendSuccess(JsApiMethodType.SHOW_NEW_POST_BOX, result)
                        // Returning here skips the custom error built below.
                        return
                    }
                }
                // Reached on any non-OK result, or on OK with a missing id; an error is always
                // sent, with error_type only when a bundle exists (0 if errorCode is absent).
                val customResult = JSONObject()
                if (bundle != null) {
                    customResult.put("error_type", bundle.getInt("errorCode"))
                }
                val errorKeys = bundle?.getStringArrayList("errorKeys")
                val errorValues = bundle?.getStringArrayList("errorValues")
                if (errorKeys != null && errorValues != null) {
                    val errorData = JSONArray()
                    // zip pairs keys and values by index and stops at the shorter list, so 3 keys
                    // and 2 values give 2 entries.
                    errorKeys.zip(errorValues)
                        .forEach { (key, value) ->
                            val errorJson = JSONObject()
                            errorJson.put("key", key)
                            errorJson.put("value", value)
                            errorData.put(errorJson)
                        }
                    customResult.put("error_data", errorData)
                }
                browser.sendCustomError(JsApiMethodType.SHOW_NEW_POST_BOX, customResult)
            }
            113 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        browser.sendSuccess(
                            JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX,
                            JSONObject()
                                .put("result", true)
                        )
                    }
                    // Result code 3 is the only code mapped to INVALID_PARAMS; every other non-OK
                    // code, RESULT_CANCELED included, counts as USER_DENIED.
                    3 -> {
                        browser.sendError(
                            JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX,
                            VkAppsErrors.Client.INVALID_PARAMS
                        )
                    }
                    else -> {
                        browser.sendError(
                            JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX,
                            VkAppsErrors.Client.USER_DENIED
                        )
                    }
                }
            }
            111 -> {
                // The resultCode is not checked here. An extra that is present but null gives
                // MISSING_PARAMS, while no extra at all is taken as USER_DENIED.
                if (data?.hasExtra("arg_identity_event") == true) {
                    val event = data.getStringExtra("arg_identity_event")
                    if (event == null) {
                        browser.sendError(JsApiMethodType.GET_PERSONAL_CARD, VkAppsErrors.Client.MISSING_PARAMS)
                    } else {
                        browser.sendSuccess(JsApiMethodType.GET_PERSONAL_CARD, JSONObject(event))
                    }
                } else {
                    browser.sendError(JsApiMethodType.GET_PERSONAL_CARD, VkAppsErrors.Client.USER_DENIED)
                }
            }
            103 -> {
                // Success goes through sendEventResult with the method's own successResult name; a
                // cancel gives USER_DENIED and any other code gives UNKNOWN_ERROR.
                if (resultCode == Activity.RESULT_OK) {
                    browser.sendEventResult(
                        JsApiMethodType.SHOW_STORY_BOX,
                        JsApiMethodType.SHOW_STORY_BOX.successResult,
                        JSONObject().put("result", true)
                    )
                } else if (resultCode == Activity.RESULT_CANCELED)
                    browser.sendError(JsApiMethodType.SHOW_STORY_BOX, VkAppsErrors.Client.USER_DENIED)
                else
                    browser.sendError(JsApiMethodType.SHOW_STORY_BOX, VkAppsErrors.Client.UNKNOWN_ERROR)
            }
            107 -> {
                // Only RESULT_OK replies; any other code sends nothing for CLOSE_APP. A null
                // status leaves the key out, payload must parse as a JSON object, and request_id
                // is added only when non-blank.
                if (resultCode == Activity.RESULT_OK) {
                    val status = data?.getStringExtra("VkWebAppClose_status")
                    val payload = data?.getStringExtra("VKWebAppClose_payload")
                    val requestId = data?.getStringExtra("request_id")
                    val obj = JSONObject()
                    obj.put("status", status)
                    if (payload != null) {
                        obj.put("payload", JSONObject(payload))
                    }
                    if (!requestId.isNullOrBlank()) {
                        obj.put("request_id", requestId)
                    }
                    browser.sendSuccess(JsApiMethodType.CLOSE_APP, obj)
                }
            }
            108 -> {
                // On success the bridge gets no reply from here; the whole Intent goes to
                // callback.onFriendsPicked.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    callback.onFriendsPicked(data)
                } else {
                    browser.sendError(JsApiMethodType.GET_FRIENDS, VkAppsErrors.Client.USER_DENIED)
                }
            }
            118 -> {
                // Upload outcomes are posted on the EventBus, keyed by appId and request_id,
                // instead of going to the bridge; a cancel is kept apart from other failures.
                val requestId = data?.getStringExtra("request_id") ?: ""
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        EventBus.getInstance().post(UploadSucceededEvent(appId, requestId))
                    }
                    Activity.RESULT_CANCELED -> {
                        EventBus.getInstance().post(UploadFailedEvent(appId, requestId, UploadFailure(VkUiUploadFailureType.CANCELLED)))
                    }
                    else -> {
                        EventBus.getInstance().post(UploadFailedEvent(appId, requestId, UploadFailure(VkUiUploadFailureType.ERROR)))
                    }
                }
            }
            106 -> {
                handleAddToCommunityResult(resultCode, data)
            }
            124 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // user has successfully verified
                        browser.sendSuccess(JsApiMethodType.VERIFY_USER_BY_SERVICE, JsApiBridge.successResult())
                    }
                    // Here a cancel maps to INACTIVE_SCREEN, not USER_DENIED as in most other
                    // branches.
                    Activity.RESULT_CANCELED -> {
                        // user has cancelled user verification
                        browser.sendError(JsApiMethodType.VERIFY_USER_BY_SERVICE, VkAppsErrors.Client.INACTIVE_SCREEN)
                    }
                    else -> {
                        // internal error
                        browser.sendError(JsApiMethodType.VERIFY_USER_BY_SERVICE, VkAppsErrors.Client.UNKNOWN_ERROR)
                    }
                }
            }
            117 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing user_id falls back to UserId.DEFAULT, and any id that fails
                    // isValid is reported as USER_DENIED, the same as a cancel.
                    val userId = data.getParcelableExtra<UserId>("user_id") ?: UserId.DEFAULT
                    if (userId.isValid()) {
                        val json = JSONObject()
                        json.put("id", userId)
                        browser.sendSuccess(JsApiMethodType.USERS_SEARCH, json)
                    } else {
                        browser.sendError(JsApiMethodType.USERS_SEARCH, VkAppsErrors.Client.USER_DENIED)
                    }
                } else {
                    browser.sendError(JsApiMethodType.USERS_SEARCH, VkAppsErrors.Client.USER_DENIED)
                }
            }
            123 -> {
                // Same three-way mapping as request code 124, except that a cancel gives
                // USER_DENIED.
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        browser.sendSuccess(JsApiMethodType.ADD_MINI_APP_SNIPPET_TO_CHAT, JsApiBridge.successResult())
                    }
                    Activity.RESULT_CANCELED -> {
                        browser.sendError(JsApiMethodType.ADD_MINI_APP_SNIPPET_TO_CHAT, VkAppsErrors.Client.USER_DENIED)
                    }
                    else -> {
                        // internal error
                        browser.sendError(JsApiMethodType.ADD_MINI_APP_SNIPPET_TO_CHAT, VkAppsErrors.Client.UNKNOWN_ERROR)
                    }
                }
            }
        }
    }

    /**
     * Sends the picked ids and the request_key extra to checkAppUsers while a progress indicator
     * shows. Success replies with success true; a failure replies with the error mapped by
     * VkAppsErrors.fromThrowable, listing every picked id as nonSentIds. On RESULT_OK with no
     * result_ids, nothing is sent.
     */
    private fun handleInviteResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val inviteIds = data.getLongArrayExtra("result_ids")
            if (inviteIds != null) {
                val inviteLongList = inviteIds.toList()
                val requestData = data.getStringExtra("request_key")
                disposables.add(SuperappBridgeHelper.superappApi
                    .appsApi
                    .checkAppUsers(appId, inviteLongList.map { it.toUserId() }, requestData)
                    .withProgress(context)
                    .subscribe(
                        { consumeInviteResult ->
                            val result = JSONObject().put("success", true)
                            browser.sendSuccess(JsApiMethodType.SHOW_INVITE_BOX, result)
                        },
                        { consumeError ->
                            browser.sendErrorWithData(
                                JsApiMethodType.SHOW_INVITE_BOX,
                                VkAppsErrors.fromThrowable(consumeError),
                                "nonSentIds" to inviteLongList.toTypedArray()
                            )
                        }
                    ))
            }
        } else {
            browser.sendError(JsApiMethodType.SHOW_INVITE_BOX, VkAppsErrors.Client.USER_DENIED)
        }
    }

    /**
     * Needs RESULT_OK, data, and a picked_group_id above 0 (the default is 0); on OK without a
     * positive id no event is sent. The group's notifications are set from should_send_push, and
     * the outcome goes out as an AddToCommunity event together with a toast message.
     */
    private fun handleAddToCommunityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val groupId = data.getLongExtra("picked_group_id", 0)
            val pushEnabled = data.getBooleanExtra("should_send_push", false)
            if (groupId > 0) {
                disposables.add(
                    SuperappBridgeHelper.superappApi.appsApi
                        .setGroupNotifications(
                            appId,
                            groupId,
                            pushEnabled
                        )
                        .subscribe(
                            {
                                browser.sendEventSuccess(EventNames.AddToCommunity, AddToCommunityResponse(data = AddToCommunityResponse.AddToCommunityData(groupId)))
                                SuperappBridgeHelper.superappUiRouter.showMessage(context.getString(StringResources.vk_apps_app_added_to_community))
                            },
                            {
                                // The throwable is turned into a browser error for this event
                                // before it is sent, and then a network error message is shown.
                                browser.sendEventError(EventNames.AddToCommunity, AddToCommunityError(clientError = BridgeErrors.resolveBrowserError(EventNames.AddToCommunity, browser, it)))
                                SuperappBridgeHelper.superappUiRouter.showMessage(context.getString(StringResources.vk_apps_common_network_error))
                            }
                        )
                )
            }
        } else {
            // A cancel or missing data is reported as a user-denied event error.
            browser.sendEventError(EventNames.AddToCommunity, AddToCommunityError(clientError = BridgeErrors.userDeniedBrowserError(EventNames.AddToCommunity, browser)))
        }
    }

    /**
     * Clearing disposes pending invite and group-notification calls, so their callbacks never
     * reach the bridge; clear, unlike dispose, leaves the CompositeDisposable usable for later
     * results.
     */
    fun dispose() {
        disposables.clear()
        sharingController.release()
    }

}
