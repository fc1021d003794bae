/*
 * Pairs a review id with a DataWrapper that holds ReviewData.
 */
package app.comments

import app.privofen.ReviewData
import ru.meltenex.sunlight.network.model.DataWrapper

data class LikeState(
    val reviewId: String,
    val dataWrapper: DataWrapper<ReviewData>
)
