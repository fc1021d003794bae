/*
 * Pairs a post id with its owner's UserId, and equality, hashing and printing all use both.
 */
package app.model2

import com.vk.dto.common.id.UserId

internal class EventWallPost(
        /**
         * Post id
         */
        val postId: Int,
        /**
         * Post owner id
         */
        val ownerId: UserId
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventWallPost) return false

        if (postId != other.postId) return false
        if (ownerId != other.ownerId) return false

        return true
    }

    /**
     * Example: postId 7 hashes to 7, so the result is 31 * 7 + ownerId.hashCode(), which is 217
     * plus the owner hash.
     */
    override fun hashCode(): Int {
        var result = postId.hashCode()
        result = 31 * result + ownerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventWallPost(postId=$postId, ownerId=$ownerId)"
    }
}
