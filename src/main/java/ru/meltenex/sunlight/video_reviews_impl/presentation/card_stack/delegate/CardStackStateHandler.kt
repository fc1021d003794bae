package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import androidx.lifecycle.LiveData
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeableMethod
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view.VideoDatingNavigationButtons
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view.PrivoFenNavigationButtons

/**
 * Combines the card stack state with both navigation button listeners, so one implementation
 * reacts to dating and review button presses as well as to swipes. Swipe enabling and blocking are
 * set separately from navigation blocking. Swipe events and the swipe-enabled flag are exposed as
 * LiveData for the view to observe. updateNavigationButtons takes two flags: whether the current
 * card is the last item, and whether it is the end-of-feed item.
 */
internal interface CardStackStateHandler : VideoDatingNavigationButtons.NavigationListener,
    PrivoFenNavigationButtons.ReviewsNavigationListener {
    /**
     * Updates the navigation buttons for the current item position.
     */
    fun updateNavigationButtons(isLastItem: Boolean, isFeedEndItem: Boolean)

    /**
     * Enables or disables swiping in the CardStackView.
     *
     * @param isEnable A Boolean indicating whether the CardStackView should be enabled for swiping.
     */
    fun setSwipeEnabled(isEnable: Boolean)

    /**
     * Sets whether navigation buttons are blocked.
     *
     * @param isBlocked A Boolean indicating whether navigation should be blocked.
     */
    fun setNavigationBlocked(isBlocked: Boolean)

    /**
     * Returns a LiveData object that emits SwipeableMethod events.
     *
     * @return LiveData<SwipeableMethod> Emitting SwipeableMethod events.
     */
    fun getSwipeEvents(): LiveData<SwipeableMethod>

    /**
     * Sets the loading state of the card stack view.
     *
     * @param isLoading A boolean indicating whether the card stack view is loading or not.
     */
    fun setLoading(isLoading: Boolean)

    /**
     * Callback method called when a card in the CardStackView is swiped.
     *
     * @param direction The direction in which the card was swiped.
     */
    fun onCardSwiped(direction: Direction)

    /**
     * Sets whether swiping is blocked or not.
     *
     * @param isBlocked A boolean value indicating whether swiping should be blocked.
     */
    fun setSwipeBlocked(isBlocked: Boolean)

    /**
     * Returns a [LiveData] instance representing the swipe-enabled state.
     *
     * LiveData that indicates whether swipe events should be enabled or blocked.
     * When `true`, swipe gestures are enabled.
     * When `false`, swipe gestures are disabled.
     *
     */
    fun getSwipeEnabledState(): LiveData<Boolean>

    /**
     * Clears all cards from the card stack view.
     */
    fun clearCardStack()
}
