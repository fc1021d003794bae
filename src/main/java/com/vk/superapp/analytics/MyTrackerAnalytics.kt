/*
 * Forwards superapp analytics bridge calls to the MyTracker SDK. Plain named events get the
 * configured prefix and a "pkg" parameter holding the package name of the Application stored by
 * init, so init must run before trackEvent, trackCustomEvent, setUser or clearUser. Mini-app open,
 * login, registration, close and custom events are built with MiniAppEventBuilder from the app id
 * and user id as strings. Errors are logged and, in debug builds, rethrown on the main thread, and
 * the device id is read from MyTracker on the io scheduler.
 */
package com.vk.superapp.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.my.tracker.MyTracker
import com.my.tracker.daldenix.MiniAppEventBuilder
import com.vk.dto.common.id.UserId
import com.vk.dto.common.id.isValid
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import io.reactivex.rxjava3.core.Single as ApiCall
import io.reactivex.rxjava3.schedulers.Schedulers as CallExecutor

private const val MY_TRACKER_LOG_TAG = "MyTrackerLog"

internal class MyTrackerAnalytics(private val config: MyTrackerAnalyticsConfig) : SuperappAnalyticsBridge {

    @Volatile
    private var initialized: Boolean = false
    private lateinit var application: Application

    override fun trackEvent(name: String) {
        // With the default prefix "SAK_", trackEvent("Login") sends "SAK_Login" with one
        // parameter, "pkg" mapped to the package name.
        val eventName = "${config.eventsNamePrefix}$name"
        val params = mutableMapOf<String, String>()
        params["pkg"] = application.packageName
        MyTracker.trackEvent(eventName, params)
    }

    override fun setUser(userId: UserId) {
        trackEvent("Login")
    }

    override fun logError(th: Throwable) {
        logToConsole(th)
        // Rethrow on the main thread so the error surfaces in debug mode
        if (SuperappApiCore.isDebug()) {
            // The throw runs inside a posted runnable, so logError itself returns normally and the
            // exception escapes from the main looper instead of the caller's thread.
            Handler(Looper.getMainLooper()).post {
                throw th
            }
        }
    }

    override fun observeDeviceId(context: Context): ApiCall<String> {
        // fromCallable defers the MyTracker lookup until subscription, and subscribeOn moves that
        // work onto the io scheduler instead of the subscribing thread.
        return ApiCall.fromCallable {
            MyTracker.getInstanceId(context)
        }.subscribeOn(CallExecutor.io())
    }

    override fun trackAppLaunch(appId: Long, userId: UserId, queryParams: String) {
        MyTracker.trackMiniAppEvent(
            MiniAppEventBuilder.newEventBuilder(appId.toString(), userId.value.toString())
                .openEvent(queryParams)
                .build()
        )
    }

    /**
     * Must run before any trackEvent or trackCustomEvent call, since those read the lateinit
     * application and throw if it is unset.
     */
    override fun init(app: Application) {
        if (config.shouldInitialize) {
            // When shouldInitialize is true and trackerId is null, the !! throws
            // NullPointerException before application is assigned, so the methods that read
            // application would also throw afterwards.
            MyTracker.initTracker(config.trackerId!!, app)
        }
        application = app
        initialized = true

        // Sent once per init call, after application is set, because trackCustomEvent
        // adds the package name from it.
        trackCustomEvent("initialize", mapOf("device_id" to SuperappApiCore.getDeviceId()))
    }

    override fun trackAppStart(appId: Long, userId: UserId, customUserId: String?) {
        MyTracker.trackMiniAppEvent(
            MiniAppEventBuilder.newEventBuilder(appId.toString(), userId.toString())
                .loginEvent()
                .let { builder ->
                    if (customUserId != null) builder.withCustomUserId(customUserId) else builder
                }
                .build()
        )
    }

    override fun trackAppExit(appId: Long, userId: UserId) {
        MyTracker.trackMiniAppEvent(
            MiniAppEventBuilder.newEventBuilder(appId.toString(), userId.value.toString())
                .closeEvent()
                .build()
        )
    }

    override fun trackCustomEvent(name: String, params: Map<String, String>) {
        // Any "pkg" entry of the caller's map is overwritten with this app's package name in the copy
        // that is sent.
        MyTracker.trackEvent("${config.eventsNamePrefix}$name", params + ("pkg" to application.packageName))
    }

    override fun clearUser(userId: UserId) {
        trackEvent("Registration")
    }

    override fun trackAppAction(appId: Long, userId: UserId, customUserId: String?) {
        MyTracker.trackMiniAppEvent(
            MiniAppEventBuilder.newEventBuilder(appId.toString(), userId.value.toString())
                .registrationEvent()
                .let { builder ->
                    if (customUserId != null) builder.withCustomUserId(customUserId) else builder
                }
                .build()
        )
    }

    override fun trackEventWithParams(
        appId: Long,
        userId: UserId,
        customUserId: String?,
        eventName: String,
        eventParams: Map<String, String>?,
    ) {
        // customUserId and eventParams are each added only when non-null, so a call with both null
        // sends just the custom event name for the app and user.
        MyTracker.trackMiniAppEvent(
            MiniAppEventBuilder.newEventBuilder(appId.toString(), userId.value.toString())
                .customEvent(eventName)
                .let { builder ->
                    if (customUserId != null) builder.withCustomUserId(customUserId) else builder
                }
                .let { builder ->
                    if (eventParams != null) builder.withEventParams(eventParams) else builder
                }
                .build()
        )
    }

    override fun updateParams(newParams: Bundle) {
        // Only a valid UserId stored under "USER_ID" changes anything, and a missing or invalid
        // one leaves the tracker params untouched. For example, with customUserIds ["7"] and a
        // valid id whose string form is "42", the array becomes ["7", "42"] and vkId is set to
        // "42".
        newParams.getParcelable<UserId>("USER_ID")?.takeIf { it.isValid }?.let { userId ->
            val stringUid = userId.toString()
            MyTracker.getTrackerParams().apply {
                val customUids = customUserIds
                // plus returns a new array, so the property is reassigned rather than mutated, and
                // an id already present is appended again because no membership check is made.
                customUserIds = if (customUids == null) {
                    arrayOf(stringUid)
                } else {
                    customUids.plus(stringUid)
                }
            }.vkId = stringUid
        }
    }

    private fun logToConsole(th: Throwable) {
        // A throwable without a message is logged with the text "null", since toString on a null
        // String? yields that.
        Log.e(MY_TRACKER_LOG_TAG, th.message.toString(), th)
    }
}
