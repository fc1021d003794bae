package complaints.api

import Qj.a_2
import Qj.o_2
import app.result.Result2
import report.ReportRequest
import ru.meltenex.sunlight.network.model.BaseResponse

/**
 * Both reports post a ReportRequest body and expect no payload back, so callers should rely on the
 * result status.
 */
interface ComplaintsApi {

    /**
     * Path has no leading slash, unlike DatingApi, so it resolves relative to the base URL.
     */
    @o_2("v7/complaints/report/clip/")
    suspend fun reportClip(@a_2 report: ReportRequest): Result2<BaseResponse<Unit>>

    @o_2("v7/complaints/report/user/")
    suspend fun reportUser(@a_2 report: ReportRequest): Result2<BaseResponse<Unit>>
}
