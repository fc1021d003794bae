package videoreview.model

import com.google.gson.annotations.SerializedName

/**
 *  Данные видео для загрузки
 */
data class HlsVideoUpload(

    /** Ссылка, куда грузится видео */
    @SerializedName("url")
    val url: String,

    /** Доп параметры для загрузки */
    @SerializedName("params")
    val params: List<HlsVideoUploadPair>

)
