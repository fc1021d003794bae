/*
 * Retrofit API for customer deactivation under one module path. It loads the agreement bootstrap,
 * asks the server to send a deactivation code, and then checks a submitted code.
 */
package app.belvevia

import app.result.Result2
import deactivation.DeactivationAgreementResponse
import deactivation.DeactivationCodeResponse
import deactivation.DeactivationResponse
import deactivation.model.DeactivationCodeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.meltenex.sunlight.network.model.BaseResponse

interface BelveViaApi {

    /**
     * Returns the agreement data inside a BaseResponse, wrapped in Result2 like every call here.
     */
    @GET("/modules/customer-deactivation/v1/bootstrap/")
    suspend fun getBootstrap(): Result2<BaseResponse<DeactivationAgreementResponse>>

    @POST("/modules/customer-deactivation/v1/send/")
    suspend fun sendDeactivationCode(): Result2<BaseResponse<DeactivationCodeResponse>>

    /**
     * The code to verify travels in the JSON body as a DeactivationCodeRequest.
     */
    @POST("/modules/customer-deactivation/v1/check/")
    suspend fun checkDeactivation(
        @Body request: DeactivationCodeRequest
    ): Result2<BaseResponse<DeactivationResponse>>
}
