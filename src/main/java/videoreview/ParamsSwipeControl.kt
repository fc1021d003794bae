package videoreview

/**
 * What decides which swipes the card stack takes: the card on top (the last one, the feed end, the
 * last one gone), a page loading, and the likes (right) or dislikes (left) that are blocked.
 */
data class ParamsSwipeControl(
    val isLastItem: Boolean? = null,
    val isFeedEndItem: Boolean? = null,
    val isDisappearedLastItem: Boolean? = null,
    val isLoading: Boolean? = null,
    val isSwipeRightBlocked: Boolean = false,
    val isSwipeLeftBlocked: Boolean = false,
)
