/*
 * Retrofit declarations of two POST endpoints that send a ReportRequest body, one reporting a clip
 * and one reporting a user.
 */
package complaints.api

import app.result.Result2
import report.ReportRequest
import retrofit2.http.Body
import retrofit2.http.POST
import ru.meltenex.sunlight.network.model.BaseResponse

interface ComplaintsApi {

    @POST("v7/complaints/report/clip/")
    suspend fun reportClip(@Body report: ReportRequest): Result2<BaseResponse<Unit>>

    @POST("v7/complaints/report/user/")
    suspend fun reportUser(@Body report: ReportRequest): Result2<BaseResponse<Unit>>
}
