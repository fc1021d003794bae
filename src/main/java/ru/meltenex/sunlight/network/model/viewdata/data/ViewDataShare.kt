/*
 * Gson model for shared content: optional text plus two optional string lists, mapped from the
 * "files" and "file_urls" keys.
 */
package ru.meltenex.sunlight.network.model.viewdata.data

import com.google.gson.annotations.SerializedName


data class ViewDataShare(
    @SerializedName("text") val text: String?,
    @SerializedName("files") val files: List<String>?,
    @SerializedName("file_urls") val fileUrls: List<String>?
)
