/*
 * Implements every bridge method as doing nothing, for use where no events should reach MyTracker.
 * It keeps no state, so its methods need no init and can be called in any order, and the only
 * value it returns is an empty device id that is available at once.
 */
package com.vk.superapp.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.vk.dto.common.id.UserId
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import io.reactivex.rxjava3.core.Single as ApiCall

public object NoOpMyTrackerAnalytics : SuperappAnalyticsBridge {

    override fun trackEvent(name: String) {
        // no-op
    }

    override fun setUser(userId: UserId) {
        // no-op
    }

    override fun logError(th: Throwable) {
        // no-op
    }

    override fun observeDeviceId(context: Context): ApiCall<String> {
        // Emits the empty string on subscription with no scheduler and no MyTracker call, unlike
        // the io-scheduled lookup in MyTrackerAnalytics.
        return ApiCall.just("")
    }

    override fun trackAppLaunch(appId: Long, userId: UserId, queryParams: String) {
        // no-op
    }

    /**
     * Stores no Application, so every tracking method here is safe to call with or without a prior
     * init.
     */
    override fun init(app: Application) {
        // no-op
    }

    override fun trackAppStart(appId: Long, userId: UserId, customUserId: String?) {
        // no-op
    }

    override fun trackAppExit(appId: Long, userId: UserId) {
        // no-op
    }

    override fun trackCustomEvent(name: String, params: Map<String, String>) {
        // no-op
    }

    override fun clearUser(userId: UserId) {
        // no-op
    }

    override fun trackAppAction(appId: Long, userId: UserId, customUserId: String?) {
        // no-op
    }

    override fun trackEventWithParams(
        appId: Long,
        userId: UserId,
        customUserId: String?,
        eventName: String,
        eventParams: Map<String, String>?,
    ) {
        // no-op
    }

    override fun updateParams(newParams: Bundle) {
        // no-op
    }

}
