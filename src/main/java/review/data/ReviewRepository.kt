/*
 * Declares data access for reviews: suspending loads and rating calls return results wrapped in
 * DataWrapper, while the two flows let callers observe review data and rating state. Both loads
 * share the SympathyDatingModel result type.
 */
package review.data

import app.sympathy2.SympathyLikeModel
import app.sympathy2.SympathyLikeState
import app.sympathy3.SympathyDatingModel
import kotlinx.coroutines.flow.Flow
import ru.meltenex.sunlight.network.model.DataWrapper

interface ReviewRepository {

    suspend fun loadReviews( customerId : String ) : DataWrapper<SympathyDatingModel>

    suspend fun loadReviewSummary( customerId : String ) : DataWrapper<SympathyDatingModel>

    suspend fun rateReview( customerId : String, reviewId : String?) : DataWrapper<SympathyLikeModel>
    suspend fun unrateReview( customerId : String, reviewId: String?) : DataWrapper<SympathyLikeModel>

    fun observeReviews() : Flow<SympathyDatingModel>
    fun observeReviewEvents() : Flow<SympathyLikeState>
}
