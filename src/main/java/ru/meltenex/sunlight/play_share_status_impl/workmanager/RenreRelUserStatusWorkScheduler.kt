/*
 * Runs a periodic worker, which needs a network connection, while the app process is in the
 * foreground. The class observes the process lifecycle: it cancels the unique work on stop and
 * re-enqueues it on start with the last known delay. On each nonzero delay change it stores the
 * delay in preferences and replaces the work.
 */
package ru.meltenex.sunlight.play_share_status_impl.workmanager

import activities.service.DelayConfigListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.share.prefs.RenreRelUserStatusPrefs
import java.util.concurrent.TimeUnit

class RenreRelUserStatusWorkScheduler(
    private val workManager: WorkManager,
    private val preference: RenreRelUserStatusPrefs,
) : DelayConfigListener, DefaultLifecycleObserver {

    private var delaySeconds: Int = 0

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun cancelWork() {
        workManager.cancelUniqueWork(WORK_TAG)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Until a delay config arrives, delaySeconds is 0, so this call returns without
        // scheduling.
        onDelayConfigChanged(delaySeconds)
    }

    override fun onDelayConfigChanged(delayConfig: Int?) {
        val delay = delayConfig?.takeIf { it != 0 } ?: return
        cancelWork()
        delaySeconds = delay
        // Persisting the delay keeps the refresh gate in step with the worker's interval.
        preference.pingDelay = delay
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // WorkManager raises a period below its 15-minute minimum to that minimum.
        val workRequest = PeriodicWorkRequest.Builder(
            RenreRelUserStatusWorker::class.java,
            delay.toLong(),
            TimeUnit.SECONDS
        )
            .addTag(WORK_TAG)
            .setConstraints(constraints)
            .build()
        workManager.enqueueUniquePeriodicWork(
            WORK_TAG,
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        cancelWork()
    }

    companion object {
        private const val WORK_TAG = "RenreRelUserStatusWorker"
    }
}
