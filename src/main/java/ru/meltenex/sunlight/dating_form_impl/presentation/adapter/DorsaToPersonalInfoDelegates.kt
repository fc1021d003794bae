/*
 * Builds the two list-adapter delegates for the personal-info form: one shows a height text field
 * and the other a question radio group, each chosen by the DorsaToField subtype. A height row does
 * a full bind when the payload list is empty. That sets the title, hint and value, attaches an
 * InputTextWatcher and the done action, and applies the error. A non-empty payload list only
 * refreshes the error state. A question row rebinds its choices and choice listener on every bind.
 * When the listener reports a selection, the view clears that selection.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.adapter

import dating.form.binding.QuestionBinding
import dating.form.binding.TextInputWithTitleBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.dating.form.DorsaToField
import dorsato.presentation.DorsaToPersonalInfoListener
import app.lorvivik.DrawableResources
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.QuestionRadioGroupView
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.extensions.bindDoneAction
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import kotlin.text.isBlank

private fun bindHeight(
    listener: DorsaToPersonalInfoListener,
    holder: AdapterDelegateViewBindingViewHolder<DorsaToField, TextInputWithTitleBinding>
) {
    // The lambda runs on every bind and receives the payload list passed with the change
    // notification.
    holder.bind {
        bindHeightPayloads(holder, listener, it)
    }
}

private fun bindHeightPayloads(
    holder: AdapterDelegateViewBindingViewHolder<DorsaToField, TextInputWithTitleBinding>,
    listener: DorsaToPersonalInfoListener,
    it: List<Any>
) {
    // An empty payload list means a full bind; a non-empty one is a partial update for an item
    // already on screen.
    if (it.isEmpty()) {
        with(holder.binding as TextInputWithTitleBinding) {
            val v = holder.item as DorsaToField.Height
            textViewTitle.text = v.title
            textInputEditTextHeight.run {
                hint = v.placeholder
                setText(v.value)
                // The watcher reports each edit to the listener and writes the trimmed text back
                // into the bound Height item.
                addTextChangedListener(InputTextWatcher(holder, listener))
                bindDoneAction()
            }

            // The error is set during the full bind so a recycled view picks up this item's error
            // state rather than the previous item's.
            setErrorMessage(
                holder.binding as TextInputWithTitleBinding,
                (holder.item as DorsaToField.Height).errorMessage
            )

        }
    } else {
        // Only the HEIGHT_ERROR_MESSAGE payload changes anything; any other payload leaves the row
        // as it is.
        if (it.asListOrEmpty<DorsaToPersonalInfoItemChangePayload>().contains(DorsaToPersonalInfoItemChangePayload.HEIGHT_ERROR_MESSAGE)) {
            setErrorMessage(
                holder.binding as TextInputWithTitleBinding,
                (holder.item as DorsaToField.Height).errorMessage
            )
        }
    }
}


/**
 * Matches only Height items and inflates the layout without attaching it, which the RecyclerView
 * does itself.
 */
fun heightDelegate(listener: DorsaToPersonalInfoListener) =
    adapterDelegateViewBinding<DorsaToField, DorsaToField, TextInputWithTitleBinding>(
        { layoutInflater, root -> TextInputWithTitleBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is DorsaToField.Height }
    ) {
        bindHeight(listener, this)
    }

/**
 * Matches only Question items; the inflated root is used as a QuestionRadioGroupView.
 */
fun questionDelegate(listener: DorsaToPersonalInfoListener) =
    adapterDelegateViewBinding<DorsaToField, DorsaToField, QuestionBinding>(
        { layoutInflater, root -> QuestionBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is DorsaToField.Question }
    ) {
        bindQuestion(listener, this)
    }

private fun bindQuestion(
    listener: DorsaToPersonalInfoListener,
    holder: AdapterDelegateViewBindingViewHolder<DorsaToField, QuestionBinding>
) {
    holder.bind {
        bindQuestionChoices(holder, listener, it)
    }
}

private fun bindQuestionChoices(
    holder: AdapterDelegateViewBindingViewHolder<DorsaToField, QuestionBinding>,
    listener: DorsaToPersonalInfoListener,
    it: List<Any>
) {
    // The payload list is ignored here, so every bind resets the choices and replaces the choice
    // listener.
    with((holder.binding as QuestionBinding).root) {
        val v = holder.item as DorsaToField.Question
        this.setChoices(v.question, v.savedAnswer)
        setChoiceChangedListener { questionId, choiceId ->
            onChoiceChanged(listener, this, questionId, choiceId)
        }
    }
}

private fun onChoiceChanged(
    listener: DorsaToPersonalInfoListener,
    view: QuestionRadioGroupView,
    questionId: String,
    choiceId: String
) {
    // Selection is cleared only when isAnswerSelected returns true for the question and choice
    // ids.
    if (listener.isAnswerSelected(questionId, choiceId)) {
        view.clearSelection()
    }
}

/**
 * A blank message, such as "" or "  ", hides the error view and restores the normal input
 * background; any other text shows the error with the error background.
 */
private fun setErrorMessage(binding: TextInputWithTitleBinding, message: String) {
    binding.textViewInputError.text = message
    if (message.isBlank()) {
        binding.textViewInputError.setGone()
        binding.textInputEditTextHeight.setBackgroundResource(DrawableResources.dating_form__input_bg)
    } else {
        binding.textViewInputError.setVisible()
        binding.textInputEditTextHeight.setBackgroundResource(DrawableResources.dating_bg_input_error)
    }
}
