/*
 * Carries the optional settings of a reachability matrix request, serialised by Gson under the
 * listed keys. By default it asks for AUTO costing, kilometres, the RU language, no traffic and no
 * polygons. All fields are private with no getters, so only reflection-based serialisers read
 * them.
 */
package reachability

import app.routing.options.CostingOptions
import com.google.gson.annotations.SerializedName
import com.vk.superapp.api.dto.geo.common.Costing
import com.vk.superapp.api.dto.geo.common.Language
import com.vk.superapp.api.dto.geo.directions.Units

data class ReachabilityMatrixExtra(
        @SerializedName("costing")
        private val costing: Costing = Costing.AUTO,

        @SerializedName("costing_options")
        private val costingOptions: CostingOptions? = null,

        @SerializedName("id")
        private val id: String? = null,

        @SerializedName("traffic")
        private val traffic: Boolean = false,

        @SerializedName("units")
        private val units: Units = Units.KILOMETERS,

        @SerializedName("polygons")
        private val polygons: Boolean = false,

        @SerializedName("generalize")
        private val generalize: Float? = null,

        @SerializedName("language")
        private val language: Language = Language.RU
)
