/*
 * View helpers for visibility, sizing, margins, padding, the keyboard, clicks and layout
 * listeners. The three fade functions all pass through animateVisibility. It cancels any running
 * alpha animation, shows a view before fading it in, and applies the final alpha and visibility
 * only when the animation ends. The size and margin setters change layoutParams and assign them
 * back so the view sees the change. The layout-listener helpers return the listener they add, so a
 * caller can later pass it to removeGlobalLayoutListener.
 */
package ru.meltenex.sunlight.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.setVisibleOrGone(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Fades alpha to 1 for VISIBLE, or to 0 for GONE or INVISIBLE, over ANIMATION_DURATION. For
 * example, hiding a shown view runs alpha 1 to 0 for 200 ms, then sets GONE.
 */
private fun View.animateVisibility(
    targetVisibility: Int,
    onAnimationEnd: () -> Unit
) {
    val isShow = targetVisibility == View.VISIBLE

    // Stops any fade still running, so two animations don't drive alpha at once.
    animate().cancel()

    val targetAlpha = if (isShow) 1f else 0f

    // A view fading in must be visible from the start for the fade to be seen. A view fading out
    // keeps its visibility until the end.
    if (isShow) {
        this.setVisible()
    }

    val finalAlpha = targetAlpha

    animate().alpha(targetAlpha).setDuration(ANIMATION_DURATION)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Because alpha and visibility are set here, a view being hidden keeps its layout
                // space until the 200 ms finish.
                this@animateVisibility.alpha = finalAlpha
                this@animateVisibility.visibility = targetVisibility
                onAnimationEnd()
            }
        }).start()
}
/**
 * True fades in; false fades out and ends GONE.
 */
fun View.fadeVisibility(visible: Boolean, onAnimationEnd: () -> Unit = {}) {
    val targetVisibility = if (visible) View.VISIBLE else View.GONE
    animateVisibility(targetVisibility, onAnimationEnd)
}

/**
 * Reassigning layoutParams is what applies the new width. A view with no layout params yet throws
 * here.
 */
fun View.setWidth(width: Int) {
    val params = this.layoutParams
    params.width = width
    layoutParams = params
}

/**
 * Shows the keyboard only if focus was granted. Nothing happens if the input method service is
 * unavailable.
 */
fun View.focusAndShowKeyboard() {
    if (this.requestFocus()) {
        ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

/**
 * Returns null and registers nothing once the tree observer is no longer alive. Otherwise, each
 * layout hands the listener to callback so the callback can unregister it.
 */
internal fun View.addGlobalLayoutListener(
    callback: (layoutListener: ViewTreeObserver.OnGlobalLayoutListener) -> Unit
): ViewTreeObserver.OnGlobalLayoutListener? {
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    viewTreeObserver.apply {
        if (this.isAlive) {
            layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    callback(this)
                }
            }
        }
        layoutListener?.let { this.addOnGlobalLayoutListener(it) }
    }
    return layoutListener
}

/**
 * Clicks the view after durationInMillis on the main thread, in the view-tree lifecycle's scope.
 * The click is dropped if that lifecycle is destroyed first. Returns null and launches nothing
 * when no lifecycle owner is found.
 */
fun View.callOnClickWithDelay(durationInMillis: Long) =
    findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
        delay(durationInMillis)
        this@callOnClickWithDelay.callOnClick()
    }

fun View.getParentView(): View? {
    return parent as? View
}

/**
 * Hands each window insets dispatch to the block with the view and the padding that the view had
 * when this was called, so the block can pad from that start; the block returns the insets to pass on.
 */
fun View.applyPaddedInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // Padding is captured once, so later inset dispatches start from the original values rather
    // than from padding already grown by earlier insets.
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets, initialPadding) }
    // Requests a dispatch now, so the block runs even if insets were applied before the listener
    // was set.
    ViewCompat.requestApplyInsets(this)
}

/**
 * The timeout defaults to 1000 ms; DebouncedClickListener decides which clicks reach onClick.
 */
fun View.setDebouncedClickListener(
    timeout: Long = 1000,
    onClick: () -> Unit
) {
    setOnClickListener(object : DebouncedClickListener(timeout) {
        override fun onDebouncedClick() {
            onClick()
        }
    })
}

/**
 * Hides the keyboard for this view's window, then drops focus.
 */
fun View.hideKeyboard() {
    ContextCompat.getSystemService(
        context,
        InputMethodManager::class.java
    )?.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

/**
 * Walks up through ViewGroup ancestors and returns true at the first one that can scroll either
 * way and delays child pressed state. Stops at the first parent that is not a ViewGroup.
 */
fun View.isInScrollableParent(): Boolean {
    var parent = this.parent
    while (parent is ViewGroup) {
        if ((parent.canScrollVertically(1) || parent.canScrollVertically(-1))
            && parent.shouldDelayChildPressedState()
        ) {
            return true
        }
        parent = parent.parent
    }
    return false
}

/**
 * Clips to a rectangle with corners of radius pixels, sized from the view's bounds each time the
 * outline is requested.
 */
fun View.setRoundedOutline(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

/**
 * False gives GONE, not INVISIBLE.
 */
fun View.setVisibleIf(expression: () -> Boolean) {
    if (expression()) {
        setVisible()
    } else {
        setGone()
    }
}

/**
 * Must receive the same instance that one of the add helpers returned.
 */
fun View.removeGlobalLayoutListener(
    listener: ViewTreeObserver.OnGlobalLayoutListener
) {
    viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

/**
 * Opposite flag to fadeVisibility: true fades out to GONE.
 */
fun View.fadeGoneOrVisible(gone: Boolean, onAnimationEnd: () -> Unit = {}) {
    val targetVisibility = if (gone) View.GONE else View.VISIBLE
    animateVisibility(targetVisibility, onAnimationEnd)
}

/**
 * Same reassign pattern as setWidth; throws when layoutParams is absent.
 */
fun View.setHeight(height: Int) {
    val params = layoutParams
    params.height = height
    layoutParams = params
}

/**
 * True fades out to INVISIBLE, so the view keeps its layout space.
 */
fun View.fadeInvisibleOrVisible(invisible: Boolean, onAnimationEnd: () -> Unit = {}) {
    val targetVisibility = if (invisible) View.INVISIBLE else View.VISIBLE
    animateVisibility(targetVisibility, onAnimationEnd)
}

/**
 * Each omitted side keeps its current margin, so setMargins(top = 8) changes only the top. The
 * cast below still requires MarginLayoutParams and throws ClassCastException otherwise.
 */
fun View.setMargins(
    start: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    end: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(start, top, end, bottom)
    layoutParams = params
}

/**
 * Unspecified sides keep their current padding. For example, setPadding(bottom = 16) leaves the
 * other three sides unchanged.
 */
fun View.setPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    // This positional call resolves to View's member setPadding, not back to this extension,
    // because members win over extensions.
    this.setPadding(left, top, right, bottom)
}

/**
 * Fade length in milliseconds for every fade helper.
 */
private const val ANIMATION_DURATION = 200L

/**
 * Adds a layout listener that hands itself to [onLayout] on each layout, so the caller can remove
 * it, and returns it.
 */
fun View.addOnGlobalLayoutListenerAndReturn(
    onLayout: (ViewTreeObserver.OnGlobalLayoutListener) -> Unit
): ViewTreeObserver.OnGlobalLayoutListener {
    // Unlike addGlobalLayoutListener, this registers without checking isAlive and never returns
    // null.
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() = onLayout(this)
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
