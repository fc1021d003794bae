package videoreview.model

import R6.c_2

/**
 *  Общая информация для создания видеоотзыва
 */
data class VideoReviewInfo(

    /** Заголовок */
    @c_2("title")
    val title: String,

    /** Текст/описание */
    @c_2("text")
    val text: String,

    /** Текст о бонусе */
    @c_2("bonus_comment")
    val bonusComment: String

)
