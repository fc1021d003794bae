/*
 * Retrofit interface for one verification path. A suspend multipart POST uploads a gesture part
 * and a photo, and a suspend GET on the same path reads a VerificationResponse. Each call returns
 * its body inside BaseResponse wrapped in Result2.
 */
package customer.verification

import app.data.entity.VerificationResponse
import app.data.entity.VerificationSendResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.result.Result2
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.meltenex.sunlight.network.model.BaseResponse

interface CustomerVerificationApi {
    @POST("/v7/slplay/customer-verification/")
    @Multipart
    suspend fun submitVerification(
        @Part("verification_gesture") verificationGesture: RequestBody,
        @Part photo: MultipartBody.Part,
    ): Result2<BaseResponse<VerificationSendResponse>>

    @GET("/v7/slplay/customer-verification/")
    suspend fun fetchVerificationStatus(

    ): Result2<BaseResponse<VerificationResponse>>
}
