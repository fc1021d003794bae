package app.config

import R6.c_2

data class VideoReviewConfigData(
    @c_2("upload_chunk_size")
    var chunkSize: Int? = null,
)
