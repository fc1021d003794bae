/*
 * Holds the optional routing settings sent with a directions request, each serialized under its
 * snake_case key. The defaults choose auto costing, no directions detail, no traffic, Russian and
 * kilometers.
 */
package com.vk.superapp.api.dto.geo.directions

import com.google.gson.annotations.SerializedName
import com.vk.superapp.api.dto.geo.common.Costing
import com.vk.superapp.api.dto.geo.common.Language
import app.routing.options.CostingOptions

/**
 * The properties are private vals with no public getters, so their values reach JSON only through
 * Gson's field reflection.
 */
data class DirectionsExtra(
    @SerializedName("costing")
    private val costing: Costing = Costing.AUTO,

    @SerializedName("costing_options")
    private val costingOptions: CostingOptions? = null,

    @SerializedName("directions_type")
    private val directionsType: DirectionsType = DirectionsType.NONE,

    @SerializedName("avoid_locations")
    private val avoidLocations: List<Any> = listOf(),

    @SerializedName("date_time")
    private val dateTime: DateTime? = null,

    @SerializedName("traffic")
    private val traffic: Boolean = false,

    @SerializedName("language")
    private val language: Language = Language.RU,

    @SerializedName("units")
    private val units: Units = Units.KILOMETERS
) {

    /**
     * Chooses what step detail is requested: none, maneuvers or instructions.
     */
    enum class DirectionsType {
        @SerializedName("none")
        NONE,

        @SerializedName("maneuvers")
        MANEUVERS,

        @SerializedName("instructions")
        INSTRUCTIONS
    }

}
