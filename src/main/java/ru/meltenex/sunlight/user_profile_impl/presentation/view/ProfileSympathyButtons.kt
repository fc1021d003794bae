/*
 * Shows a pair of like and dislike buttons, each a MotionLayout whose end state marks it as
 * selected. Setting state drives everything: a ShowButtons action stores its sympathy status and
 * moves both layouts to match it, and any other action hides the view. Clicks go through debounced
 * listeners to the handlers, which check the stored status and forward only a change to the
 * listener given to setListener. Until setListener is called, clicks do nothing.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import ext.layoutInflater
import app.model.screen.ProfileAction
import app.profile.binding.SympathyButtonsBinding
import profilecontract.ProfileSympathyListener
import ru.meltenex.sunlight.extensions.setDebouncedClickListener
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileSympathyStatus

class ProfileSympathyButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SympathyButtonsBinding.inflate(layoutInflater, this, true)

    private val motionDislike: MotionLayout
        get() = binding.dislikeLayout
    private val motionLike: MotionLayout
        get() = binding.likeLayout

    /**
     * Each assignment reapplies the state, even when the same value is set again.
     */
    var state: ProfileAction = ProfileAction.Idle
        set(value) {
            field = value
            applyState(value)
        }
    /**
     * Null until the first ShowButtons state arrives; other states hide the view but keep the last
     * status.
     */
    private var status: ProfileSympathyStatus? = null

    // Clicks on an already selected button are ignored
    private fun onDislikeClicked() {
        if(status != ProfileSympathyStatus.SYMPATHY_CANCELED)
            listener?.requestDislike()
    }
    private fun onLikeClicked() {
        if(status != ProfileSympathyStatus.YOUR_SYMPATHY)
            listener?.requestLike()
    }

    private var listener: ProfileSympathyListener? = null

    internal fun setListener(listener: ProfileSympathyListener) {
        this.listener = listener
    }

    init {
        motionDislike.setDebouncedClickListener(300L) { onDislikeClicked() }
        motionLike.setDebouncedClickListener(300L) { onLikeClicked() }
    }

    private fun updateButtons() {
        setVisible()
        // Any status other than the two selected ones, including null, puts both buttons in their
        // start state.
        status.also {
            when(it) {
                // For example, YOUR_SYMPATHY moves like to its end and dislike to its start, so a
                // later like click is ignored and a dislike click calls requestDislike.
                ProfileSympathyStatus.YOUR_SYMPATHY -> showLikeSelected()
                ProfileSympathyStatus.SYMPATHY_CANCELED -> showDislikeSelected()
                else -> {
                    motionLike.transitionToStart()
                    motionDislike.transitionToStart()
                }
            }
        }
    }

    private fun showDislikeSelected() {
        motionDislike.transitionToEnd()
        motionLike.transitionToStart()
    }

    private fun showLikeSelected() {
        motionLike.transitionToEnd()
        motionDislike.transitionToStart()
    }

    private fun applyState(state: ProfileAction) {
        when (state) {
            is ProfileAction.ShowButtons -> {
                setStatus(state.sympathyStatus)
            }
            else -> setGone()
        }
    }

    private fun setStatus(value: ProfileSympathyStatus) {
        status = value
        updateButtons()
    }

}
