/*
 * Looks up a blogger's status by passing the id unchanged to the activities repository's load by
 * customer id, returning its nullable result as it is.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import activities.service.ActivitiesRepository
import renrerel.model.RenreRelUserStatus

class BloggerStatusSourceImpl(
    private val userStatusInteractor: ActivitiesRepository
) : BloggerStatusSource {
    override suspend fun getBloggerStatus(bloggerId: String): RenreRelUserStatus? {
        return userStatusInteractor.loadByCustomerId(bloggerId)
    }
}
