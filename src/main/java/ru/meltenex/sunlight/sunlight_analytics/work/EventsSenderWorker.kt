/*
 * CoroutineWorker that builds a component from the SDK's component, injects a send use case and
 * then invokes it once in doWork.
 */
package ru.meltenex.sunlight.sunlight_analytics.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsSdk
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event.SendEventsUseCase
import analytics.workers.SenderWorkerComponentBuilder

class EventsSenderWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    @Inject
    lateinit var sendEvents: SendEventsUseCase

    init {
        // Injection runs during construction, so sendEvents is set before WorkManager can call
        // doWork.
        SenderWorkerComponentBuilder.factory().create(SunlightAnalyticsSdk.component)
            .inject(this)
    }

    override suspend fun doWork(): Result {
        sendEvents()
        // Success is reported whenever the use case returns without throwing. There is no retry or
        // failure path here.
        return Result.success()
    }

    companion object
}
