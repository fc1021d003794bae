/*
 * Holds a story id, its owner's id, a subscription sticker id and an optional access key, read
 * from a JSONObject by fromJson. The properties are private, so outside code uses the object only
 * through equals, hashCode and toString, which all cover the four fields.
 */
package app.model2

import com.vk.dto.common.id.UserId
import com.vk.dto.common.id.toUserId as c
import org.json.JSONObject

/**
 * Story subscription data deserialized from JSON
 */
class WebAppSubscribeStoryApp(
        /**
         * Story owner id
         */
        private val storyOwnerId: UserId,
        /**
         * Story id
         */
        private val storyId: Int,
        /**
         * Subscription sticker id
         */
        private val stickerId: Int,
        /**
         * Optional access_key
         */
        private val accessKey: kotlin.String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebAppSubscribeStoryApp) return false

        if (storyOwnerId != other.storyOwnerId) return false
        if (storyId != other.storyId) return false
        if (stickerId != other.stickerId) return false
        if (accessKey != other.accessKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storyOwnerId.hashCode()
        result = 31 * result + storyId.hashCode()
        result = 31 * result + stickerId.hashCode()
        // accessKey is nullable, so a null key adds 0 to the hash instead of calling hashCode on
        // it.
        result = 31 * result + (accessKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebAppSubscribeStoryApp(storyOwnerId=$storyOwnerId, storyId=$storyId, stickerId=$stickerId, accessKey=$accessKey)"
    }

    companion object {
        /**
         * getLong and getInt throw JSONException when a key is missing or not numeric, so the
         * three ids are required. A missing access_key gives null. The owner id goes through the
         * toUserId extension, imported as c. Example:
         * {"story_owner_id":1,"story_id":2,"sticker_id":3} gives storyId 2, stickerId 3 and
         * accessKey null.
         */
        fun fromJson(json: JSONObject): WebAppSubscribeStoryApp {
            return WebAppSubscribeStoryApp(
                storyOwnerId = json.getLong("story_owner_id").c(),
                storyId = json.getInt("story_id"),
                stickerId = json.getInt("sticker_id"),
                accessKey = json.optString("access_key", null)
            )
        }
    }
}
