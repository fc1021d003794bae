/*
 * Shows dislike and like controls, each inside its own MotionLayout, plus a rewind button, and
 * reports choices through one optional NavigationListener. Touch events on the dislike and like
 * views go to a CardGestureHandler built lazily on the root view, and its gesture detectors are
 * attached and detached with the window. A dislike or like click does not call the listener at
 * once. It stores pendingAction, which the next completed transition of either MotionLayout runs
 * and then clears. The owner drives both motions from swipe progress through setAnimationProgress,
 * capped at half. FINISHED plays a partly shown motion to its end, so that its completion can run
 * the stored action.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import app.cardstack.CardGestureHandler
import ext.layoutInflater
import app.res.ViewIds
import app.ui.binding6.DatingNavigationButtonsBinding
import ru.meltenex.sunlight.extensions.setDebouncedClickListener

/**
 * Кнопки управления шторкой видео отзывов
 * **/
@SuppressLint("ClickableViewAccessibility")
internal class VideoDatingNavigationButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * States passed to setAnimationProgress. LIKE and DISLIKE are remembered in currentAnimation,
     * RESET clears it, and FINISHED consumes it.
     */
    enum class AnimationProgressType {
        FINISHED,
        RESET,
        DISLIKE,
        LIKE
    }

    private val binding: DatingNavigationButtonsBinding = DatingNavigationButtonsBinding.inflate(layoutInflater, this, true)

    /**
     * Built on first use with no synchronization, so it relies on view callbacks all running on
     * the main thread.
     */
    private val animationsDelegate by lazy(LazyThreadSafetyMode.NONE) { CardGestureHandler(binding.root) }
    private var listener: NavigationListener? = null
    private val motionDislike get() = binding.dislikeMotionLayout
    private val motionLike get() = binding.likeMotionLayout

    /**
     * The last LIKE or DISLIKE applied while the view was visible. FINISHED acts only when this is
     * non-null.
     */
    private var currentAnimation: AnimationProgressType? = null

    /**
     * Holds only one action. A second click before any transition completes overwrites the first,
     * and whichever MotionLayout completes next runs it.
     */
    private var pendingAction: (() -> Unit)? = null

    init {
        // Отправка событий перемещения пальцем в делегат
        binding.dislikeBackground.setOnTouchListener { _, event ->
            animationsDelegate.onDislikeTouch(event)
        }

        binding.dislikeCross.setOnTouchListener { _, event ->
            animationsDelegate.onDislikeTouch(event)
        }

        binding.likeBackground.setOnTouchListener { _, event ->
            animationsDelegate.onLikeTouch(event)
        }

        binding.likeHeart.setOnTouchListener { _, event ->
            animationsDelegate.onLikeTouch(event)
        }

        // Действие выполняется по завершении перехода MotionLayout
        binding.dislikeBackground.setDebouncedClickListener(300L) { pendingAction = { listener?.onDislike() } }
        binding.dislikeCross.setDebouncedClickListener(300L) { pendingAction = { listener?.onDislike() } }
        binding.likeBackground.setDebouncedClickListener(300L) { pendingAction = { listener?.onLike() } }
        binding.likeHeart.setDebouncedClickListener(300L) { pendingAction = { listener?.onLike() } }
        // Rewind, unlike like and dislike, calls the listener directly without waiting for a
        // transition.
        binding.rewindButton.setDebouncedClickListener(300L) { listener?.onRewind() }
        setRewindEnable(false)

        // Selects which transition this MotionLayout plays, so the setProgress and transitionToEnd
        // calls below act on it.
        motionLike.setTransition(ViewIds.like)
        motionLike.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) = Unit

            // Clearing after the call keeps a later completion, on either motion, from repeating
            // the same listener call.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                pendingAction?.invoke()
                pendingAction = null
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) = Unit

        })

        // Wired the same way as the like motion. Both listeners share pendingAction, so either
        // completion runs it.
        motionDislike.setTransition(ViewIds.dislike)
        motionDislike.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) = Unit

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                pendingAction?.invoke()
                pendingAction = null
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) = Unit
        })
    }


    /**
     * The whole call is ignored while the view is not VISIBLE, so currentAnimation is then neither
     * set nor cleared.
     */
    fun setAnimationProgress(type: AnimationProgressType, progress: Float) {
        if (this.visibility == View.VISIBLE) {
            val maxProgress = 0.5f
            // Caps the value at 0.5. A swipe progress of 0.8 puts the motion halfway, while 0.3
            // stays 0.3. Values below zero pass through unchanged.
            val animationProgress = if (progress <= maxProgress) progress else maxProgress
            when (type) {
                // Puts both motions back at their start and forgets the current one, so a FINISHED
                // that follows does nothing.
                AnimationProgressType.RESET -> {
                    motionDislike.setProgress(0f)
                    motionLike.setProgress(0f)
                    currentAnimation = null
                }

                AnimationProgressType.LIKE -> {
                    // Only one side is shown at a time, so the opposite motion is returned to
                    // zero.
                    motionLike.setProgress(animationProgress)
                    motionDislike.setProgress(0f)
                    currentAnimation = type
                }

                AnimationProgressType.DISLIKE -> {
                    motionDislike.setProgress(animationProgress)
                    motionLike.setProgress(0f)
                    currentAnimation = type
                }

                // Does nothing unless a LIKE or DISLIKE update came first; only a motion left
                // partway is played to its end, then the state is cleared.
                AnimationProgressType.FINISHED -> {
                    currentAnimation?.let {
                        if (motionDislike.getProgress() > 0f) motionDislike.transitionToEnd()
                        if (motionLike.getProgress() > 0f) motionLike.transitionToEnd()
                        currentAnimation = null
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attached on every attach to pair with the detach in onDetachedFromWindow, so a re-added
        // view gets its detectors back.
        animationsDelegate.attachGestureDetectors()
    }

    override fun onDetachedFromWindow() {
        // After detach, a transition that completes calls nothing. A listener must be set again if
        // the view is reattached.
        listener = null
        pendingAction = null
        animationsDelegate.detachGestureDetectors()
        super.onDetachedFromWindow()
    }

    /**
     * Replaces any earlier listener. Clicks before this call, or after a detach, reach no one.
     */
    internal fun setListener(listener: NavigationListener) {
        this.listener = listener
    }

    /**
     * Only toggles the enabled state. Rewind is disabled from init until this is called with true.
     */
    internal fun setRewindEnable(isEnable: Boolean) {
        binding.rewindButton.isEnabled = isEnable
    }

    /**
     * Слушатель собыитий навигации по шторке видео отзывов
     * */
    interface NavigationListener {

        /** Перелистнуть карточку видео отзыва влево */
        fun onDislike()

        /** Перелистнуть карточку видео отзыва вправо */
        fun onLike()

        fun onReset()

        /** Нажатие кнопки перемотки */
        fun onRewind()
    }

    companion object {
        const val DEFAULT_MARGIN = 8
    }
}
