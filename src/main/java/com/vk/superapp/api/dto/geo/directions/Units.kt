/*
 * Lists distance units, serialized as "kilometers" or "miles".
 */
package com.vk.superapp.api.dto.geo.directions

import com.google.gson.annotations.SerializedName


enum class Units {
    @SerializedName("kilometers")
    KILOMETERS,

    @SerializedName("miles")
    MILES
}
