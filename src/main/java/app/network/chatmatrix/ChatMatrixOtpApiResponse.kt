/*
 * Gson model that reads the single matrix_otp JSON field into matrixOtp.
 */
package app.network.chatmatrix

import com.google.gson.annotations.SerializedName

data class ChatMatrixOtpApiResponse(
    @SerializedName("matrix_otp")
    val matrixOtp: String
)
