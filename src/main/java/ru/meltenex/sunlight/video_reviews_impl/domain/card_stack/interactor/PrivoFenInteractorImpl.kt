/*
 * Like and unlike requests run on the IO dispatcher, and each repository result is published on
 * the injected shared flow as a LikeState keyed by review id before it is also returned to the
 * caller, so observers of observeLikes see the same change. Reports go straight to the repository
 * without switching dispatcher.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import app.comments.LikeState
import app.privofen.ReviewData
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.VideoCacheHolder
import ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository.PrivoFenRepository

internal class PrivoFenInteractorImpl(
    private val privoFenRepository: PrivoFenRepository,
    private val mediaSourceRepository: VideoCacheHolder,
    private val dispatchersProvider: DispatchersProvider,
    private val likeMutableState: MutableSharedFlow<LikeState>
) : PrivoFenInteractor {

    override suspend fun likeSet(reviewId: String): DataWrapper<ReviewData> {
        return withContext(dispatchersProvider.io()) {
            val likeData = privoFenRepository.likeSet(reviewId)
            // The emit runs inside withContext after the repository returns, so the change is
            // published before the caller gets the result; the whole wrapper is sent whatever its
            // outcome.
            likeMutableState.emit(LikeState(reviewId, likeData))
            likeData
        }
    }

    override suspend fun likeUnset(reviewId: String): DataWrapper<ReviewData> {
        return withContext(dispatchersProvider.io()) {
            val likeData = privoFenRepository.likeUnset(reviewId)
            likeMutableState.emit(LikeState(reviewId, likeData))
            likeData
        }
    }

    override suspend fun reportVideoReview(reviewId: String, source: Int) {
        // Unlike the like calls, this runs on whichever dispatcher the caller is using.
        privoFenRepository.reportVideoReview(reviewId, source)
    }

    override fun observeLikes(): SharedFlow<LikeState> = likeMutableState
}
