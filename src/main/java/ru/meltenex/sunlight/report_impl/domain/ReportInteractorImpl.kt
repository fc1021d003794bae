/*
 * Sends a report to the repository method that matches its ReportType, on the io() dispatcher, and
 * keeps only the status of the returned DataWrapper.
 */
package ru.meltenex.sunlight.report_impl.domain

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.report_impl.data.model.ReportType

class ReportInteractorImpl(
    private val repository: ReportRepository,
    private val dispatchersProvider: DispatchersProvider
) : ReportInteractor {
    override suspend fun submitReport(id: String, text: String, reportType: ReportType): Status =
        withContext(dispatchersProvider.io()) {
            // This when is exhaustive over the enum, so a new ReportType will not compile until it
            // gets a branch here.
            when (reportType) {
                ReportType.USER -> repository.reportUser(id, text).status
                ReportType.CLIP -> repository.reportClip(id, text).status
            }
        }
}
