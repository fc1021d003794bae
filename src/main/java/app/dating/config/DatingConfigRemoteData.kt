/*
 * Config payload: a base section plus nullable extra API URLs and nullable resizer settings.
 */
package app.dating.config

import com.google.gson.annotations.SerializedName

data class DatingConfigRemoteData(
    @SerializedName("base")
    val base: DatingBaseConfig,
    @SerializedName("additional_api_urls")
    val additionalApiUrls: List<String>?,
    @SerializedName("resizer")
    val resizer: DatingImageResizerConfig?,
)
