package org.gallarel.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a set of rules.
 */
@JsonClass(generateAdapter = true)
data class RuleSet(

        /**
         * The content specific rules.
         */
        @Json(name = "content")
        val content: List<PushRule>? = null,

        /**
         * The override rules.
         */
        @Json(name = "override")
        val override: List<PushRule>? = null,

        /**
         * The room specific rules.
         */
        @Json(name = "room")
        val room: List<PushRule>? = null,

        /**
         * The sender specific rules.
         */
        @Json(name = "sender")
        val sender: List<PushRule>? = null,

        /**
         * The underride rules.
         */
        @Json(name = "underride")
        val underride: List<PushRule>? = null
) {

    /**
     * Rule kinds are joined with override first, then content, room, sender and underride, which
     * is not declaration order. A null list adds nothing, so all-null gives an empty list.
     */
    fun getAllRules(): List<PushRule> {
        return (override.orEmpty() +
                content.orEmpty() +
                room.orEmpty() +
                sender.orEmpty() +
                underride.orEmpty())
    }
}
