package deactivation.model

import com.google.gson.annotations.SerializedName

/**
 *  Данные для запроса отправки кода подтверждения
 */
data class DeactivationCodeRequest(

    /** Код подтверждения */
    @SerializedName("code")
    val code: String

)
