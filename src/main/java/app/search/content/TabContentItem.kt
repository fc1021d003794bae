/*
 * Models what a search tab can show: a profile entry with nickname and optional image URLs, a
 * video review clip, or an empty placeholder.
 */
package app.search.content

import app.privofen.ui.VideoReviewItem2.VideoReviewUiModel

sealed class TabContentItem {
    data class ProfileTabContent(
        val nickname: String,
        val avatarUrl: String?,
        val markerUrl: String?,
        val label: String,
        val customerId: String
    ) : TabContentItem()

    data class ClipTabContent(
        val videoReviewUi: VideoReviewUiModel
    ) : TabContentItem()

    /**
     * Being a singleton object, every empty state is the same instance.
     */
    object EmptyTabContent : TabContentItem()
}
