/*
 * Implements the availability check by delegating to the BannerRemoteSource on the IO dispatcher
 * from the provider.
 */
package ru.meltenex.sunlight.dating_video_record_impl.domain

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.DataWrapper
import app.dating.videoreview.DatingValidateVideoReviewResponse
import app.remote.BannerRemoteSource

class AlviNexRecordInteractorImpl(
    private val privoFenRecordRepository: BannerRemoteSource,
    private val dispatchersProvider: DispatchersProvider
) : AlviNexRecordInteractor {

    /**
     * withContext moves the network call onto the IO dispatcher, so callers can invoke this from
     * the main thread and resume with the repository's result.
     */
    override suspend fun checkVideoReviewAvailable(): DataWrapper<DatingValidateVideoReviewResponse> = withContext(dispatchersProvider.io()) {
        privoFenRecordRepository.checkVideoReviewAvailable()
    }
}
