package com.vk.superapp.api.contract

import com.vk.dto.common.id.UserId
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import users.UserProfile

/**
 * Interface for handling user-related operations within the VK platform.
 * Provides methods to fetch user information for specific applications and general user data.
 */
public interface UsersApi {

    /**
     * Fetches a list of user profiles for a specific application.
     *
     * @param appId The app ID of the application.
     * @param userIds The [List] of user IDs to fetch.
     *
     * @return An [Observable] emitting a [List] of [UserProfile] objects.
     */
    public fun getAppUsers(appId: Long, userIds: List<UserId>): Observable<List<UserProfile>>

    /**
     * Fetches information about the given IDs as a [JSONObject].
     *
     * @param appId The app ID of the application.
     * @param userIds A list of user IDs to fetch information for.
     *
     * @return An [Observable] emitting a [JSONObject] containing the information.
     */
    public fun getUsersInfo(appId: Long, userIds: List<Long>): Observable<JSONObject>

    /**
     * Fetches a list of user profiles.
     *
     * @param userIds The [List] of user IDs to fetch.
     * @return An [Observable] emitting a [List] of [UserProfile] objects.
     */
    public fun getUsers(userIds: List<UserId>): Observable<List<UserProfile>>
}
