/*
 * Enumerates swipe outcomes as a sealed hierarchy, so when-expressions over it can be exhaustive;
 * only Rewind carries a card direction.
 */
package video.review

import com.yuyakaido.android.cardstackview.Direction

sealed class SwipeAction {
    object Like : SwipeAction()
    object Dislike : SwipeAction()
    data class Rewind(val direction: Direction) : SwipeAction()
    object Skip : SwipeAction()
}
