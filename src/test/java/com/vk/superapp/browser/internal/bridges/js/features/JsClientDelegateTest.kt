/*
 * Checks how a page's request for user info is answered. Before each test, the users API on the
 * shared SuperappBridgeHelper is replaced, and its getUsersInfo records the ids it is asked for
 * and returns one user. page() drives a bridge call and returns the script last sent to the
 * WebView. One test covers a well-formed request and one a malformed request.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.vk.superapp.api.contract.UsersApi
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import io.reactivex.rxjava3.core.Observable
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mini-app page's VKWebAppGetUserInfo: the delegate asks the users API (a VK API stand-in) and answers the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsClientDelegateTest {

    /**
     * Each list of user ids that getUsersInfo received, in call order.
     */
    private val asked = ArrayList<List<Long>>()
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val bridge = JsVkBrowserBridge(webView)

    @Before
    fun api() {
        SuperappBridgeHelper.superappApi = object : SuperappBridgeHelper.Api {
            override val account get() = TODO()
            override val authState get() = TODO()
            override val storageApi get() = TODO()
            override val translations get() = TODO()
            override val pixelTrackingApi get() = TODO()
            override val usersApi = object : UsersApi {
                override fun getAppUsers(appId: Long, userIds: List<com.vk.dto.common.id.UserId>) = TODO()
                override fun getUsers(userIds: List<com.vk.dto.common.id.UserId>) = TODO()
                override fun getUsersInfo(appId: Long, userIds: List<Long>) = Observable.fromCallable {
                    asked += userIds
                    JSONObject("""{"response":[{"id":${userIds[0]},"first_name":"Анна","bdate":"12.5.1990","bdate_visibility":2}]}""")
                }
            }
        }
    }

    /**
     * Runs the call off the main thread and joins it, then idles the main looper so the posted
     * answer is evaluated before the WebView's last script is read.
     */
    private fun page(data: String): String? {
        thread { bridge.VKWebAppGetUserInfo(data) }.join()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(webView).lastEvaluatedJavascript
    }

    @Test
    fun userIsAnsweredWithoutTheHiddenYear() {
        // With bdate_visibility 2 the answer drops the year: the API's "12.5.1990" reaches the
        // page as "12.5", and the request_id is added to the user's fields.
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppGetUserInfoResult","data":{"id":7,"first_name":"Анна","bdate":"12.5","bdate_visibility":2,"request_id":"3"}}}))""",
            page("""{"user_ids":"7, x","request_id":"3"}"""),
        )
        // From "7, x" only 7 is asked for, in a single API call: the space is trimmed and the
        // non-numeric x is left out.
        assertEquals(listOf(listOf(7L)), asked)
    }

    @Test
    fun malformedDataIsInvalidParams() {
        // The data cannot be parsed, so this Failed event carries no request_id.
        assertEquals(
            """window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: {"type":"VKWebAppGetUserInfoFailed","data":{"error_type":"client_error","error_data":{"error_code":5,"error_reason":"Invalid params"}}}}))""",
            page("""{"user_ids":"""),
        )
        // The API is never asked when the data is malformed.
        assertEquals(emptyList<Any>(), asked)
    }
}
