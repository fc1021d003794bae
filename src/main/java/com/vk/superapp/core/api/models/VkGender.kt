/*
 * Gender values that pair the numeric id used in JSON with the text value used in serialization.
 */
package com.vk.superapp.core.api.models

@Suppress("unused")
enum class VkGender(
    val id: Int,
    val value: String
) {
    UNDEFINED(0, "undefined"),
    FEMALE(1, "female"),
    MALE(2, "male");

    companion object {
        fun fromValue(value: String?): VkGender = values().find { it.value == value } ?: UNDEFINED
        /**
         * A null or unmatched id resolves to UNDEFINED.
         */
        fun fromId(id: Int?): VkGender = values().find { id != null && it.id == id } ?: UNDEFINED
    }
}
