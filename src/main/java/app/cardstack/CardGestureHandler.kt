/*
 * Plays like and dislike MotionLayout animations, found under the root view, in response to taps
 * and long presses. attachGestureDetectors builds one gesture detector per button. The host
 * forwards each button's touches to onLikeTouch or onDislikeTouch, which pass them to the matching
 * detector. A long press plays the transition halfway and sets a flag, and the next ACTION_UP
 * clears it and plays the full animation.
 */
package app.cardstack

import android.animation.ValueAnimator
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.GestureDetectorCompat
import app.res.ViewIds
import util.ext.orFalse

class CardGestureHandler(
    private val rootView: View
) {
    private val rootContext: Context get() {
        return rootView.context
    }

    /**
     * Looked up on every access; when the id is absent this is null and animateTransition does
     * nothing.
     */
    private val dislikeAnim: MotionLayout? get() {
        return rootView.findViewById(ViewIds.motion_layout_dislike)
    }

    private val likeAnim: MotionLayout? get() {
        return rootView.findViewById(ViewIds.motion_layout_like)
    }

    private var likeDetector: GestureDetectorCompat? = null
    private var dislikeDetector: GestureDetectorCompat? = null
    /**
     * Shared by both buttons, so a long press on one whose release is reported to the other plays
     * the other's animation.
     */
    private var isLongPressed: Boolean = false

    companion object

    fun attachGestureDetectors() {
        val likeGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                isLongPressed = true
                animateLike(0.5f)
                super.onLongPress(e)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                animateLike()
                return super.onSingleTapUp(e)
            }
        }
        likeDetector = GestureDetectorCompat(rootContext, likeGestureListener)

        val dislikeGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                isLongPressed = true
                animateDislike(0.5f)
                super.onLongPress(e)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                animateDislike()
                return super.onSingleTapUp(e)
            }
        }
        dislikeDetector = GestureDetectorCompat(rootContext, dislikeGestureListener)
    }

    fun detachGestureDetectors() {
        likeDetector = null
        dislikeDetector = null
    }

    fun onDislikeTouch(event: MotionEvent?): Boolean {
        if (event == null) return false

        // Checked before the detector sees the event, so a release after a long press finishes the
        // animation; the flag is cleared first so this fires once.
        if (event.action == MotionEvent.ACTION_UP && isLongPressed) {
            isLongPressed = false
            animateDislike()
        }

        // Before attach or after detach the detector is null, and the result is whatever orFalse
        // yields for null.
        return dislikeDetector?.onTouchEvent(event).orFalse()
    }

    fun onLikeTouch(event: MotionEvent?): Boolean {
        if (event == null) return false

        if (event.action == MotionEvent.ACTION_UP && isLongPressed) {
            isLongPressed = false
            animateLike()
        }

        return likeDetector?.onTouchEvent(event).orFalse()
    }

    private fun animateDislike(toProgress: Float = 0f) {
        animateTransition(dislikeAnim, ViewIds.dislike, toProgress)
    }

    private fun animateLike(toProgress: Float = 0f) {
        animateTransition(likeAnim, ViewIds.like, toProgress)
    }

    /**
     * Zero progress requests transitionToEnd then transitionToStart; any other value drives
     * progress from 0 to that value over 200 ms, e.g. 0.5 for a long press.
     */
    private fun animateTransition(motionLayout: MotionLayout?, transitionId: Int, progress: Float) {
        motionLayout?.let {
            it.setTransition(transitionId)
            if (progress == 0f) {
                it.transitionToEnd()
                it.transitionToStart()
            } else {
                ValueAnimator.ofFloat(0f, progress).apply {
                    duration = 200
                    addUpdateListener { animator ->
                        it.progress = animator.animatedValue as Float
                    }
                }.start()
            }
        }
    }

}
