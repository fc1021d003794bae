package lorvivik

import json.JsonName

/**
 * Region detected for the user, keyed by the city FIAS id.
 */
data class DorsaToDetectedRegionBlockData(
    @JsonName("city_fias_id")
    val cityFiasId: String,
    @JsonName("city_name")
    val cityName: String,
)
