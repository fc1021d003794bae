/*
 * Submits a report through the interactor and exposes progress as a nullable Status stream: null
 * before any send, Loading while the interactor runs, then whatever status the interactor returns.
 */
package ru.meltenex.sunlight.report_impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.report_impl.data.model.ReportType
import ru.meltenex.sunlight.report_impl.domain.ReportInteractor

class ReportViewModel(
    private val reportUserInteractor: ReportInteractor
) : ViewModel() {

    private val status = MutableStateFlow<Status?>(null)

    val statusFlow: StateFlow<Status?> by lazy { status }

    /**
     * Logs any exception thrown inside the coroutines started by sendReport, under TAG.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.logException(TAG, throwable)
    }

    fun sendReport(userId: String, text: String, reportType: ReportType) {
        // Each call starts its own coroutine, so overlapping calls may finish in any order, and
        // whichever finishes last sets the final status.
        viewModelScope.launch(exceptionHandler) {
            status.value = Status.Loading
            val statusReport =
                reportUserInteractor.submitReport(userId, text, reportType)
            status.value = statusReport
        }
    }

    private companion object {
        private const val TAG = "ReportViewModel"
    }

}
