package videoreview.model

import R6.c_2

/**
 *  Данные для загрузки видео
 */
data class HlsVideoUploadPair(

    /** Ключ */
    @c_2("key")
    val key: String,

    /** Значение */
    @c_2("value")
    val value: String

)
