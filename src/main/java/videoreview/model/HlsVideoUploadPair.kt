package videoreview.model

import com.google.gson.annotations.SerializedName

/**
 *  Данные для загрузки видео
 */
data class HlsVideoUploadPair(

    /** Ключ */
    @SerializedName("key")
    val key: String,

    /** Значение */
    @SerializedName("value")
    val value: String

)
