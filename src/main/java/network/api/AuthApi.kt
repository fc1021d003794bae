/*
 * Declares the Retrofit endpoints for sign-in and registration. They send a login code by email or
 * phone, check that code, register a customer, and read onboarding pages, authorization pages and
 * customer info. Every call is a suspend function whose response is typed as Result2 around a
 * BaseResponse.
 */
package network.api

import app.onboarding.data.OnboardingResponse
import app.result.Result2
import auth.model.AuthEmailRequest
import auth.model.AuthMobileRequest
import auth.model.AuthMobileResponse
import auth.model.ConfirmCodeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.profile.InfoData
import ru.meltenex.sunlight.network.model.profile.RegActionData
import ru.meltenex.sunlight.network.model.profile.UserRegActionData

/**
 * Интерфейс для регистрации и авторизации
 */

@Suppress("unused")
interface AuthApi {
    /**
     * Shares its path with sendMobileAuthCode; only the request body type differs. Both calls send
     * the campaign and local-time headers.
     */
    @POST("modules/customer-auth/v1/app/send/")
    suspend fun sendEmailAuthCode(
        @Body authEmailRequest: AuthEmailRequest,
        @Header("User-App-Campaign") appCampaign: String,
        @Header("Customer-Local-Time") localTime: String,
    ): Result2<BaseResponse<AuthMobileResponse>>

    @POST("modules/customer-auth/v1/app/send/")
    suspend fun sendMobileAuthCode(
        @Body authMobileRequest: AuthMobileRequest,
        @Header("User-App-Campaign") appCampaign: String,
        @Header("Customer-Local-Time") localTime: String
    ): Result2<BaseResponse<AuthMobileResponse>>

    /**
     * The body is typed Unit, so only the wrapper tells the caller whether the code was accepted.
     */
    @POST("modules/customer-auth/v1/app/check/")
    suspend fun confirmCode(
        @Body confirmCodeAuthData: ConfirmCodeRequest,
    ): Result2<BaseResponse<Unit>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @POST("/v6/customers/actions/app/registration/")
    suspend fun registerCustomer(@Body userRegActionData: UserRegActionData): Result2<BaseResponse<RegActionData>>

    @GET("v8/content/pages/onboarding/")
    suspend fun getOnboardingPages(): Result2<BaseResponse<OnboardingResponse>>

    @GET("v6/customers/")
    suspend fun getCustomerInfo(): Result2<BaseResponse<InfoData>>

    /**
     * Decodes into the same OnboardingResponse model as getOnboardingPages.
     */
    @GET("v8/content/pages/authorization/")
    suspend fun getAuthorizationPages(): Result2<BaseResponse<OnboardingResponse>>
}
