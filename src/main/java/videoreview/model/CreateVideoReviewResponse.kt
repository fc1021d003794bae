package videoreview.model

import apprating.model.AppRatingPopupResponse
import com.google.gson.annotations.SerializedName

/**
 *  Информация для создания видеоотзыва
 */
data class CreateVideoReviewResponse(

    /** Общая информация (заголовок, текст и пр.) */
    @SerializedName("info")
    val info: VideoReviewInfo,

    /** ID загружаемого видео */
    @SerializedName("clip_id")
    val clipId: String,

    /** Данные для загрузки видео */
    @SerializedName("hls_video_upload")
    val hlsVideoUpload: HlsVideoUpload,

    @SerializedName("app_rating")
    val appRatingPopup: AppRatingPopupResponse?

)
