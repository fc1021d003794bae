/*
 * Copies the analytic fields of a share source into the player's analytic model, and a null source
 * gives null.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import review.feed.ShareSource
import app.player.PlayerVideoAnalyticModel

class SourceMapper {
    fun map(value: ShareSource?): PlayerVideoAnalyticModel? = value?.run {
        PlayerVideoAnalyticModel(
            source = source,
            sourceBlock = sourceBlock,
            hitSource = hitSource,
            pageType = pageType,
        )
    }
}
