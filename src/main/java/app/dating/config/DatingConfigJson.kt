package app.dating.config

import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * Top-level shape of the config response, a status plus its content.
 */
data class DatingConfigJson(
    @R6.c_2("status")
    val status: BaseResponse.Status,
    @R6.c_2("content")
    val content: DatingConfigData,
)
