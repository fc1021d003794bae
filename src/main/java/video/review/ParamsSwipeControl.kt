/*
 * Groups swipe-control flags; the four nullable flags default to null, while both swipe-direction
 * blocks default to false.
 */
package video.review

data class ParamsSwipeControl(
    val isLastItem: Boolean? = null,
    val isLoading: Boolean? = null,
    val isFeedEndItem: Boolean? = null,
    val isDisappearedLastItem: Boolean? = null,
    val isSwipeRightBlocked: Boolean = false,
    val isSwipeLeftBlocked: Boolean = false,
)
