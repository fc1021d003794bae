package profile2

import kotlinx.coroutines.flow.Flow
import rating.AppRatingPopup
import sympathy2.SympathyPopupModel

/**
 * состояние окна отзыва
 * @property setReviewLike - установка лайка отзыву
 * @property observeReviewState - наблюдение за флоу состояния окна отзыва
 * @property observeLikeResult - наблюдение за флоу лайка
 */
interface ReviewLikeHandler {
    fun observeReviewState(): Flow<AppRatingPopup>
    /**
     * Null means there is no sympathy popup to show after the like.
     */
    fun observeLikeResult(): Flow<SympathyPopupModel?>
    /**
     * keyForResult and invokeForResult deliver the outcome of the like back to the caller.
     * reviewId may be null.
     */
    fun setReviewLike(
        isLike: Boolean,
        userId: String,
        reviewId: String?,
        keyForResult: String?,
        invokeForResult: (Boolean) -> Unit,
    )
}
