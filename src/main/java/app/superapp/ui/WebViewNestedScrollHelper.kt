/*
 * Feeds a WebView's touches into nested scrolling through a NestedScrollingChild delegate, so that
 * a parent can scroll before or after the page. For each gesture, onTouch either passes events
 * straight to the default handler or dispatches pre-scroll and scroll to the parent. The vertical
 * distance the parent takes is kept in accumulatedOffset and added to the coordinates of later
 * events. State is reset on ACTION_DOWN. A gesture whose first real move is mostly horizontal goes
 * to the default handler until the next down event.
 */
package app.superapp.ui

import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import kotlin.math.abs

internal class WebViewNestedScrollHelper(
    private val webView: WebView,
    private val delegate: NestedScrollingChild
) : NestedTouchHandler, NestedScrollingChild by delegate {
    companion object {
        private const val MIN_DRAG_DISTANCE = 2
        private const val MEDIOCRE_STATUS = 2
    }

    private var downY = 0
    private val nestedOffset = IntArray(2)
    private val consumedOffset = IntArray(2)
    private var lastX = 0
    private var lastY = 0
    /**
     * Vertical pixels the parent has consumed in this gesture. While this is nonzero, the
     * WebView's own scroll check is skipped and the up event is withheld.
     */
    private var accumulatedOffset = 0
    private var nestedScrolled = false
    private var dragging = false
    /**
     * Once set, every event until the next down goes straight to the default handler.
     */
    private var passThrough = false
    private var directionLocked = false
    private var firstMove = false

    override fun onTouch(event: MotionEvent, defaultHandler: (MotionEvent) -> Boolean): Boolean = with(event) {
        val action = actionMasked
        val y = y.toInt()
        val x = x.toInt()
        // Each delta is the previous position minus the current one, so a finger moving up gives a
        // positive dY.
        val dX = lastX - x
        var dY = lastY - y
        lastX = x
        lastY = y

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                accumulatedOffset = 0
                downY = y
                passThrough = false
                directionLocked = false
                firstMove = true
            }
        }
        if (passThrough) return defaultHandler(this)

        if (action == MotionEvent.ACTION_MOVE) {
            // Moves within 2 px of the down point are swallowed until dragging starts. For
            // example, a down at y=100 followed by a move to 101 returns true without reaching the
            // WebView.
            if (!dragging && abs(downY - y) < MIN_DRAG_DISTANCE) return true
            dragging = true
            // If the page itself is scrolled and the parent holds no offset, the WebView handles
            // the move.
            if (webView.scrollY > 0 && accumulatedOffset == 0) return defaultHandler(this)
        }

        offsetLocation(0f, accumulatedOffset.toFloat())

        when (action) {
            MotionEvent.ACTION_DOWN -> defaultHandler(this)

            MotionEvent.ACTION_UP -> {
                stopNestedScroll()
                dragging = false
                // After the parent has scrolled, the up event returns false and never reaches the
                // WebView.
                if (accumulatedOffset != 0) {
                    accumulatedOffset = 0
                    return false
                }
                defaultHandler(this)
            }

            MotionEvent.ACTION_MOVE -> {
                // Only the first move that gets here decides the direction. If it is mainly
                // horizontal, the rest of the gesture passes through.
                if (abs(dX) > abs(dY) && !directionLocked) {
                    directionLocked = true
                    passThrough = true
                    return defaultHandler(this)
                }
                directionLocked = true
                // Nested scrolling starts only on the first move, and only when that move goes up
                // by more than 2 px. Axis 2 is the vertical axis flag.
                if (dY > MEDIOCRE_STATUS && firstMove) startNestedScroll(2)
                firstMove = false
                var hasMove = false
                // Because of the delegate's parameter order, nestedOffset receives the parent's
                // consumed distance and consumedOffset receives the view's window shift.
                if (dispatchNestedPreScroll(dX, dY, nestedOffset, consumedOffset)) {
                    hasMove = true
                    dY -= nestedOffset[1]
                    lastY = y - consumedOffset[1]
                    offsetLocation(0f, -consumedOffset[1].toFloat())
                    accumulatedOffset += consumedOffset[1]
                    nestedScrolled = true
                } else {
                    when {
                        accumulatedOffset == 0 -> {
                            // When the parent stops taking distance, the next such move resets
                            // lastY, nudges the event by one pixel and hands it to the WebView.
                            if (nestedScrolled) {
                                nestedScrolled = false
                                lastY = y
                                accumulatedOffset = 0
                                setLocation(x + 1f, y + 1f)
                                return defaultHandler(this)
                            } else {
                                hasMove = hasMove or defaultHandler(this)
                            }
                        }
                        else -> {
                            nestedScrolled = true
                            hasMove = hasMove or defaultHandler(this)
                        }
                    }
                }
                // The leftover dY goes to the parent. consumedOffset serves both as the dyConsumed
                // input and as the window-offset output.
                if (dispatchNestedScroll(0, consumedOffset[1], 0, dY, consumedOffset)) {
                    offsetLocation(0f, consumedOffset[1].toFloat())
                    accumulatedOffset += consumedOffset[1]
                    lastY -= consumedOffset[1]
                }
                hasMove
            }

            // Cancel clears the drag state and ends nested scrolling, but unlike up it never calls
            // the default handler.
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                accumulatedOffset = 0
                stopNestedScroll()
                true
            }

            else -> false
        }
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return delegate.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return delegate.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return delegate.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        delegate.stopNestedScroll()
    }
}
