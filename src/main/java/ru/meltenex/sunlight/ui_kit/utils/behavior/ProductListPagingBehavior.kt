/*
 * Fades a coordinated child view in and out as the list tagged "products" scrolls vertically.
 * onStartNestedScroll looks up that list and accepts only its vertical scrolls. onNestedScroll
 * then picks a fade from the list's scroll offset and the consumed distance. A single animState
 * field records the running or finished fade, so repeated scroll events do not restart the same
 * animation.
 */
package ru.meltenex.sunlight.ui_kit.utils.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

class ProductListPagingBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Starts at INIT, which neither the hide guard nor the show guard blocks, so the first scroll
     * away from the top always animates.
     */
    private var animState = AnimState.INIT
    private var productsView: RecyclerView? = null

    companion object

    private fun animateHide(child: View) {
        // Skips if the child is already hiding or hidden, or is faded out at the top of the list,
        // so a stream of scroll events starts only one fade.
        if (animState == AnimState.HIDE_ANIMATING || animState == AnimState.HIDE || animState == AnimState.SCROLL_AREA_OUT) return
        animState = AnimState.HIDE_ANIMATING
        child.animate().apply {
            interpolator = DecelerateInterpolator()
            alpha(0f)

            // The state becomes HIDE only when this end action runs. Until then, animateShow is
            // still allowed to start a fade-in.
            withEndAction { markHidden() }
            start()
        }
    }

    private fun animateOutOfScrollArea(child: View) {
        // There is no end action here, so the state stays SCROLL_AREA_OUT until onNestedScroll
        // sees a positive offset and resets it to INIT.
        if (animState == AnimState.SCROLL_AREA_OUT) return
        animState = AnimState.SCROLL_AREA_OUT
        child.clearAnimation()
        child.animate().apply {
            interpolator = FastOutLinearInInterpolator()
            alpha(0f)
            start()
        }
    }

    private fun animateShow(child: View) {
        if (animState == AnimState.SHOW_ANIMATING || animState == AnimState.SHOW || animState == AnimState.SCROLL_AREA_OUT) return
        animState = AnimState.SHOW_ANIMATING

        child.animate().apply {
            interpolator = LinearOutSlowInInterpolator()
            alpha(1f)
            withEndAction { markShown() }
            start()
        }
    }

    private fun markHidden() {
        animState = AnimState.HIDE
    }

    private fun markShown() {
        animState = AnimState.SHOW
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // The list is looked up on every scroll start. If no view has the tag, productsView is
        // null, target never equals it, and no scroll is accepted.
        productsView = coordinatorLayout.findViewWithTag("products")
        return target == productsView && axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)

        // At the top of the list the child stays faded out; further down it hides on scroll down and shows on scroll up
        if ((productsView?.computeVerticalScrollOffset() ?: 0) <= 0) {
            // For example, at offset 0 any scroll, up or down, fades the child out and skips the
            // direction check. A null productsView also counts as offset 0.
            animateOutOfScrollArea(child)
            return
        } else if (animState == AnimState.SCROLL_AREA_OUT) {
            // Leaving the top releases the guard that blocks animateHide and animateShow, so the
            // direction check below can fade the child in the same event.
            animState = AnimState.INIT
        }

        // A positive dyConsumed means the list moved toward its end. Zero or a negative value
        // shows the child.
        if (dyConsumed > 0) animateHide(child)
        else animateShow(child)
    }

    private enum class AnimState {
        INIT, SCROLL_AREA_OUT, HIDE_ANIMATING, SHOW_ANIMATING, HIDE, SHOW
    }
}
