package app.sympathy2

import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * dataWrapper инкапсулированный return
 * isLiked симпатия на рецензию
 **/

data class SympathyLikeState(
        val customerId: String,
        val dataWrapper: DataWrapper<SympathyLikeModel>,
        val reviewId: String? = null,
        val isLiked: Boolean
)
