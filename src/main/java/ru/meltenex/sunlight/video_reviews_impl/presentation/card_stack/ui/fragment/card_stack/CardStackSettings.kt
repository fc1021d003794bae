/*
 * Holds card swipe configurations for the card stack, each built lazily: two e_2 values with the
 * Fast duration and two g_2 values with the Normal duration, one per Left and Right direction, all
 * with a linear interpolator. The e_2 pair is private and is reached by direction through
 * getSwipeSettings. The g_2 pair is read directly.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import android.view.animation.LinearInterpolator
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.e_2
import com.yuyakaido.android.cardstackview.g_2

internal object CardStackSettings {
    /**
     * Each lazy value is built on its first read and the same instance is returned after that.
     */
    private val leftFastSettings: e_2 by lazy { createLeftFastSettings() }
    private val rightFastSettings: e_2 by lazy { createRightFastSettings() }
    val rightNormalOptions: g_2 by lazy { createRightNormalOptions() }
    val leftNormalOptions: g_2 by lazy { createLeftNormalOptions() }

    /**
     * Only Right picks the right-hand fast settings; every other direction, not just Left, gets
     * the left-hand ones.
     */
    fun getSwipeSettings(direction: Direction): e_2 = when (direction) {
        Direction.Right -> rightFastSettings
        else -> leftFastSettings
    }

    private fun createLeftFastSettings(): e_2 = e_2
        .a_2()
        .b(Direction.Left)
        .c(Duration.Fast.duration)
        .d(LinearInterpolator())
        .a()

    private fun createRightFastSettings(): e_2 = e_2
        .a_2()
        .b(Direction.Right)
        .c(Duration.Fast.duration)
        .d(LinearInterpolator())
        .a()

    private fun createRightNormalOptions(): g_2 = g_2
        .a_2()
        .b(Direction.Right)
        .c(Duration.Normal.duration)
        .d(LinearInterpolator())
        .a()

    private fun createLeftNormalOptions(): g_2 = g_2
        .a_2()
        .b(Direction.Left)
        .c(Duration.Normal.duration)
        .d(LinearInterpolator())
        .a()
}
