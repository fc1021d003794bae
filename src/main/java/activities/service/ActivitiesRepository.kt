/*
 * Suspending contract to refresh, and to load user statuses for one or several customer ids;
 * either lookup may return null.
 */
package activities.service

import renrerel.model.RenreRelUserStatus

interface ActivitiesRepository {
    suspend fun refresh()
    suspend fun loadByCustomerId(customerId: String): RenreRelUserStatus?
    suspend fun loadByCustomerIds(customerIds: List<String>): List<RenreRelUserStatus>?
}
