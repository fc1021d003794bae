/*
 * Names a video feed by its "feed_name" key and carries optional string URL parameters from
 * "url_params". It implements Java serialization.
 */
package ru.meltenex.sunlight.network.model.viewdata.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewDataVideoList(
        @SerializedName("feed_name") val feedName: String,
        @SerializedName("url_params") val urlParams: Map<String, String>?
) : Serializable
