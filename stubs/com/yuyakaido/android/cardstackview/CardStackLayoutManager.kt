// Stand-in for the card stack view library (com.yuyakaido.android.cardstackview), which no registry
// serves: the layout manager that stacks the adapter's cards, the top one over the next few, swipes
// the top card away (by code or by the finger) and brings the last one back, under the names that the
// app's code calls (the setters k2..y2, c2 for the top position, t2/q2 for the swipe and rewind
// settings, X1 to start again from the first card).
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.yuyakaido.android.cardstackview.internal.CardStackSmoothScroller

/** What the stack tells its owner: a, a card swiped away; b, a swipe cancelled; c, a card on top; d, the top card dragged; e, a card gone from the top; f, a card brought back. */
interface d_2 {
    fun a(direction: Direction?) {}
    fun b(direction: Direction?, scrollType: CardStackSmoothScroller.ScrollType?) {}
    fun c(view: View?, position: Int) {}
    fun d(direction: Direction?, ratio: Float, dx: Int, dy: Int) {}
    fun e(view: View?, position: Int) {}
    fun f() {}
}

class CardStackLayoutManager(
    @Suppress("unused") private val context: Context?,
    private val listener: d_2,
) : RecyclerView.LayoutManager() {

    private var topPosition = 0
    private var visibleCount = 3
    private var scaleInterval = 0.95f
    private var translationInterval = 0f
    private var swipeThreshold = 0.3f
    private var maxDegree = 20f
    private var directions: List<Direction> = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var overlayInterpolator: Interpolator = LinearInterpolator()
    private var stackFrom = StackFrom.None
    internal var swipeableMethod = SwipeableMethod.AutomaticAndManual
        private set
    private var swipeSetting: g_2 = g_2.a_2().a()
    private var rewindSetting: e_2 = e_2.a_2().a()
    private var appearedPosition = RecyclerView.NO_POSITION

    fun s2(stackFrom: StackFrom) { this.stackFrom = stackFrom }
    fun y2(count: Int) { visibleCount = count.coerceAtLeast(1); requestLayout() }
    fun x2(interval: Float) { translationInterval = interval; requestLayout() }
    fun r2(interval: Float) { scaleInterval = interval; requestLayout() }
    fun u2(threshold: Float) { swipeThreshold = threshold }
    fun n2(degree: Float) { maxDegree = degree }
    fun m2(directions: List<Direction>) { this.directions = directions }
    fun k2(canScroll: Boolean) { canScrollHorizontal = canScroll }
    fun l2(canScroll: Boolean) { canScrollVertical = canScroll }
    fun o2(interpolator: Interpolator) { overlayInterpolator = interpolator }
    fun p2(translation: Int) { translationInterval = translation.toFloat(); requestLayout() }
    fun v2(method: SwipeableMethod) { swipeableMethod = method }
    fun t2(setting: g_2) { swipeSetting = setting }
    fun q2(setting: e_2) { rewindSetting = setting }

    /** The position of the card on top. */
    fun c2(): Int = topPosition

    /** Puts the card at [position] on top, without animation; as the library's setTopPosition, also before the adapter holds the cards. */
    fun w2(position: Int) {
        if (position < 0) return
        topPosition = position
        requestLayout()
    }

    /** Starts again from the first card. */
    fun X1() {
        topPosition = 0
        appearedPosition = RecyclerView.NO_POSITION
        requestLayout()
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // Once every card is swiped away none is shown (a rewind brings the last one back).
        if (topPosition >= state.itemCount) return
        val last = minOf(topPosition + visibleCount, state.itemCount) - 1
        // The deepest card is added first, so the top card is drawn over the others.
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = position - topPosition
            val scale = Math.pow(scaleInterval.toDouble(), depth.toDouble()).toFloat()
            view.scaleX = scale
            view.scaleY = scale
            view.translationX = 0f
            view.translationY = depth * translationInterval
            view.rotation = 0f
        }
        if (appearedPosition != topPosition) {
            appearedPosition = topPosition
            listener.c(topView(), topPosition)
        }
    }

    override fun canScrollHorizontally() = canScrollHorizontal
    override fun canScrollVertically() = canScrollVertical

    private fun topView(): View? = (0 until childCount).mapNotNull { getChildAt(it) }
        .firstOrNull { getPosition(it) == topPosition }

    private fun allows(manual: Boolean, direction: Direction): Boolean = when (swipeableMethod) {
        SwipeableMethod.AutomaticAndManual -> true
        SwipeableMethod.AutomaticAndManualButManualCancel -> !manual
        SwipeableMethod.AutomaticAndManualButRightManualCancel -> !manual || direction != Direction.Right
        SwipeableMethod.AutomaticAndManualButLeftManualCancel -> !manual || direction != Direction.Left
        SwipeableMethod.None -> false
    }

    /** Swipes the top card away as the swipe setting says. */
    internal fun swipe() {
        val view = topView() ?: return
        if (!allows(manual = false, direction = swipeSetting.direction)) return
        flyAway(view, swipeSetting.direction, swipeSetting.duration.toLong(), swipeSetting.interpolator)
    }

    /** Brings the last swiped card back on top. */
    internal fun rewind() {
        if (topPosition == 0) return
        topPosition--
        appearedPosition = RecyclerView.NO_POSITION
        requestLayout()
        listener.f()
    }

    /** The top card follows the finger: the direction, how far of the way to a swipe, the offsets. */
    internal fun drag(dx: Float, dy: Float) {
        val view = topView() ?: return
        view.translationX = dx
        view.translationY = dy
        view.rotation = maxDegree * dx / width.coerceAtLeast(1)
        val direction = directionOf(dx, dy)
        val ratio = (Math.abs(if (direction == Direction.Left || direction == Direction.Right) dx else dy) /
            (width.coerceAtLeast(1) * swipeThreshold)).coerceAtMost(1f)
        (view as? a_2)?.a(direction, ratio, dx.toInt(), dy.toInt())
        listener.d(direction, ratio, dx.toInt(), dy.toInt())
    }

    /** The finger let go: past the threshold in an allowed direction the card goes, else it comes back. */
    internal fun release(dx: Float, dy: Float) {
        val view = topView() ?: return
        val direction = directionOf(dx, dy)
        val far = Math.abs(dx) > width * swipeThreshold || Math.abs(dy) > height * swipeThreshold
        if (far && direction in directions && allows(manual = true, direction = direction)) {
            flyAway(view, direction, swipeSetting.duration.toLong(), swipeSetting.interpolator)
            return
        }
        val type = if (far && direction in directions) {
            CardStackSmoothScroller.ScrollType.CancelInsteadSwipe
        } else {
            CardStackSmoothScroller.ScrollType.ManualCancel
        }
        view.animate().translationX(0f).translationY(0f).rotation(0f)
            .setDuration(Duration.Normal.duration.toLong())
            .withEndAction { listener.b(direction, type) }
            .start()
    }

    private fun directionOf(dx: Float, dy: Float): Direction =
        if (Math.abs(dx) >= Math.abs(dy)) {
            if (dx < 0) Direction.Left else Direction.Right
        } else {
            if (dy < 0) Direction.Top else Direction.Bottom
        }

    private fun flyAway(view: View, direction: Direction, duration: Long, interpolator: Interpolator) {
        val position = topPosition
        val distance = 2f * maxOf(width, height)
        val animator = view.animate().setDuration(duration).setInterpolator(interpolator)
        when (direction) {
            Direction.Left -> animator.translationX(-distance)
            Direction.Right -> animator.translationX(distance)
            Direction.Top -> animator.translationY(-distance)
            Direction.Bottom -> animator.translationY(distance)
        }
        animator.withEndAction {
            listener.e(view, position)
            topPosition = position + 1
            listener.a(direction)
            requestLayout()
        }.start()
    }
}
