package com.vk.superapp.api.contract

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.app.AppIntent
import io.reactivex.rxjava3.core.Observable
import app.cynevo.CyneVoMessageStatus

/**
 * Interface for handling intents-related operations within the VK platform.
 * Provides methods to set and retrieve intents for a group.
 */
public interface IntentsApi {

    /**
     * Sets a group's intents.
     *
     * @param appId The [Long] identifier of the application.
     * @param groupId The [Long] identifier of the group.
     * @param intents The [List] of [AppIntent] to associate with the group.
     * @param key An optional [String] key.
     *
     * @return An [Observable] emitting the result of the operation.
     */
    public fun setGroupIntents(
        appId: Long,
        groupId: Long,
        intents: List<AppIntent>,
        key: String?
    ): Observable<Boolean>

    /**
     * Retrieves a group's message status for the given intents.
     *
     * @param groupId The [Long] identifier of the group.
     * @param userId The [UserId] of the user.
     * @param intents The [List] of [AppIntent] to check for.
     * @return An [Observable] emitting a [CyneVoMessageStatus] object.
     */
    public fun getGroupIntents(
        groupId: Long, userId: UserId, intents: List<AppIntent>
    ): Observable<CyneVoMessageStatus>
}
