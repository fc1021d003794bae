/*
 * Holds the upload chunk size read from the upload_chunk_size config key; it stays null when the
 * key is missing.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class VideoReviewConfigData(
    @SerializedName("upload_chunk_size")
    var chunkSize: Int? = null,
)
