package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import renrerel.model.RenreRelUserStatus
import app.privofen.ui.DotAction
import app.privofen.ui.VideoClip
import app.privofen.ui.VideoReviewItem2
import app.privofen.ui.VideoReviewItem2.FeedEndUiModel
import app.privofen.ui.VideoReviewItem2.VideoStoriesUiModel

/**
 * Holds the card stack items and the dots shown for them.
 */
class CardStackItemsStore {

    private val _items = MutableStateFlow<List<VideoReviewItem2>>(emptyList())

    private val _dots = MutableStateFlow<List<DotAction>>(emptyList())
    val dots = _dots.asStateFlow()

    /**
     * Inserts [items] at [atIndex], or appends them when it is null.
     */
    fun insertItems(items: List<VideoReviewItem2>, atIndex: Int? = null) {
        val currentList = _items.value.toMutableList()
        val index = atIndex ?: currentList.size
        // Throws IndexOutOfBoundsException when atIndex is negative or greater than the current
        // size.
        currentList.addAll(index, items)
        // Assigning a new list, rather than mutating the current one, is what makes the flow emit.
        _items.value = currentList
    }

    fun updateItems(dots: List<DotAction>) {
        // Dots are kept unchanged while the first item is the feed end item.
        if (_items.value.firstOrNull() !is FeedEndUiModel) {
            _dots.value = dots
        }
    }


    /**
     * Replaces the whole list; an empty list leaves the store empty.
     */
    fun setPrivoFen(reviews: List<VideoReviewItem2>) {
        val currentList = _items.value.toMutableList()
        currentList.clear()
        currentList.addAll(reviews)
        _items.value = currentList
    }

    val items = _items.asStateFlow()

    val lastIndex: Int get() = _items.value.lastIndex

    /**
     * Updates comments count for specified [reviewId].
     */
    fun updateCommentsCount(reviewId: String, commentsCount: String) {
        _items.value = _items.value.map { item ->
            when {
                item is VideoReviewItem2.VideoReviewUiModel -> if (item.id == reviewId) {
                    item.copy(commentsCount = commentsCount)
                } else item
                else -> item
            }
        }
    }

    /**
     * Updates blogger status and distance of the items of [bloggerId]. The cards' loads call it from IO threads,
     * at times at once: update applies each change to the list that the other left.
     */
    fun updateBloggerStatus(bloggerId: String, bloggerStatus: RenreRelUserStatus?, distance: String?) {
        _items.update { items -> items.map { item ->
            when {
                // Items are matched by description against the blogger id; every match is updated,
                // not only the first.
                item is VideoReviewItem2.VideoReviewUiModel -> if (item.description == bloggerId) {
                    item.copy(
                        bloggerStatus = bloggerStatus,
                        distance = distance,
                    )
                } else item
                item is VideoReviewItem2.VideoStoriesUiModel -> if (item.description == bloggerId) {
                    item.copy(
                        bloggerStatus = bloggerStatus,
                        distance = distance,
                    )
                } else item
                else -> item
            }
        } }
    }

    /**
     * Updates likes for loaded item and toggles its liked state.
     */
    fun updateLikes(reviewId: String, likes: String) {
        _items.value = _items.value.map { item ->
            if (item is VideoReviewItem2.VideoReviewUiModel && item.id == reviewId) {
                item.copy(
                    isLiked = !item.isLiked,
                    likes = likes,
                )
            } else {
                item
            }
        }
    }

    /**
     * Replaces the video clips of the stories of [customerId].
     */
    fun updateVideoClips(customerId: String, videoClips: List<VideoClip>) {
        _items.value = _items.value.map { item ->
            if (item is VideoStoriesUiModel && item.description == customerId) {
                item.copy(videoClips = videoClips)
            } else {
                item
            }
        }
    }

    /**
     * Appends a copy of the item at position to the end, for example items [A, B] with position 0
     * give [A, B, A]; an empty list or a position out of range leaves the list unchanged.
     */
    fun duplicateItemAt(position: Int) {
        if (_items.value.isEmpty()) return
        val item = _items.value.getOrNull(position) ?: return
        val list = _items.value.toMutableList()
        list.add(item)
        _items.value = list
    }

    private val _viewedCount = MutableStateFlow(0)

    /** How many cards of a fully loaded profile list were seen after its first end (the view model counts them). */
    val viewedCount = _viewedCount.asStateFlow()

    fun updateViewedCount(count: Int) {
        _viewedCount.value = count
    }

    fun clearItems() {
        _items.value = emptyList()
    }
}
