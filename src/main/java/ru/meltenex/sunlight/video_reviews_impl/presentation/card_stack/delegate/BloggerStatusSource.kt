/*
 * Declares a suspending lookup that returns a blogger's status by id, or null.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import renrerel.model.RenreRelUserStatus

interface BloggerStatusSource {
    suspend fun getBloggerStatus(bloggerId: String): RenreRelUserStatus?
}
