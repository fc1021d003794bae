/*
 * Implements AppInfoApi by wrapping the arguments in a request object and returning
 * ApiExecutor.execute's Observable unchanged; the class is open, so subclasses can override either
 * call.
 */
package com.vk.superapp.api.contract

import apprequest.AppInfoRequest
import apprequest.AppSettingRequest
import com.vk.superapp.api.internal.ApiExecutor
import com.vk.superapp.api.dto.app.AppInfo
import io.reactivex.rxjava3.core.Observable

/**
 * Implementation of [AppInfoApi] that executes application setting and information requests.
 */
open class AppInfoApiImpl : AppInfoApi {

    override fun saveAppSetting(appId: Long, name: String): Observable<Boolean> {
        // appId and name are passed to AppSettingRequest in this positional order.
        return ApiExecutor.execute(
            AppSettingRequest(
                appId,
                name
            )
        )
    }

    override fun getAppInfo(appId: Long): Observable<AppInfo> {
        return ApiExecutor.execute(
            AppInfoRequest(appId)
        )
    }
}
