/*
 * Enqueues one run of EventsSenderWorker through WorkManager, held back until a network connection
 * is available.
 */
package ru.meltenex.sunlight.sunlight_analytics.work

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class EventsSenderWorkerStarter(private val workManager: WorkManager) {

    fun schedule() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequest
            .Builder(EventsSenderWorker::class.java)
            .setConstraints(constraints)
            .build()

        // KEEP keeps a pending or running request under this name and drops the new one. The name
        // differs from the cleanup worker's, so a send run and a cleanup run can both be queued at
        // the same time.
        workManager.enqueueUniqueWork(
            UNIQUE_NAME,
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    private companion object {
        private const val UNIQUE_NAME: String = "SunlightEventsSenderWorker"
    }
}
