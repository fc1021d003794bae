package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Observable

/**
 * Interface for handling application state operations within the VK platform.
 */
public interface AppStateApi {

    /**
     * Enables a specific application.
     *
     * @param appId The [Long] identifier of the application to enable.
     *
     * @return An [Observable] emitting the result of the operation.
     */
    public fun enableApp(appId: Long): Observable<Boolean>

    /**
     * Disables a specific application.
     *
     * @param appId The [Long] identifier of the application to disable.
     *
     * @return An [Observable] emitting the result of the operation.
     */
    public fun disableApp(appId: Long): Observable<Boolean>

    /**
     * Checks if the application is allowed.
     * @param appId The [Long] identifier of the application to check.
     * @return An [Observable] emitting the result of the check.
     */
    public fun isAppAllowed(appId: Long): Observable<Boolean>
}
