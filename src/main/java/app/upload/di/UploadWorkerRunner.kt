/*
 * Runs an UploadWorker. Its nested factory builds a runner from the context, the worker's input
 * data, and suspend callbacks that report progress and foreground info.
 */
package app.upload.di

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundInfo
import ru.meltenex.shared.video_recorder.worker.UploadWorker

interface UploadWorkerRunner {
    fun execute(worker: UploadWorker)
    interface UploadWorkerRunnerFactory {
        fun createRunner(
            context: Context,
            inputData: Data,
            setProgressAction: suspend (Data) -> Unit,
            setForegroundAction: suspend (ForegroundInfo) -> Unit,
        ): UploadWorkerRunner
    }
}
