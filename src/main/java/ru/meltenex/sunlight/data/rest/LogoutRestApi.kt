package ru.meltenex.sunlight.data.rest

import Qj.o_2
import app.result.a_2
import kotlin.Unit
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * Logout call with no request body; the response carries only success or error, no data.
 */
interface LogoutRestApi {
    @o_2("modules/customer-auth/v1/app/logout/")
    suspend fun logout(): a_2<BaseResponse<Unit>>
}
