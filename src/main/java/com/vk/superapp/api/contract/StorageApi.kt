package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Observable
import org.json.JSONArray

/**
 * Interface for handling storage operations within the VK platform.
 * Provides methods to get, set, and list storage items for a specific application.
 */
public interface StorageApi {

    /**
     * Retrieves storage values for the specified keys.
     *
     * @param keys The [Array] of [String] keys to retrieve.
     * @param appId The [Long] identifier of the application.
     * @return An [Observable] emitting a [JSONArray] containing the values for the keys.
     */
    public fun getStorageValues(keys: Array<String>, appId: Long): Observable<JSONArray>

    /**
     * Sets a storage value for the specified key.
     *
     * @param key The [String] key to store the value under.
     * @param value The [String] value to store.
     * @param appId The [Long] identifier of the application.
     * @return An [Observable] emitting the result of the operation.
     */
    public fun setStorageValue(key: String, value: String, appId: Long): Observable<Boolean>

    /**
     * Retrieves storage items for the specified application.
     *
     * @param appId The [Long] identifier of the application.
     * @param offset The [Int] offset for pagination.
     * @param count The [Int] number of items to retrieve.
     * @return An [Observable] emitting a [JSONArray] containing the storage items.
     */
    public fun getStorageItems(appId: Long, offset: Int, count: Int): Observable<JSONArray>
}
