/*
 * Shows one question as a titled group of toggle chips, one per choice, and reports every check
 * change to a listener as question id, choice id and new state. setChoices stores a rebuild
 * closure, sets the title and builds the chips. execute, the Callback override this view registers
 * on the chip group, reruns that closure and animates the parent. Each chip carries its choice id
 * as its tag, which uncheckChoice uses to find it.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.core.view.children
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.lorvivik.ThemeStyleIds
import app.ext.layoutInflater
import dating.form.binding.ChipGroupBinding
import lorvivik.DorsaToChoice
import lorvivik.DorsaToQuestion
import ui.datepicker.Callback

internal class QuestionChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), Callback {

    private val chipLayoutParams =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private val binding = ChipGroupBinding.inflate(layoutInflater, this, true)
    /**
     * Holds the question and answers from the last setChoices call so execute can rebuild the same
     * chips; while it is null, execute only starts the transition.
     */
    private var pendingUpdate: (() -> Unit)? = null
    /**
     * Receives question id, choice id and checked state for each chip change, whether from the
     * user or from code.
     */
    var listener: ((String, String, Boolean) -> Unit)? = null

    init {
        val chipGroup = binding.chipGroup
        chipGroup.setMaxRow(3)
        chipGroup.setUpdateChipsListener(this)
    }

    fun setChoices(question: DorsaToQuestion, savedAnswers: Map<String, Set<String>>) {
        pendingUpdate = {
            with(binding) {
                populateChips(question, savedAnswers)
            }
        }
        tag = question.id
        binding.textViewTitleChipGroup.text = question.title
        populateChips(question, savedAnswers)
    }

    fun setChoicesChangedListener(listener: (String, String, Boolean) -> Unit) {
        this.listener = listener
    }

    private fun populateChips(
        question: DorsaToQuestion,
        savedAnswers: Map<String, Set<String>>,
    ) {
        val chipGroup = binding.chipGroup
        // Clearing first keeps repeated calls from stacking duplicate chips; null choices leave
        // the group empty.
        chipGroup.removeAllViews()
        // A choice starts checked only if its id is in the saved set for this question: with
        // {"q1": {"a","c"}} and choices a, b, c for q1, chips a and c are checked, and a missing
        // key checks none.
        question.choices?.forEach { choice ->
            val chipChecked =
                savedAnswers[question.id]?.contains(choice.id) == true
            addChip(
                chipGroup = chipGroup,
                questionId = question.id,
                data = choice,
                isChecked = chipChecked
            )
        }
    }

    private fun addChip(
        chipGroup: CollapsibleChipGroup,
        questionId: String,
        data: DorsaToChoice,
        isChecked: Boolean
    ) {
        val chip = ToggleButton(chipGroup.context, null, 0, ThemeStyleIds.SlChipButton)
        chip.layoutParams = chipLayoutParams
        chip.text = data.title
        chip.tag = data.id
        chip.id = View.generateViewId()
        // Set before the listener is attached, so restoring the saved state is not echoed back to
        // the listener.
        chip.isChecked = isChecked
        chip.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.invoke(questionId, data.id, isChecked)
        }
        chipGroup.addView(chip)
    }

    fun uncheckChoice(id: String) {
        // Only a chip that is currently checked changes, and that change reaches the listener with
        // false; an unknown id is ignored.
        binding.chipGroup.children.find { it.tag == id }?.let { view ->
            if (view is ToggleButton) {
                view.isChecked = false
            }
        }
    }

    // Rebuilds the chips and animates the resulting layout change in the parent.
    override fun execute() {
        pendingUpdate?.invoke()
        val transition = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
            .addTransition(Fade())
            .addTransition(ChangeBounds())

        // The cast needs an attached view whose parent is a ViewGroup; a null parent makes it
        // throw.
        TransitionManager.beginDelayedTransition(binding.root.parent as ViewGroup, transition)
    }

    private companion object
}
