/*
 * Animates the app-rating bottom sheet between its states by changing ConstraintSets inside
 * delayed transitions. Each step clones the current constraints of layoutContainer, edits
 * visibility and anchors, and applies them after TransitionManager.beginDelayedTransition, so the
 * framework animates from the old layout to the new one. Each public entry starts a two-stage
 * chain. A short hide step has an end listener that posts a longer reveal step, and the reveal
 * step swaps in texts from the AppRatingPopup when it starts. updateCommentLayout stands alone: it
 * moves the comment view and then flips its visibility.
 */
package app.rating.ui

import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import databinding.BottomSheetAppRatingBinding as AppRatingBinding
import rating.AppRatingPopup
import res.Dimens
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setVisible

/**
 * Holds only the popup texts. The binding is passed into each call, so no view or animation state
 * is kept between calls.
 */
class AppRatingAnimator(
    private val appRatingData: AppRatingPopup
) {

    /**
     * Clears the view's old bottom anchor before linking it, so only the new link to the other
     * view's top remains; margin is in pixels.
     */
    private fun constrainBottomToTopOf(
        constraintSet: ConstraintSet,
        currentViewId: Int,
        connectToViewId: Int,
        margin: Int
    ) {
        constraintSet.clear(currentViewId, BOTTOM)
        constraintSet.connect(
            currentViewId, BOTTOM, connectToViewId, TOP, margin
        )
    }

    /**
     * Same pattern for the top edge: the old top link is dropped, then the view's top is tied to
     * the other view's bottom.
     */
    private fun constrainTopToBottomOf(
        constraintSet: ConstraintSet,
        currentViewId: Int,
        connectToViewId: Int,
        margin: Int
    ) {
        constraintSet.clear(currentViewId, TOP)
        constraintSet.connect(
            currentViewId, TOP, connectToViewId, BOTTOM, margin
        )
    }

    /**
     * Aligns the two tops with no margin; updateCommentLayout uses it to park the comment view
     * level with the main button.
     */
    private fun constrainTopToTopOf(
        constraintSet: ConstraintSet,
        currentViewId: Int,
        connectToViewId: Int
    ) {
        constraintSet.clear(currentViewId, TOP)
        constraintSet.connect(
            currentViewId, TOP, connectToViewId, TOP
        )
    }

    /**
     * These helpers only edit the set; nothing on screen changes until applyTo is called on the
     * container.
     */
    private fun setGone(constraintSet: ConstraintSet, viewId: Int) {
        constraintSet.setVisibility(viewId, View.GONE)
    }

    private fun setInvisible(constraintSet: ConstraintSet, viewId: Int) {
        constraintSet.setVisibility(viewId, View.INVISIBLE)
    }

    private fun setVisible(constraintSet: ConstraintSet, viewId: Int) {
        constraintSet.setVisibility(viewId, View.VISIBLE)
    }

    // Hides the rating controls, then continues with the final popup texts.
    private fun animateResultsReveal(binding: AppRatingBinding) {
        // When this 300 ms hide step ends, the main button gets its final text while the other
        // views are hidden. The reveal is then posted 10 ms later, so it begins as its own
        // transition after this one's callbacks have returned.
        val transition =
            AutoTransition()
                .apply {
                    duration = 300L
                    addListener(
                        object : Transition.TransitionListener {
                            override fun onTransitionEnd(transition: Transition) {
                                binding.buttonMain.text = appRatingData.finalPopup.mainButtonText
                                binding.root.postDelayed({ animateRatingReveal(binding) }, 10)
                            }

                            override fun onTransitionResume(transition: Transition) { }
                            override fun onTransitionPause(transition: Transition) { }
                            override fun onTransitionCancel(transition: Transition) { }
                            override fun onTransitionStart(transition: Transition) { }
                        }
                    )
                }

        // Must come before applyTo: the transition records the current layout here and animates
        // toward whatever the constraint set applies next.
        TransitionManager.beginDelayedTransition(binding.layoutContainer, transition)

        ConstraintSet()
            .apply {
                // Cloning copies the container's present constraints, so only the views named
                // below change.
                clone(binding.layoutContainer)

                // INVISIBLE keeps each view's space, so the sheet does not change size while these
                // fade out.
                setInvisible(this, binding.textViewTitle.id)
                setInvisible(this, binding.textViewDescription.id)
                setInvisible(this, binding.ratingBar.id)
                setInvisible(this, binding.textViewComment.id)
                applyTo(binding.layoutContainer)
            }
    }

    private fun animateRatingReveal(binding: AppRatingBinding) {
        // The texts are set when this 500 ms transition starts, so the new title, subtitle and
        // secondary button text are already in place as the views fade in.
        val transition =
            AutoTransition()
            .apply {
                duration = 500L
                addListener(
                    object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {
                            binding.textViewTitle.text = appRatingData.finalPopup.title
                            binding.textViewDescription.text = appRatingData.finalPopup.subtitle
                            binding.buttonSecondary.text = appRatingData.finalPopup.otherButtonText
                        }

                        override fun onTransitionEnd(transition: Transition) { }
                        override fun onTransitionResume(transition: Transition) { }
                        override fun onTransitionPause(transition: Transition) { }
                        override fun onTransitionCancel(transition: Transition) { }
                    }
                )
            }

        TransitionManager.beginDelayedTransition(binding.layoutContainer, transition)

        ConstraintSet()
            .apply {
                clone(binding.layoutContainer)

                // Re-anchors the title below the icon, with the dp_20 dimension as its margin in
                // pixels.
                constrainTopToBottomOf(
                    this,
                    binding.textViewTitle.id,
                    binding.imageViewIcon.id,
                    binding.rootContext.resources.getDimensionPixelSize(Dimens.dp_20)
                )

                // With its top tied here and its bottom tied just below, the main button sits
                // between the description and the secondary button.
                constrainTopToBottomOf(
                    this,
                    binding.buttonMain.id,
                    binding.textViewDescription.id,
                    58.dpToPixelsSystem()
                )

                constrainBottomToTopOf(
                    this,
                    binding.buttonMain.id,
                    binding.buttonSecondary.id,
                    binding.rootContext.resources.getDimensionPixelSize(Dimens.dp_10)
                )

                // The rating bar and comment are not listed, so they stay invisible from the hide
                // step.
                setVisible(this, binding.imageViewIcon.id)
                setVisible(this, binding.textViewTitle.id)
                setVisible(this, binding.textViewDescription.id)
                setVisible(this, binding.buttonSecondary.id)

                applyTo(binding.layoutContainer)
            }
    }

    // Hides the rating controls and the main button, then continues with the alternative popup texts.
    private fun animateSummaryCollapse(binding: AppRatingBinding) {
        val transition =
            AutoTransition()
                .apply {
                    duration = 300L
                    addListener(
                        object : Transition.TransitionListener {
                            override fun onTransitionEnd(transition: Transition) {
                                // The same 10 ms hand-off as the results path, but no button text
                                // changes before the expand step.
                                binding.root.postDelayed({ animateSummaryExpand(binding) }, 10)
                            }

                            override fun onTransitionResume(transition: Transition) { }
                            override fun onTransitionPause(transition: Transition) { }
                            override fun onTransitionCancel(transition: Transition) { }
                            override fun onTransitionStart(transition: Transition) { }
                        }
                    )
                }

        // Unlike the other steps, this transition is rooted at binding.root rather than
        // layoutContainer, so the scene it watches covers the whole sheet.
        TransitionManager.beginDelayedTransition(binding.root, transition)

        ConstraintSet()
            .apply {
                clone(binding.layoutContainer)

                setInvisible(this, binding.textViewTitle.id)
                setInvisible(this, binding.textViewDescription.id)
                setInvisible(this, binding.ratingBar.id)
                setInvisible(this, binding.textViewComment.id)

                // The main button also fades here because the expand step removes it, and the
                // alternative button appears in its place.
                setInvisible(this, binding.buttonMain.id)
                applyTo(binding.layoutContainer)
            }
    }

    private fun animateSummaryExpand(binding: AppRatingBinding) {
        val transition =
            AutoTransition()
                .apply {
                    duration = 500L
                    addListener(
                        object : Transition.TransitionListener {
                            // Only the title and subtitle change; buttonAlternative keeps whatever
                            // text it already has.
                            override fun onTransitionStart(transition: Transition) {
                                binding.textViewTitle.text = appRatingData.alternativePopup.title
                                binding.textViewDescription.text = appRatingData.alternativePopup.subtitle
                            }

                            override fun onTransitionEnd(transition: Transition) { }
                            override fun onTransitionResume(transition: Transition) { }
                            override fun onTransitionPause(transition: Transition) { }
                            override fun onTransitionCancel(transition: Transition) { }
                        }
                    )
                }

        TransitionManager.beginDelayedTransition(binding.layoutContainer, transition)

        ConstraintSet()
            .apply {
                clone(binding.layoutContainer)

                // The title is anchored the same way as in the results reveal; the main button is
                // not re-anchored because it is removed below.
                constrainTopToBottomOf(
                    this,
                    binding.textViewTitle.id,
                    binding.imageViewIcon.id,
                    binding.rootContext.resources.getDimensionPixelSize(Dimens.dp_20)
                )
                setVisible(this, binding.imageViewIcon.id)
                setVisible(this, binding.textViewTitle.id)
                setVisible(this, binding.textViewDescription.id)

                setVisible(this, binding.buttonAlternative.id)

                // GONE, unlike INVISIBLE, frees the button's space, so ConstraintLayout lays out
                // views anchored to it as if the button were a point.
                setGone(this, binding.buttonMain.id)
                applyTo(binding.layoutContainer)
            }
    }

    // Moves the comment view and toggles its visibility once the move has finished.
    fun updateCommentLayout(binding: AppRatingBinding) {
        // ORDERING_TOGETHER runs AutoTransition's fade and bounds changes at once instead of one
        // after another, and 100 ms keeps the move short.
        val transition =
            AutoTransition()
                .apply {
                    ordering = TransitionSet.ORDERING_TOGETHER
                    duration = 100L
                    addListener(
                        object : Transition.TransitionListener {
                            // Visibility is read only after the move, so the flip matches the
                            // branch chosen below. A hidden comment is moved under the rating bar
                            // and then shown; a visible one is moved onto the main button and then
                            // hidden.
                            override fun onTransitionEnd(transition: Transition) {
                                if (binding.textViewComment.visibility == View.INVISIBLE) {
                                    binding.textViewComment.setVisible()
                                } else {
                                    binding.textViewComment.setInvisible()
                                }
                            }

                            override fun onTransitionResume(transition: Transition) { }
                            override fun onTransitionPause(transition: Transition) { }
                            override fun onTransitionCancel(transition: Transition) { }
                            override fun onTransitionStart(transition: Transition) { }
                        }
                    )
                }

        TransitionManager.beginDelayedTransition(binding.layoutContainer, transition)

        ConstraintSet()
            .apply {
                clone(binding.layoutContainer)

                // INVISIBLE means the comment is about to appear, so it goes below the rating bar
                // with the dp_40 margin. Any other visibility, GONE included, takes the else
                // branch and lines its top up with the main button.
                if (binding.textViewComment.visibility == View.INVISIBLE) {
                    constrainTopToBottomOf(
                        this,
                        binding.textViewComment.id,
                        binding.ratingBar.id,
                        binding.rootContext.resources.getDimensionPixelSize(Dimens.dp_40)
                    )
                } else {
                    constrainTopToTopOf(
                        this,
                        binding.textViewComment.id,
                        binding.buttonMain.id
                    )
                }
                applyTo(binding.layoutContainer)
            }
    }

    /**
     * Public entry for the alternative-popup path: the collapse step runs, then chains into the
     * expand step.
     */
    fun collapseSummary(binding: AppRatingBinding) {
        animateSummaryCollapse(binding)
    }

    /**
     * Public entry for the final-popup path: the hide step runs, then the main button text is set,
     * then the reveal step runs.
     */
    fun revealResults(binding: AppRatingBinding) {
        animateResultsReveal(binding)
    }
}
