package videoreview.model

import com.google.gson.annotations.SerializedName

/**
 *  Запрос на повторную загрузку видеоотзыва
 */
data class RetryUploadVideoReviewRequest(

    /** ID загружаемого видео */
    @SerializedName("clip_id")
    val clipId: String

)
