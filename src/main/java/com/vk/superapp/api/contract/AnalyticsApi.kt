package com.vk.superapp.api.contract

import com.google.gson.JsonObject as k_2
import io.reactivex.rxjava3.core.Observable

/**
 * Interface for handling analytics operations within the VK platform.
 */
public interface AnalyticsApi {

    /**
     * Tracks the provided analytics events.
     *
     * @param events The [List] of analytics events to track.
     * @return An [Observable] emitting the result of the operation.
     */
    public fun trackEvents(events: List<k_2>): Observable<Boolean>

    /**
     * Sends raw analytics event data.
     *
     * @param events The raw event data as a [String].
     * @param appId The [Long] identifier of the application.
     *
     * @return An [Observable] emitting the response.
     */
    public fun sendRawEvents(events: String, appId: Long): Observable<Any>

    /**
     * Checks if analytics tracking is enabled for a specific application.
     *
     * @param appId The [Long] identifier of the application.
     * @return An [Observable] emitting the result of the check.
     */
    public fun isTrackingEnabled(appId: Long): Observable<Boolean>

    /**
     * Tracks a batch of analytics events.
     *
     * @param events The [List] of analytics events to track in batch.
     * @return An [Observable] emitting the result of the operation.
     */
    public fun trackEventsBatch(events: List<k_2>): Observable<Boolean>

    /**
     * Logs analytics events.
     *
     * @param events The [List] of analytics events to log.
     * @return An [Observable] emitting the result of the operation.
     */
    public fun logEvents(events: List<k_2>): Observable<Boolean>

    /**
     * Reports analytics events.
     *
     * @param events The [List] of analytics events to report.
     * @return An [Observable] emitting the result of the operation.
     */
    public fun reportEvents(events: List<k_2>): Observable<Boolean>
}
