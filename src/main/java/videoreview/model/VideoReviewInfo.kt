package videoreview.model

import com.google.gson.annotations.SerializedName

/**
 *  Общая информация для создания видеоотзыва
 */
data class VideoReviewInfo(

    /** Заголовок */
    @SerializedName("title")
    val title: String,

    /** Текст/описание */
    @SerializedName("text")
    val text: String,

    /** Текст о бонусе */
    @SerializedName("bonus_comment")
    val bonusComment: String

)
