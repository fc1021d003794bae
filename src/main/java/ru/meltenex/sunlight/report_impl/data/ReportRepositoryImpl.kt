/*
 * Sends clip and user reports through ComplaintsApi and turns each HTTP result into a DataWrapper
 * with the shared converter.
 */
package ru.meltenex.sunlight.report_impl.data

import complaints.api.ComplaintsApi
import report.ReportRequest
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.report_impl.domain.ReportRepository

class ReportRepositoryImpl(
    private val restApi: ComplaintsApi,
    private val httpResultConverter: HttpResultToDataWrapperConverter,
) : ReportRepository {
    override suspend fun reportClip(clipId: String, text: String): DataWrapper<Unit> {
        // The clip id fills the same ReportRequest slot that reportUser fills with a user id; only
        // the API method called differs.
        val result = restApi.reportClip(ReportRequest(clipId, text))
        return httpResultConverter.convertBaseResponse(result)
    }

    override suspend fun reportUser(userId: String, text: String): DataWrapper<Unit> {
        val result = restApi.reportUser(ReportRequest(userId, text))
        return httpResultConverter.convertBaseResponse(result)
    }
}
