package app.appinfo

import com.google.gson.annotations.SerializedName

/** What AppInfoApi stores for this install; ids that are not known yet stay out (null). */
data class AppInfoUpsertBody(
    @SerializedName("push_token") val pushToken: String,
    @SerializedName("lang") val lang: String,
    @SerializedName("appsflyer_id") val appsflyerId: String? = null,
    @SerializedName("gaid") val gaid: String? = null,
)
