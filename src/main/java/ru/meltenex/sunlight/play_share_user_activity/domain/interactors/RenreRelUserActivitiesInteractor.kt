/*
 * Calls the repository and returns only the data of its DataWrapper, passing nothing else from the
 * wrapper to the caller.
 */
package ru.meltenex.sunlight.play_share_user_activity.domain.interactors

import activities.model.ActivitiesResponse
import ru.meltenex.sunlight.play_share_user_activity.data.repository.RenreRelUserActivitiesRepository

class RenreRelUserActivitiesInteractor(
    private val repository: RenreRelUserActivitiesRepository
) {
    suspend fun load(urlParams: Map<String, String>?) : ActivitiesResponse? {
        return repository.getUserActivities(urlParams).data
    }
}
