package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.swipe

import android.view.View
import promo.code.PromoCodeItem

/**
 * Callbacks from SwipeController; onSwiped* fire only for views bound with an item.
 */
internal interface SwipeListener {

    /** Notifies about the swipe starting */
    fun onSwipeStarted()

    /** Notifies about the swipe ending/committed and the item being swiped*/
    fun onSwipedLeft(item: PromoCodeItem.Item, view: View)

    /** Notifies about the swipe ending/committed and the item being swiped*/
    fun onSwipedRight(item: PromoCodeItem.Item, view: View)

    /** Notifies about the animation ending after user interaction point. */
    fun onAnimationFinished()
}
