/*
 * Runs each review API call on the IO dispatcher and returns its DataWrapper, while also
 * publishing results on two injected shared flows that observers read through the observe methods.
 * The load methods map the payload and push only non-null models to the dating flow. The rate and
 * unrate methods push a like-state event on every call before returning the wrapper unchanged.
 * Rating also starts an icebreaker fetch that the call does not wait for.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor

import dispatchers.DispatchersProvider
import app.userprofile.router.BlockRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.meltenex.sunlight.network.model.DataWrapper
import app.sympathy2.SympathyLikeModel
import app.sympathy2.SympathyLikeState
import review.data.ReviewRepository
import response.mapping.ResponseMapper
import app.sympathy3.SympathyDatingModel
import app.review3.ReviewApi

class SympathyInteractorImpl(
    private val sympathyRepository: ReviewApi,
    private val dispatchersProvider: DispatchersProvider,
    private val likeStateFlow: MutableSharedFlow<SympathyLikeState>,
    private val datingStateFlow: MutableSharedFlow<SympathyDatingModel>,
    private val mapper: ResponseMapper,
    private val icebreakerInteractor: BlockRouter,
) : ReviewRepository {
    // Own scope so that follow-up work outlives the caller's coroutine
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override suspend fun loadReviews(customerId: String): DataWrapper<SympathyDatingModel> {
        // The status is copied even when data is null, so a call with no data still returns a
        // wrapper but emits nothing.
        return withContext(dispatchersProvider.io()) {
            val reviewsAwaited = sympathyRepository.getCustomerReviews(customerId)
            val loadedReviewsData = DataWrapper<SympathyDatingModel>(
                status = reviewsAwaited.status,
                data = reviewsAwaited.data?.let { mapper.map(it) },
            )
            // The model is emitted before the result returns, so subscribers see it no later than
            // the caller does. On a flow with no replay or buffer, emit suspends until the current
            // collectors take the value, and the value is dropped if nobody is collecting.
            loadedReviewsData.data?.let { reviewsModel ->
                datingStateFlow.emit(reviewsModel)
            }

            loadedReviewsData
        }
    }

    override suspend fun loadReviewSummary(customerId: String): DataWrapper<SympathyDatingModel> {
        return withContext(dispatchersProvider.io()) {
            val summaryAwaited = sympathyRepository.getCustomerReviewStats(customerId)
            val reviewsSummaryData = DataWrapper<SympathyDatingModel>(
                status = summaryAwaited.status,
                data = summaryAwaited.data?.let { mapper.map(it) },
            )
            // Summaries and full review lists land on the same dating flow, with nothing marking
            // which call produced them.
            reviewsSummaryData.data?.let { reviewsModel ->
                datingStateFlow.emit(reviewsModel)
            }

            reviewsSummaryData
        }
    }

    override suspend fun unrateReview(
        customerId: String,
        reviewId: String?
    ): DataWrapper<SympathyLikeModel> {
        return withContext(dispatchersProvider.io()) {
            val ratePool = sympathyRepository.getReviewDetails(customerId, reviewId)
            // isLiked false marks this as the delete path; reviewId is not passed on
            // here.
            likeStateFlow.emit(
                SympathyLikeState(
                    customerId = customerId,
                    dataWrapper = ratePool,
                    isLiked = false,
                )
            )
            ratePool
        }
    }

    override suspend fun rateReview(
        customerId: String,
        reviewId: String?
    ): DataWrapper<SympathyLikeModel> {
        return withContext(dispatchersProvider.io()) {
            val unrate = sympathyRepository.getReviewReplies(customerId, reviewId)
            // Unlike unrate, this event carries reviewId and sets isLiked to true, whatever status
            // the call returned.
            likeStateFlow.emit(
                SympathyLikeState(
                    customerId = customerId,
                    dataWrapper = unrate,
                    reviewId = reviewId,
                    isLiked = true,
                )
            )
            // The job is not joined, so the returned wrapper does not wait for icebreakers. An
            // error thrown there stays in this supervisor scope and does not reach the caller.
            scope.launch {
                icebreakerInteractor.getIcebreakers(customerId)
            }
            unrate
        }
    }

    /**
     * Returns the injected mutable flow typed as SharedFlow, so callers get no emit methods
     * through this reference.
     */
    override fun observeReviewEvents(): SharedFlow<SympathyLikeState> = likeStateFlow

    override fun observeReviews(): SharedFlow<SympathyDatingModel> = datingStateFlow
}
