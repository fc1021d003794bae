/*
 * Top-level Gson model of the config response: a status plus content that holds the config.
 */
package app.dating.config

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.BaseResponse

data class DatingConfigJson(
    @SerializedName("status")
    val status: BaseResponse.Status,
    @SerializedName("content")
    val content: DatingConfigData,
)
