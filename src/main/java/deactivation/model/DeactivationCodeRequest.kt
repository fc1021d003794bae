package deactivation.model

import R6.c_2

/**
 *  Данные для запроса отправки кода подтверждения
 */
data class DeactivationCodeRequest(

    /** Код подтверждения */
    @c_2("code")
    val code: String

)
