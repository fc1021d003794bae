package com.vk.superapp.api.contract

import com.vk.dto.common.id.UserId
import io.reactivex.rxjava3.core.Observable
import app.cynevo.GroupItem
import app.cynevo.CyneVoInfo

/**
 * Interface for handling group-related operations within the VK platform.
 * Provides methods to fetch groups and their details, check and join membership, and send payloads.
 */
public interface GroupsApi {

    /**
     * Fetches information about specific groups by their IDs.
     * @param groupIds The [List] of group IDs to fetch.
     * @return An [Observable] emitting a [List] of [GroupItem] objects.
     */
    public fun getGroupsById(groupIds: List<Long>): Observable<List<GroupItem>>

    /**
     * Retrieves settings information for a specific group.
     * @param groupId The [Long] identifier of the group.
     * @return An [Observable] emitting a [CyneVoInfo] object.
     */
    public fun getGroupSettings(groupId: Long): Observable<CyneVoInfo>

    /**
     * Retrieves details about a specific group.
     * @param groupId The [Long] identifier of the group.
     * @return An [Observable] emitting a [GroupItem] object.
     */
    public fun getGroupDetails(groupId: Long): Observable<GroupItem>

    /**
     * Checks if the current user is a member of a specific group.
     *
     * @param groupId The [Long] identifier of the group.
     * @return An [Observable] emitting the result of the check.
     */
    public fun checkGroupMember(groupId: Long): Observable<Boolean>

    /**
     * Checks if a specific user is a member of a specific group.
     *
     * @param groupId The [Long] identifier of the group.
     * @param userId The [UserId] of the user to check.
     * @return An [Observable] emitting the result of the check.
     */
    public fun checkUserInGroup(groupId: Long, userId: UserId): Observable<Boolean>

    /**
     * Sends a request to join a group.
     *
     * @param groupId The [Long] identifier of the group.
     * @param unsure Defaults to false.
     * @param refer The source of the join request. Defaults to null.
     * @param inviteCode An optional invite code for the group. Defaults to null.
     * @return An [Observable] emitting the result of the request.
     */
    public fun sendGroupsJoin(
        groupId: Long,
        unsure: Boolean = false,
        refer: String? = null,
        inviteCode: String? = null
    ): Observable<Boolean>

    /**
     * Sends a payload to a group on behalf of an application.
     *
     * @param appId The [Long] identifier of the application.
     * @param groupId The [Long] identifier of the group.
     * @param payload The payload data as a [String].
     * @param time A [Long] time value.
     * @return An [Observable] emitting the result of the operation.
     */
    public fun sendGroupPayload(
        appId: Long, groupId: Long, payload: String, time: Long
    ): Observable<Boolean>
}
