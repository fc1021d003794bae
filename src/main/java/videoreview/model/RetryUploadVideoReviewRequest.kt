package videoreview.model

import R6.c_2

/**
 *  Запрос на повторную загрузку видеоотзыва
 */
data class RetryUploadVideoReviewRequest(

    /** ID загружаемого видео */
    @c_2("clip_id")
    val clipId: String

)
