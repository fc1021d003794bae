/*
 * Enqueues one run of EventsCleanupWorker through WorkManager under a fixed unique name, held back
 * until the battery is not low.
 */
package ru.meltenex.sunlight.sunlight_analytics.work

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class CleanStaleEventsWorker(private val workManager: WorkManager) {

    fun schedule() {
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .build()

        val request = OneTimeWorkRequest
            .Builder(EventsCleanupWorker::class.java)
            .setConstraints(constraints)
            .build()

        // With KEEP, a second schedule call made while a request under this name is still pending
        // or running leaves that request in place and discards the new one.
        workManager.enqueueUniqueWork(
            UNIQUE_NAME,
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    private companion object {
        private const val UNIQUE_NAME: String = "SunlightEventsCleanupWorker"
    }
}
