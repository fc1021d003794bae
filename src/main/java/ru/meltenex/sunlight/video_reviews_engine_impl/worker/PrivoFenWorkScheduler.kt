/*
 * Enqueues PrivoFenLoadingWorker as one-time unique work. The customer id is passed as input data,
 * and the work waits for a connected network before it starts.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.worker

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import videoreviewsloading.PrivoFenLoadingScheduler

internal class PrivoFenWorkScheduler(
    private val workManager: WorkManager
) : PrivoFenLoadingScheduler {

    override fun scheduleLoading(customerId: String) {
        val data = workDataOf(PrivoFenLoadingWorker.CUSTOMER_ID_KEY to customerId)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequest.Builder(PrivoFenLoadingWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .build()

        // REPLACE cancels any queued or running work with this name, so only the latest customer
        // id gets loaded.
        workManager.enqueueUniqueWork(
            PrivoFenLoadingWorker.VIDEO_REVIEWS_LOADING_NAME,
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

}
