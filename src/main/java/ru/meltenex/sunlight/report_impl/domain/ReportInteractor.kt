/*
 * Files a report on a user or a clip and returns only its outcome Status.
 */
package ru.meltenex.sunlight.report_impl.domain

import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.report_impl.data.model.ReportType

interface ReportInteractor {
    suspend fun submitReport(id: String, text: String, reportType: ReportType): Status
}
