/*
 * Gson model of the content object, which wraps the config object.
 */
package app.dating.config

import com.google.gson.annotations.SerializedName

data class DatingConfigData(
    @SerializedName("config")
    val config: DatingConfigRemoteData,
)
