/*
 * Chooses which video section a profile screen shows: the video list, an empty-state item for the
 * owner, or nothing.
 */
package app.profile.mapper

import app.model.screen.ViewItem
import app.model.selection.VideoBlock
import video.ItemPlaceholder

class ProfileVideoMapper {

    fun mapVideoSection(
        isOwn: Boolean,
        profileVideoBlock: VideoBlock,
        videos: List<ItemPlaceholder>
    ): ViewItem? = when {
        // Shows the list unless it is empty or holds exactly one Empty placeholder. For example,
        // [Empty] falls through, while [Empty, Empty] or a single real item shows the list.
        videos.isNotEmpty() && !(videos.size == 1 && videos.last() is ItemPlaceholder.Empty) -> {
            ViewItem.Video(
                title = profileVideoBlock.title,
                allVideosLabel = profileVideoBlock.allVideosLabel,
                items = videos
            )

        }
        // With no real videos, the owner gets an empty-state item, with a blank message when there
        // is no description. Other viewers get null and no section.
        isOwn -> {
            ViewItem.VideoEmpty(
                title = profileVideoBlock.title,
                message = profileVideoBlock.emptyBlockDescription.orEmpty()
            )
        }

        else -> null
    }

}
