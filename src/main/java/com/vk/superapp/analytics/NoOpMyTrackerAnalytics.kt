package com.vk.superapp.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.vk.dto.common.id.UserId
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import reactive.ApiCall

public object NoOpMyTrackerAnalytics : SuperappAnalyticsBridge {

    override fun trackEvent(name: String) {
        // no-op
    }

    override fun trackLogin(userId: UserId) {
        // no-op
    }

    override fun reportError(th: Throwable) {
        // no-op
    }

    override fun getInstanceId(context: Context): ApiCall<String> {
        // Emits an empty string immediately instead of an instance id; callers must treat it as
        // "no id".
        return ApiCall.just("")
    }

    override fun trackMiniAppOpen(appId: Long, userId: UserId, queryParams: String) {
        // no-op
    }

    /**
     * Stores no Application, so every tracking method here is safe to call with or without a prior
     * initialize.
     */
    override fun initialize(app: Application) {
        // no-op
    }

    override fun trackMiniAppLogin(appId: Long, userId: UserId, customUserId: String?) {
        // no-op
    }

    override fun trackMiniAppClose(appId: Long, userId: UserId) {
        // no-op
    }

    override fun trackEventWithParams(name: String, params: MutableMap<String, String>) {
        // no-op
    }

    override fun trackRegistration(userId: UserId) {
        // no-op
    }

    override fun trackMiniAppRegistration(appId: Long, userId: UserId, customUserId: String?) {
        // no-op
    }

    override fun trackMiniAppCustomEvent(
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
