package videoreview.model

import R6.c_2
import apprating.model.AppRatingPopupResponse

/**
 *  Информация для создания видеоотзыва
 */
data class CreateVideoReviewResponse(

    /** Общая информация (заголовок, текст и пр.) */
    @c_2("info")
    val info: VideoReviewInfo,

    /** ID загружаемого видео */
    @c_2("clip_id")
    val clipId: String,

    /** Данные для загрузки видео */
    @c_2("hls_video_upload")
    val hlsVideoUpload: HlsVideoUpload,

    @c_2("app_rating")
    val appRatingPopup: AppRatingPopupResponse?

)
