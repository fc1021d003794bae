/*
 * Drives one questions step of a dating form, shown by its index into the handler's form steps.
 * When that step loads, the starting selections come from stored answers or from choices already
 * marked selected, and a snapshot of them is kept. Toggles edit a working copy, with at most five
 * choices in total across all questions. Back and save compare the working copy with the snapshot:
 * if they differ, back raises a one-shot exit event and save submits the answers; if they match,
 * both just navigate back.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import dating.form.DorsaToQuestionsStep
import app.di.gson.DorsaToAnswer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.mvvm.livedata.SingleEventLiveData
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler

class DorsaToViewModel(
    private val stepIndex: Int,
    private val handler: DorsaToHandler
) : ViewModel() {

    /**
     * Last loaded or submitted selections; onBackClicked and saveSelections compare the working
     * copy against this to detect unsaved changes.
     */
    private var savedChoices: Map<String, Set<String>> = emptyMap()
    private val choices = MutableLiveData<MutableMap<String, MutableSet<String>>>()

    /**
     * Counts choices over all questions, e.g. {q1: {a, b}, q2: {c}} gives 3, which progress shows
     * as "3/5".
     */
    private val selectedCount: LiveData<Int> = choices.map(::countChoices)
    val progress: LiveData<String> = selectedCount.map(::formatProgress)

    private val exitEvent = SingleEventLiveData<Unit>()
    val exitEvents: LiveData<Unit> = exitEvent

    private val visibilityChannel = Channel<Boolean>(Channel.CONFLATED)
    val visibility: Flow<Boolean> = visibilityChannel.receiveAsFlow()

    /**
     * Lazy, so the mapping onto formSteps is attached only on first access.
     */
    val currentStep: LiveData<DorsaToQuestionsStep?> by lazy { createCurrentStep() }

    val selectedChoices: Map<String, Set<String>>
        get() = choices.value.orEmpty()

    private fun createCurrentStep(): LiveData<DorsaToQuestionsStep?> =
        handler.formSteps.map(::loadStep).distinctUntilChanged()

    private fun loadStep(steps: List<*>): DorsaToQuestionsStep? {
        // stepIndex must lie within the list; a step of another type yields null and leaves the
        // selections untouched.
        val step = steps[stepIndex] as? DorsaToQuestionsStep ?: return null
        // Stored answers win over the selected flags; a question with neither gets an empty set.
        val initial = step.data.questions.associate { question ->
            val answers = handler.getAnswersForQuestion(question.id)?.toMutableSet()
                ?: question.choices.orEmpty()
                    .filter { it.selected == true }
                    .map { it.id }
                    .toMutableSet()
            question.id to answers
        }
        savedChoices = initial
        // Fresh mutable sets, so in-place toggles never alter the sets held in savedChoices.
        choices.value = initial.mapValues { it.value.toMutableSet() }.toMutableMap()
        return step
    }

    fun onBackClicked() {
        val current = choices.value.orEmpty()
        if (savedChoices != current) {
            exitEvent.value = Unit
        } else {
            handler.navigateBack()
        }
    }

    fun saveSelections() {
        val current = choices.value.orEmpty()
        if (current != savedChoices) {
            // One answer per question, including questions whose set is now empty.
            val answers = current.map { (id, selected) ->
                DorsaToAnswer(id, selected)
            }
            handler.saveAnswersAndSubmit(answers)
            // A copy: toggles after a save that failed are compared against what was sent.
            savedChoices = current.mapValues { it.value.toSet() }
        } else {
            handler.navigateBack()
        }
    }

    fun toggleChoice(questionId: String, choiceId: String, isSelected: Boolean): Boolean {
        // The limit of five applies only to adding; removing is always allowed, and false tells
        // the caller that the selection was refused.
        if (isSelected && (selectedCount.value ?: 0) >= 5) {
            return false
        }
        // The map and sets are edited in place, then set again so observers and the count
        // recompute.
        val current = choices.value ?: mutableMapOf()
        if (isSelected) {
            val answers = current[questionId] ?: mutableSetOf()
            answers.add(choiceId)
            current[questionId] = answers
        } else {
            // Removing from a question with no set changes nothing but still reports success.
            val answers = current[questionId] ?: return true
            answers.remove(choiceId)
            current[questionId] = answers
        }
        choices.value = current
        return true
    }

    fun setVisibility(show: Boolean) {
        // A conflated channel keeps only the latest value, so trySend does not suspend.
        visibilityChannel.trySend(show)
    }

    companion object {
        private fun countChoices(map: Map<String, Set<String>>): Int =
            map.values.flatten().size

        private fun formatProgress(count: Int): String = "$count/5"
    }

    fun interface Factory {
        fun createViewModel(stepIndex: Int): DorsaToViewModel
    }
}
