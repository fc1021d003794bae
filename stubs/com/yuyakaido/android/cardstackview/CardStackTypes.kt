// Stand-in for the card stack view library (com.yuyakaido.android.cardstackview), which no registry
// serves: the swipe directions and speeds, the swipe modes, the drag callback of a card and the
// swipe and rewind animation settings, under the names that the app's code calls them.
package com.yuyakaido.android.cardstackview

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/** Where a card leaves the stack to. */
enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)
    }
}

/** How long a card's swipe or rewind animation runs, in milliseconds. */
enum class Duration(val duration: Int) {
    Fast(100), Normal(200), Slow(500)
}

/** Which swipes the stack takes: by code (automatic), by the finger (manual), both or none. */
enum class SwipeableMethod {
    AutomaticAndManual,
    AutomaticAndManualButManualCancel,
    AutomaticAndManualButRightManualCancel,
    AutomaticAndManualButLeftManualCancel,
    None
}

/** The side that the cards under the top card peek out from. */
enum class StackFrom { None }

/** A card view that follows its own drag: the direction, the ratio of the way done and the offsets. */
interface a_2 {
    fun a(direction: Direction?, ratio: Float, dx: Int, dy: Int)
}

/** The animation of an automatic swipe: direction, duration and interpolator. */
class e_2 private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator
) {
    /** Its builder: b sets the direction, c the duration, d the interpolator, a builds. */
    class a_2 {
        private var direction = Direction.Right
        private var duration = Duration.Normal.duration
        private var interpolator: Interpolator = LinearInterpolator()

        fun b(direction: Direction) = apply { this.direction = direction }
        fun c(duration: Int) = apply { this.duration = duration }
        fun d(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun a() = e_2(direction, duration, interpolator)
    }
}

/** The animation of a rewind, the last swiped card coming back: direction, duration, interpolator. */
class g_2 private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator
) {
    /** Its builder: b sets the direction, c the duration, d the interpolator, a builds. */
    class a_2 {
        private var direction = Direction.Bottom
        private var duration = Duration.Normal.duration
        private var interpolator: Interpolator = LinearInterpolator()

        fun b(direction: Direction) = apply { this.direction = direction }
        fun c(duration: Int) = apply { this.duration = duration }
        fun d(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun a() = g_2(direction, duration, interpolator)
    }
}
