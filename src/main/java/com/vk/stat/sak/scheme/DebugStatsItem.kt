/*
 * Holds one debug-stats action item, whose fields Gson writes under the snake_case names from
 * SerializedName. Equality, hashing and the string form are written by hand over all four fields.
 */
package com.vk.stat.sak.scheme

import com.google.gson.annotations.SerializedName


/**
 * Only eventType is required. The other three default to null, and a Gson built without
 * serializeNulls leaves null fields out of the JSON.
 */
class DebugStatsItem(@SerializedName("event_type") private val eventType: String, @SerializedName("description") private val description: String? = null, @SerializedName("description_numeric") private val descriptionNumeric: Float? = null, @SerializedName("json") private val json: String? = null) : SchemeStatSak.TypeAction.TypeActionItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugStatsItem) return false
        if (eventType != other.eventType) return false
        if (description != other.description) return false
        if (descriptionNumeric != other.descriptionNumeric) return false
        if (json != other.json) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with null adding 0. Items that are
     * equal under equals therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (descriptionNumeric?.hashCode() ?: 0)
        result = 31 * result + (json?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypeDebugStatsItem(eventType=$eventType, description=$description, descriptionNumeric=$descriptionNumeric, json=$json)"
    }
}
