/*
 * Declares suspend calls that refresh the current user's status and fetch one or many customers'
 * statuses, each wrapped in DataWrapper.
 */
package ru.meltenex.sunlight.play_share_status_impl.domain

import renrerel.model.RenreRelUserStatus
import ru.meltenex.sunlight.network.model.DataWrapper

interface RenreRelUserStatusRepository {

    suspend fun refreshUserStatus(): DataWrapper<Unit>

    suspend fun getUserStatus(customerId: String): DataWrapper<RenreRelUserStatus>

    suspend fun getUsersStatuses(customerIds: List<String>): DataWrapper<List<RenreRelUserStatus>>

}
