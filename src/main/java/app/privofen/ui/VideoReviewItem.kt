/*
 * Common properties of video review list items; source is mutable.
 */
package app.privofen.ui

import review.feed.ShareSource

sealed interface VideoReviewItem {
    val id: String
    val title: String?
    val description: String
    val datingUi: DatingUI?
    var source: ShareSource?
}
