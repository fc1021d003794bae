/*
 * A gender filter read by Gson, made of its options and a parameter name; missing JSON keys can
 * still leave these non-null fields null.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data.filters

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Gender (
    @SerializedName("options") val options: List<GenderOption>,
    @SerializedName("gender_param") val genderParam: String
) : Serializable {
}
