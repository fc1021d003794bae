/*
 * A MotionLayout that shows a single in-app notification card, slides it in and out through
 * MotionScene transitions, and lets the user tap it or drag it upward. Every write to `state` runs
 * `applyState`, which turns the state's animation value into an action: show, hide, tap feedback,
 * spring-back or a listener callback. `dispatchTouchEvent` drives the manual states. It hit-tests
 * on down, follows the finger on move and decides swipe or return on up. The touch fields
 * `touchedView`, `touchDownPoint`, `startPosition` and `swiping` are shared by the touch handling,
 * the animators and `reset`, so their order of writes matters.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsCompat
import screen.callbacks.ScreenCallbacks
import app.ui.binding8.NotificationItemBinding
import renrerel.R
import ru.meltenex.sunlight.extensions.applyPaddedInsets
import ru.meltenex.sunlight.extensions.formatWithArgs
import ru.meltenex.sunlight.extensions.getStatusBarHeight
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.loadUrl
import ru.meltenex.sunlight.extensions.getParentView
import ru.meltenex.sunlight.extensions.setGone
import view.setPaddings
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import kotlin.math.abs

internal class NotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * Receives every user-facing outcome: confirm on tap, dismiss on card click, the callbacks for
     * drag start, spring-back and reaching the hide state.
     */
    var notificationListener: ScreenCallbacks? = null

    /**
     * The setter re-runs `applyState` on every assignment, even when the same value is written
     * again. Code that only needs to change data must expect the matching animation or callback to
     * fire.
     */
    var state: NotificationState = NotificationState()
        set(value) {
            field = value
            applyState()
        }

    /**
     * Platform minimum distance a finger must travel before a move counts as a drag.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private var binding: NotificationItemBinding

    private var touchedView: View? = null
    private var touchDownPoint: PointF? = null
    /**
     * The touched view's y at touch-down, in parent coordinates. Both the drag offset and the
     * spring-back target are measured from it.
     */
    private var startPosition: PointF
    /**
     * True while a MotionLayout transition or the spring-back animation runs; touches on a touched
     * card are swallowed then.
     */
    private var swiping = false
    /**
     * Keeps the tap-feedback scale animation from being restarted while it is still running.
     */
    private var tapAnimating = false

    init {
        binding = createBinding()
        startPosition = PointF(0f, 0f)
        setupTransitionListener()

        // Insets need the parent view, so setup waits for attachment when the view is not yet
        // attached. The listener removes itself so this runs only once.
        if (isAttachedToWindow) setupInsets() else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    this@NotificationView.removeOnAttachStateChangeListener(this)
                    setupInsets()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * Every branch ends by showing the view for any state except NONE and hiding it (gone) for
     * NONE.
     */
    private fun applyState() = when (state.animationState) {
        NotificationState.AnimationState.NONE -> reset()
        NotificationState.AnimationState.AUTO_SHOWN -> scheduleShow()
        // Posted so the hide transition starts after the current layout pass instead of inside the
        // setter.
        NotificationState.AnimationState.AUTO_HIDDEN -> post { finishAutoHide() }
        // Animates to the hide constraint set in 100 ms. When it completes, the transition
        // listener reports `onError`.
        NotificationState.AnimationState.MANUAL_SWIPED -> transitionToState(
            R.id.state_notification_hide,
            100
        )

        NotificationState.AnimationState.MANUAL_MOVE_CONTROL -> notificationListener?.onRecordAgain()
        // Springs the card back only if a touch actually hit it.
        NotificationState.AnimationState.MANUAL_RETURN -> {
            touchedView?.let { returnViewToStart(it) }
        }

        NotificationState.AnimationState.MANUAL_TAPPED -> {
            notificationListener?.onConfirm()
            animateTapFeedback()
        }
    }.also {
        setVisibleOrGone(isAnimating())
    }

    /**
     * Posted work runs in order: select the transition, rewind to its start, rebuild the card
     * content, then play to the end. Rewinding first makes a repeated show start from the hidden
     * position.
     */
    private fun scheduleShow() = post {
        setTransition(R.id.transition_notification)
        progress = 0f
        bindContent()
        transitionToEnd()
    }

    private fun finishAutoHide() = transitionToStart()

    // Keeps the shown state below the system bars.
    private fun setupInsets() {
        (this.getParentView() as ViewGroup).applyPaddedInsets { _, windowInsets, _ ->
            val topInset = windowInsets
                .getInsets(WindowInsetsCompat.Type.systemBars())
                .top
            val constraintSetNotification = getConstraintSet(R.id.state_notification_show)
            constraintSetNotification.setMargin(binding.root.id, ConstraintSet.TOP, topInset)
            windowInsets
        }
    }

    /**
     * The new height adds the status-bar height to the given value. The work is posted so it runs
     * after the view is laid out in its parent.
     */
    private fun updateHeight(height: Int) = post {
        val lp = layoutParams
        lp.height = height + context.getStatusBarHeight()
        layoutParams = lp
        invalidate()
        requestLayout()
    }

    /**
     * Clears all drag bookkeeping and inflates a fresh binding, so the next show starts from an
     * unbound card.
     */
    private fun reset() {
        touchedView = null
        touchDownPoint = null
        startPosition = PointF(0f, 0f)
        binding = createBinding()
    }

    /**
     * Does nothing if the card is already scaled above 1 on both axes or if feedback is running.
     * Otherwise it shrinks the card to 99% over 50 ms and clears the flag on end or cancel.
     */
    private fun animateTapFeedback() {
        touchedView?.let { view ->
            if (view.scaleX > 1f && view.scaleY > 1f || tapAnimating) return

            tapAnimating = true
            view.animate().scaleX(0.99f).scaleY(0.99f)
                .setDuration(50)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        tapAnimating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        tapAnimating = false
                    }
                })
                .start()
        }
    }

    /**
     * Compares raw screen coordinates against the card's on-screen bounds. A down outside the card
     * leaves `touchedView` null, so later moves and ups fall through to normal dispatch.
     */
    private fun hitTestNotification(motionEvent: MotionEvent) {
        val notificationView = findViewById<View>(R.id.layout_notification) ?: return
        val rect = Rect()
        val location = IntArray(2)
        notificationView.getLocationOnScreen(location)
        rect.left = location[0]
        rect.top = location[1]
        rect.right = rect.left + notificationView.width
        rect.bottom = rect.top + notificationView.height

        if (rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
            touchedView = notificationView
            // Kept in this view's local coordinates, the same space `moveWithFinger` later reads
            // the finger from.
            touchDownPoint = PointF(motionEvent.x, motionEvent.y)
            startPosition = PointF(notificationView.x, notificationView.y)
        }
    }

    private fun isAnimating() = state.animationState != NotificationState.AnimationState.NONE

    private fun setupTransitionListener() {
        setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                swiping = true
            }

            // Reaching the hide state is reported as `onError` before `swiping` is cleared.
            override fun onTransitionCompleted(
                motionLayout: MotionLayout,
                currentId: Int
            ) {
                if (currentId == R.id.state_notification_hide) {
                    notificationListener?.onError()
                }
                swiping = false
            }
        })
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent == null) return false
        // Only events whose action index is 0 are handled. Pointer-down or pointer-up events from
        // other fingers are rejected outright.
        if (motionEvent.actionIndex != 0) return false
        // During a transition or spring-back, touches that began on the card are consumed so the
        // animation is not disturbed.
        if (touchedView != null && swiping) return true

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (touchedView == null) return super.dispatchTouchEvent(motionEvent)
                // Only a release after a real drag goes through the swipe decision. A plain tap
                // release resets the state to default (NONE), which hides the view.
                if (state.animationState == NotificationState.AnimationState.MANUAL_MOVE_CONTROL) {
                    completeSwipe()
                } else {
                    state = NotificationState()
                    return super.dispatchTouchEvent(motionEvent)
                }
            }

            MotionEvent.ACTION_DOWN -> {
                hitTestNotification(motionEvent)
                // Every down is marked as a tap, which calls `onConfirm` and runs tap feedback at
                // once, even when the hit-test missed the card.
                state = state.copy(
                    animationState = NotificationState.AnimationState.MANUAL_TAPPED
                )
                return super.dispatchTouchEvent(motionEvent)
            }


            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger has moved up from the down point. A downward move
                // returns early and is passed through.
                val diffY = touchDownPoint?.y?.minus(motionEvent.y)
                    ?: return super.dispatchTouchEvent(motionEvent)

                if (diffY < 0) return super.dispatchTouchEvent(motionEvent)
                // A drag starts only once the upward travel exceeds both the system touch slop and
                // 25 px. After that, small moves keep updating the position.
                if (abs(diffY) < touchSlop && state.animationState != NotificationState.AnimationState.MANUAL_MOVE_CONTROL) {
                    return super.dispatchTouchEvent(motionEvent)
                }
                if (abs(diffY) < 25 && state.animationState != NotificationState.AnimationState.MANUAL_MOVE_CONTROL) {
                    return super.dispatchTouchEvent(motionEvent)
                }

                // The switch to MANUAL_MOVE_CONTROL happens once per drag, and it fires
                // `onRecordAgain` at that moment.
                if (state.animationState != NotificationState.AnimationState.MANUAL_MOVE_CONTROL) {
                    state = state.copy(
                        animationState = NotificationState.AnimationState.MANUAL_MOVE_CONTROL
                    )
                }

                val newPosition = motionEvent.toPointF()
                if (touchedView == null) return super.dispatchTouchEvent(motionEvent)

                moveWithFinger(newPosition)
            }

            else -> return super.dispatchTouchEvent(motionEvent)
        }

        return true
    }

    /**
     * The card keeps its offset under the finger. For example, with startPosition.y 40, a down at
     * y 100 and the finger now at 70, view.y = 70 − 100 + 40 = 10.
     */
    private fun moveWithFinger(point: PointF) {
        touchedView?.let { view ->
            val offsetY = touchDownPoint?.y ?: 0f
            view.y = point.y - offsetY + startPosition.y
        }
    }

    private fun completeSwipe() {
        val view = touchedView ?: return
        // The upward travel, with the card's current y floored at 0. Continuing the example, 40 −
        // 10 = 30 is not above 50, so the card springs back; dragging to y −20 gives 40 − 0 = 40,
        // still a return.
        val movedDistance = startPosition.y - view.y.coerceAtLeast(0f)
        state = if (movedDistance > 50f) {
            state.copy(animationState = NotificationState.AnimationState.MANUAL_SWIPED)
        } else {
            state.copy(animationState = NotificationState.AnimationState.MANUAL_RETURN)
        }
    }

    /**
     * Reads pointer 0's coordinates, which are in the same local space as `MotionEvent.y`.
     */
    private fun MotionEvent.toPointF(): PointF {
        val coords = MotionEvent.PointerCoords()
        getPointerCoords(0, coords)
        return PointF(coords.x, coords.y)
    }

    /**
     * Animates to the recorded start y in 100 ms. On end it clears `swiping`, resets the drag
     * state and the binding, then calls `onRetry`.
     */
    private fun returnViewToStart(view: View) {
        view.animate()
            .y(startPosition.y)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    swiping = false
                    reset()
                    notificationListener?.onRetry()
                }

                override fun onAnimationStart(animation: Animator) {
                    swiping = true
                }
            })
            .setDuration(100)
            .start()
    }

    /**
     * Each call inflates a new card with no parent and wires its rounded root's click to
     * `onDismiss`. Callers must add `binding.root` to the view themselves.
     */
    private fun createBinding(): NotificationItemBinding =
        NotificationItemBinding.inflate(LayoutInflater.from(context))
            .also { binding ->
                binding.roundedRoot.setOnClickListener {
                    notificationListener?.onDismiss()
                }
            }

    /**
     * Clears any previous card, fills the current binding by data type, then attaches it. Any
     * other data type attaches the card without binding anything.
     */
    private fun bindContent() {
        removeAllViews()
        when (state.notificationData) {
            is NotificationState.NotificationData.ChatMessage -> bindChatMessage()
            is NotificationState.NotificationData.SympathyForYouMatch -> bindSympathyMatch()
            else -> Unit
        }
        addView(binding.root)
        updateHeight(context.resources.getDimensionPixelSize(R.dimen.play_share__match_sympathy_notification_height))
    }

    private fun bindChatMessage() {
        val messageData = state.notificationData as NotificationState.NotificationData.ChatMessage
        val b = binding
        b.textTitle.text = messageData.title
        b.textTitle.setPaddings(top = 0)
        b.imageViewAvatar.load(messageData.imageUrl) {
            disableCrossFade()
            addCircleTransformation()
        }
        b.textViewSubtitle.setGone()
        b.imageViewIcon.setGone()

        // With the subtitle gone, the title's bottom is connected to the card's bottom so the
        // title is anchored to both edges of the card.
        ConstraintSet().apply {
            clone(b.roundedRoot)
            connect(b.textTitle.id, ConstraintSet.BOTTOM, b.roundedRoot.id, ConstraintSet.BOTTOM)
            applyTo(b.roundedRoot)
        }
    }

    private fun bindSympathyMatch() {
        val data = state.notificationData as NotificationState.NotificationData.SympathyForYouMatch
        val b = binding
        b.textTitle.text = data.title
        b.textViewSubtitle.text = data.subTitle.formatWithArgs(
            true,
            data.userName
        )
        b.imageViewAvatar.load(data.avatarUrl) {
            disableCrossFade()
            addCircleTransformation()
        }
        // The icon is loaded only when a URL is present; otherwise the view keeps whatever it
        // already shows.
        data.iconUrl?.let { b.imageViewIcon.loadUrl(it) }
    }
}
