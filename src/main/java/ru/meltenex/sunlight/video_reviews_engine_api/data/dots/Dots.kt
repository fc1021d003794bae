package ru.meltenex.sunlight.video_reviews_engine_api.data.dots

import com.google.gson.annotations.SerializedName
import app.userprofile.dotaction.DotAction
import java.io.Serializable

/**
 * This is Serializable because PrivoFenData parcels it with writeSerializable.
 */
data class Dots (
    @SerializedName("actions") val actions: List<DotAction>
) : Serializable
