/*
 * Describes one route point: a required latitude and longitude, plus an optional type, heading and
 * original index that stay null unless set.
 */
package com.vk.superapp.api.dto.geo.directions

import com.google.gson.annotations.SerializedName


data class Location(
    /**
     * Широта
     */
    @SerializedName("lat")
    private var latitude: Float,

    /**
     * Долгота.
     */
    @SerializedName("lon")
    private var longitude: Float,

    /**
     * Тип местоположения.
     */
    @SerializedName("type")
    private var type: Type? = null,

    /**
     * Вектор, указывающий направление.
     */
    @SerializedName("heading")
    private var heading: Float? = null,

    /**
     * Исходный порядковый номер.
     */
    @SerializedName("original_index")
    private var originalIndex: Int? = null
) {

    /**
     * Point types are written in snake_case, so BREAK_THROUGH becomes "break_through".
     */
    enum class Type {
        @SerializedName("break")
        BREAK,

        @SerializedName("through")
        THROUGH,

        @SerializedName("via")
        VIA,

        @SerializedName("break_through")
        BREAK_THROUGH
    }

}
