/*
 * Backs one personal-info step of the form, chosen by stepIndex from handler.formSteps. Each steps
 * emission builds the step's answers from saved answers or question defaults, keeps them as the
 * savedAnswers baseline and as the editable answers, and maps step plus answers to UI fields.
 * uiBlocks then merges those fields with infoState so height fields carry the current error text.
 * Edits go through isAnswerSelected and onHeightChanged, and onBackClicked and saveStep compare
 * the edits to the baseline to choose between the back event, a save or plain navigation.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import formanswers.Answers
import lorvivik.DorsaToQuestion
import dating.form.DorsaToPersonalInfoStep as DorsaToStep
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import app.factory.analytics.StepMapper
import dorsato.presentation.DorsaToPersonalInfoListener
import dorsato.presentation.DorsaToPersonalInfoState
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler
import ru.meltenex.sunlight.extensions.combineLatest
import app.dating.form.DorsaToField

class DorsaToPersonalInfoViewModel(
    private val stepIndex: Int,
    private val handler: DorsaToHandler,
    private val dorsaToPersonalInfoMapper: StepMapper,
) : ViewModel(), DorsaToPersonalInfoListener {

    /**
     * Baseline compared with answers.value by equals to detect unsaved edits; it changes when
     * steps are re-read and after a save that returns a non-error state.
     */
    private var savedAnswers: Answers? = null
    private val mutableInfoState = MutableLiveData<DorsaToPersonalInfoState>(DorsaToPersonalInfoState.Normal)
    val infoState: LiveData<DorsaToPersonalInfoState> = mutableInfoState
    private val answers = MutableLiveData<Answers?>()
    private val navigateBackEvent = SingleEventLiveData<Unit>()
    val navigateBack: LiveData<Unit> = navigateBackEvent

    val uiBlocks by lazy { createUiBlocksLiveData() }

    private fun createUiBlocksLiveData(): MediatorLiveData<List<DorsaToField>?> {
        // distinctUntilChanged drops re-emissions whose blocks equal the previous ones; the result
        // is then recombined whenever either the blocks or infoState changes.
        return handler.formSteps.map(::selectStepBlocks).distinctUntilChanged().combineLatest(mutableInfoState, ::combineWithInfoState)
    }

    private fun selectStepBlocks(steps: List<*>): List<DorsaToField>? {
        // A non-DorsaToStep entry yields null blocks; an index outside the list throws rather
        // than returning null.
        val step = steps[stepIndex] as? DorsaToStep ?: return null
        val stepAnswers = createAnswers(step)
        // Every new steps emission resets both the baseline and the edits, so unsaved changes are
        // replaced by the rebuilt answers. Because this runs inside the map, answers stays null
        // until uiBlocks is observed, and edits made before then change nothing.
        savedAnswers = stepAnswers
        answers.value = stepAnswers
        return dorsaToPersonalInfoMapper.mapStepQuestions(step, stepAnswers)
    }

    private fun createAnswers(step: DorsaToStep): Answers {
        val answerMap = mutableMapOf<String, Set<String>>()
        // Height comes from the handler's saved answers first, then from the step's height data,
        // and may end up null.
        var height = handler.getSavedAnswers()?.height ?: step.data.heightData?.value
        step.data.questions.forEach { question: DorsaToQuestion ->
            val choices = getSelectedChoices(question.id) ?: question.choices.orEmpty().filter { it.selected == true }.map { it.id }.toSet()
            answerMap[question.id] = choices
        }
        return Answers(height = height, answers = answerMap)
    }

    private fun getSelectedChoices(questionId: String): Set<String>? {
        return handler.getSavedAnswers()?.answers?.get(questionId)
    }

    private fun combineWithInfoState(
        uiBlocks: List<DorsaToField>?,
        infoState: DorsaToPersonalInfoState?,
    ): List<DorsaToField>? {
        return when {
            // Both error and normal states rewrite height error texts, normal with an empty string,
            // so returning to NormalState clears a shown error; any other state leaves blocks
            // untouched.
            infoState is DorsaToPersonalInfoState.Error || infoState == DorsaToPersonalInfoState.Normal -> {
                applyInfoState(uiBlocks, infoState)
            }

            else -> uiBlocks
        }
    }

    private fun applyInfoState(
        uiBlocks: List<DorsaToField>?,
        infoState: DorsaToPersonalInfoState?,
    ): List<DorsaToField>? {
        // Any non-error state gives an empty message, which clears the height error.
        val error = (infoState as? DorsaToPersonalInfoState.Error)?.message.orEmpty()
        return uiBlocks?.map {
            (it as? DorsaToField.Height)?.copy(errorMessage = error) ?: it
        }
    }

    // Toggles the choice; returns true when a previously selected choice was removed.
    override fun isAnswerSelected(
        questionId: String,
        choiceId: String,
    ): Boolean {
        // Example: with q = {a}, toggling a leaves q = {} and returns true; toggling b instead
        // sets q = {b}, replacing a, and returns false.
        val currentAnswers = answers.value?.answers.orEmpty().toMutableMap()
        val isSelected = currentAnswers[questionId]?.contains(choiceId) == true
        if (isSelected) {
            val updatedChoices = currentAnswers[questionId]?.toMutableSet()?.apply {
                remove(choiceId)
            } ?: return false
            currentAnswers[questionId] = updatedChoices
        } else {
            currentAnswers[questionId] = mutableSetOf(choiceId)
        }
        // If answers has no value yet, the copy yields null and the toggle is lost.
        answers.value = answers.value?.copy(answers = currentAnswers)
        return isSelected
    }

    fun onBackClicked() {
        // Unsaved edits raise the one-shot navigateBack event for the screen instead of leaving
        // through the handler.
        if (savedAnswers != answers.value) {
            navigateBackEvent.value = Unit
        } else {
            handler.navigateBack()
        }
    }

    fun saveStep() {
        val answersValue = answers.value
        // Unchanged answers skip the save and leave the step at once.
        if (answersValue != savedAnswers) {
            viewModelScope.launch {
                val saveState = handler.saveProfileInfoAnswers(answersValue)
                // The save result flows into infoState, so an error message shows up on the height
                // fields through uiBlocks.
                mutableInfoState.value = saveState
                // Marked saved only after the suspend call returns without an error state, so a
                // cancelled or failed save leaves the edits counted as unsaved.
                if (saveState !is DorsaToPersonalInfoState.Error) {
                    savedAnswers = answersValue
                }
            }
        } else {
            handler.navigateBack()
        }
    }

    override fun onHeightChanged(height: String) {
        answers.value = answers.value?.copy(height = height)
        // Typing a new height resets the state to Normal, which clears any shown height error.
        mutableInfoState.value = DorsaToPersonalInfoState.Normal
    }

    /**
     * Creates the view model for the step at stepIndex in handler.formSteps.
     */
    interface Factory {

        fun create(stepIndex: Int): DorsaToPersonalInfoViewModel
    }
}
