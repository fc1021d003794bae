package videochat.network

import app.network.chatmatrix.ChatMatrixBootstrapResponse
import app.network.chatmatrix.ChatMatrixOtpApiResponse
import app.result.Result2
import retrofit2.http.GET
import ru.meltenex.sunlight.network.model.BaseResponse

/** The backend's video chat calls: the chat's settings and a one-time password to sign in to the chat server. */
interface VideoChatAuthApi {

    @GET("v3/chat/otp/")
    suspend fun fetchOtp(): Result2<BaseResponse<ChatMatrixOtpApiResponse>>

    @GET("v3/chat/settings/")
    suspend fun fetchAvailability(): Result2<BaseResponse<ChatMatrixBootstrapResponse>>
}
