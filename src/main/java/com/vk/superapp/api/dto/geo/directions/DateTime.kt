package com.vk.superapp.api.dto.geo.directions

import com.google.gson.annotations.SerializedName


/**
 * type and value are private, so they are only reachable through serialization.
 */
data class DateTime(
    @SerializedName("type")
    private var type: Type,

    @SerializedName("value")
    private var value: String
) {
    /**
     * Empty companion allows extension functions on DateTime.Companion.
     */
    companion object {}

    /**
     * Serialized as the string codes "0" to "2", not as ordinals.
     */
    enum class Type {
        /**
         * Предложить отправиться прямо сейчас.
         */
        @SerializedName("0")
        NOW,

        /**
         * Предложить отправиться в указанное время.
         */
        @SerializedName("1")
        DEPART_AT,

        /**
         * Предложить прибыть в указанное время.
         */
        @SerializedName("2")
        ARRIVE_BY
    }
}
