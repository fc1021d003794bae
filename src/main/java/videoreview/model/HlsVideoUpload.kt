package videoreview.model

import R6.c_2

/**
 *  Данные видео для загрузки
 */
data class HlsVideoUpload(

    /** Ссылка, куда грузится видео */
    @c_2("url")
    val url: String,

    /** Доп параметры для загрузки */
    @c_2("params")
    val params: List<HlsVideoUploadPair>

)
