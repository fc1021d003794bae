/*
 * Worker body: calls refresh on the service from FeatureRegistry's ServiceProvider2 dependency and
 * reports success unless that call throws.
 */
package ru.meltenex.sunlight.play_share_status_impl.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import activities.service.ServiceProvider2
import app.di.registry.FeatureRegistry

class RenreRelUserStatusWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        FeatureRegistry.getDependency(ServiceProvider2::class.java)
            .getService()
            .refresh()
        return Result.success()
    }

    companion object

}
