/*
 * Runs a WorkManager background job that preloads feeds-type data for one customer on the IO
 * dispatcher. The init block builds a Dagger component from dependencies looked up in
 * FeatureRegistry and injects both fields, so they are set before doWork runs. The customer id
 * comes from the input data stored under CUSTOMER_ID_KEY.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.feature.provider.CoreDependencies
import dispatchers.DispatchersProvider
import app.di.registry.FeatureRegistry
import app.gson.GsonProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenType
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.PrivoFenPreloadingInteractor
import app.privofen.di.DaggerPrivoFenComponent
import video.reviews.PrivoFenLoadingData

internal class PrivoFenLoadingWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    @Inject lateinit var privoFenInitInteractor: PrivoFenPreloadingInteractor
    @Inject lateinit var dispatchersProvider: DispatchersProvider

    /**
     * Injection happens during construction because reading either lateinit field before this
     * would throw.
     */
    init {
        DaggerPrivoFenComponent
            .builder()
            .create(
                FeatureRegistry.getDependency(CoreDependencies::class.java),
                FeatureRegistry.getDependency(CoreNetworkApi::class.java),
                FeatureRegistry.getDependency(GsonProvider::class.java)
            )
            .inject(this)
    }

    override suspend fun doWork(): Result =
        withContext(dispatchersProvider.io()) {
            // A missing id becomes an empty string instead of ending the job.
            val customerId = inputData.getString(CUSTOMER_ID_KEY) ?: ""
            privoFenInitInteractor.init(
                PrivoFenLoadingData(
                    type = PrivoFenType.FEEDS,
                    customerId = customerId
                )
            )
            // Success is reported only after init returns, and an exception from init leaves
            // doWork without a result.
            Result.success()
        }

    companion object {
        /**
         * The scheduler writes the input data under this same key.
         */
        const val CUSTOMER_ID_KEY = "key:customer_id"
        /**
         * The scheduler uses this as the unique work name.
         */
        const val VIDEO_REVIEWS_LOADING_NAME = "PrivoFenLoadingWorker"
    }

}
