/*
 * Throttles status refreshes and unwraps repository results. refresh pings the repository only for
 * an authorized session, and only once the stored ping delay has passed since the stored ping
 * time. The load methods return data only when the wrapper's status is Success, and null
 * otherwise.
 */
package ru.meltenex.sunlight.play_share_status_impl.domain

import activities.service.ActivitiesRepository
import app.share.prefs.RenreRelUserStatusPrefs
import renrerel.model.RenreRelUserStatus
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.session.SessionInfoProvider
import java.util.concurrent.TimeUnit

class RenreRelUserStatusInteractorImpl(
    private val repository: RenreRelUserStatusRepository,
    private val sessionInfoProvider: SessionInfoProvider,
    private val userStatusPreference: RenreRelUserStatusPrefs
) : ActivitiesRepository {

    override suspend fun refresh() {
        val currentTime = System.currentTimeMillis()
        val delay = userStatusPreference.pingDelay
        // Refresh only when a delay is configured and it has passed since the last ping
        val needRefresh = delay.takeIf { it != 0 }?.let { delaySeconds ->
            val lastRefreshTime = userStatusPreference.pingTime
            (lastRefreshTime + TimeUnit.SECONDS.toMillis(delaySeconds.toLong())) <= currentTime
        } ?: false
        if (sessionInfoProvider.isAuthorized() && needRefresh) {
            // The time is saved before the call, so a refresh that throws still waits a full
            // delay; with a 60 s delay and a last ping at 1000 ms, the next is allowed at 61000
            // ms.
            userStatusPreference.pingTime = currentTime
            repository.refreshUserStatus()
        }
    }

    override suspend fun loadByCustomerId(customerId: String): RenreRelUserStatus? =
        repository.getUserStatus(customerId).takeIf { it.status is Status.Success }?.data

    override suspend fun loadByCustomerIds(customerIds: List<String>): List<RenreRelUserStatus>? =
        repository.getUsersStatuses(customerIds).takeIf { it.status is Status.Success }?.data

}
