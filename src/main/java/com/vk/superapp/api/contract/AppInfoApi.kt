package com.vk.superapp.api.contract

import com.vk.superapp.api.dto.app.AppInfo
import io.reactivex.rxjava3.core.Observable

/**
 * Interface for handling application information and settings operations within the VK platform.
 * Provides methods to retrieve application details and save application settings.
 */
public interface AppInfoApi {

    /**
     * Saves a specific setting for a given application.
     *
     * @param appId The [Long] identifier of the application.
     * @param name The [String] name of the setting to save.
     * @return An [Observable] emitting the result of the operation.
     */
    public fun saveAppSetting(appId: Long, name: String): Observable<Boolean>

    /**
     * Retrieves the information of a specific application.
     * @param appId The [Long] identifier of the application.
     * @return An [Observable] emitting an [AppInfo] object.
     */
    public fun getAppInfo(appId: Long): Observable<AppInfo>
}
