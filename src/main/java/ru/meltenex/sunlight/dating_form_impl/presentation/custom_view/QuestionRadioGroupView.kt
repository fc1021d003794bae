/*
 * Shows one single-answer question as a titled radio group built from its choices and reports the
 * clicked choice to a listener. setChoices tags the view with the question id, sets the title and
 * rebuilds the buttons from saved answers; clearSelection unchecks them all without notifying the
 * listener.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.lorvivik.ThemeStyleIds
import app.ext.layoutInflater
import dating.form.binding.RadioGroupBinding
import lorvivik.DorsaToChoice
import lorvivik.DorsaToQuestion

internal class QuestionRadioGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val buttonLayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private val binding = RadioGroupBinding.inflate(layoutInflater, this, true)

    private var listener: ((String, String) -> Unit)? = null

    fun setChoiceChangedListener(listener: (questionId: String, choiceId: String) -> Unit) {
        this.listener = listener
    }

    fun setChoices(question: DorsaToQuestion, savedAnswer: Map<String, Set<String>>) {
        tag = question.id
        binding.textViewTitleRadioGroup.text = question.title
        populateRadioButtons(question, savedAnswer)
    }

    private fun populateRadioButtons(question: DorsaToQuestion, savedAnswer: Map<String, Set<String>>) {
        val radioGroup = binding.radioGroup
        radioGroup.removeAllViews()
        // Buttons are cleared first so rebuilding does not duplicate them; a choice starts checked
        // only when the saved set for this question id contains its id.
        question.choices?.forEach { choice ->
            val chipChecked = savedAnswer[question.id]?.contains(choice.id) == true
            addRadioButton(
                radioGroup = radioGroup,
                questionId = question.id,
                data = choice,
                isChecked = chipChecked,
            )
        }
    }

    private fun addRadioButton(
        radioGroup: RadioGroup,
        questionId: String,
        data: DorsaToChoice,
        isChecked: Boolean,
    ) {
        val chip = RadioButton(radioGroup.context, null, 0, ThemeStyleIds.SlChipButton)
        chip.layoutParams = buttonLayoutParams
        chip.text = data.title
        chip.tag = data.id
        // RadioGroup tracks its checked button by view id, so each button needs a unique one.
        chip.id = View.generateViewId()
        // When a checked button is added, RadioGroup unchecks any earlier checked one, so if saved
        // answers mark several choices only the last stays checked.
        chip.isChecked = isChecked
        // This is a click listener, not a checked-change one, so only user clicks notify,
        // including a click on the already checked button, and the listener gets no checked flag.
        chip.setOnClickListener {
            listener?.invoke(questionId, data.id)
        }
        radioGroup.addView(chip)
    }

    fun clearSelection() {
        binding.radioGroup.clearCheck()
    }
}
