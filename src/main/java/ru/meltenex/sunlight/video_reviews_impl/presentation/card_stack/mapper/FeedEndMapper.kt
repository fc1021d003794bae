/*
 * Maps a FeedEnd entity to a FeedEndUiModel that carries the entity itself.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.privofen.ui.VideoReviewItem2
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedEnd

class FeedEndMapper : Mapper<FeedEnd, VideoReviewItem2.FeedEndUiModel> {
    override fun map(entity: FeedEnd): VideoReviewItem2.FeedEndUiModel =
        VideoReviewItem2.FeedEndUiModel(
            id = UNIQ_ID,
            feedEnd = entity,
        )

    private companion object {
        // Every mapped FeedEnd gets this same fixed id, whatever the entity holds.
        private const val UNIQ_ID = "FEED_END"
    }
}
