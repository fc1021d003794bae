package com.vk.stat.storage

import com.google.gson.JsonObject as k_2
import com.vk.dto.common.id.UserId
import com.vk.stat.utils.EventData
import com.vk.stat.utils.Platform

/**
 * Interface for storing events.
 * Incoming data will be converted to json-array.
 */
interface Storage {

    /**
     * Add event to storage
     *
     * @param important  is event important
     * @param isProduct environment supposed to be "beta", "release" or something on our side
     * @param eventData  data of an event
     * @param userId     user ID the event belongs to
     */
    fun add(important: Boolean, isProduct: Boolean, eventData: EventData, userId: UserId)

    /**
     * Save data to storage
     *
     * @param important is data important
     * @param isProduct environment supposed to be "beta", "release" or something on our side
     * @param data      groped data
     */
    fun save(important: Boolean, isProduct: Boolean, data: StorageData)

    /**
     * Load data as many as possible from storage.
     * Storage can make a filter before load data.
     *
     * @param important is data important
     * @param isProduct environment supposed to be "beta", "release" or something on our side
     * @param platform  data platform
     *
     * @return data from storage
     */
    fun load(
        important: Boolean,
        isProduct: Boolean,
        platform: Platform
    ): StorageData

    /**
     * Clear whole storage
     */
    fun clear()

    /**
     * Move the events data to actual storage.
     * If the events can not be saved, they should be deleted
     *
     * @param important  is data important
     * @param isProduct environment supposed to be "beta", "release" or something on our side
     */
    fun flush(important: Boolean, isProduct: Boolean)

    /**
     * Data to store into storage
     */
    data class StorageData(
        val data: Map<UserId, MutableList<k_2>>? = null,
        val indexes: MutableList<Int>? = null,
        val obsoleteIndexes: ArrayList<Int>? = null,

        /**
         * If this flag is true then storage cut of some events because of limit.
         */
        val hitLimit: Boolean = false
    )
}
