/*
 * Holds the form's state: profile fields, answers per question, the ordered steps exposed as
 * LiveData, and a queue of pending step types. The step list is changed only by publishing a whole
 * new list, so observers of steps see each append or replacement. getNextStep maps a position in
 * that list to the navigation screen for the step's type.
 */
package ru.meltenex.sunlight.dating_form_impl.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import formanswers.Answers
import dorsato.DorsaToAvatar
import app.di.gson.DorsaToAnswer
import dating.form.DorsaToStep2
import java.util.LinkedList
import java.util.Queue
import com.github.terrakok.cicerone.Screen as AppScreen
import resources.DorsaToStrings
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import dating.form.navigation.DorsaToScreens

/** Хранилище данных анкеты знакомств. */
class DorsaToState {
    var title: String? = null
    var subtitle: String? = null
    var location: String? = null
    var nickname: String? = null
    var avatarUrl: String? = null
    var selectedProfile: DorsaToAvatar? = null
    var answers: Answers? = null

    /**
     * Keyed by question id; putAnswers overwrites earlier choices for the same id, and a stored
     * null reads the same as an unknown id in getAnswersFor.
     */
    private val questionAnswers = mutableMapOf<String, Set<String>?>()

    private val mutableSteps = MutableLiveData<List<DorsaToStep2>>(emptyList())
    val steps: LiveData<List<DorsaToStep2>> = mutableSteps

    /**
     * Falls back to an empty list when the LiveData holds null.
     */
    private val currentSteps
        get() = mutableSteps.value ?: emptyList()

    /**
     * Throws IndexOutOfBoundsException for an index outside the list and IllegalArgumentException
     * for a step without a type; PERSONAL and RELATIONSHIP_TYPE share one screen and differ only
     * in the string passed.
     */
    private fun createStep(stepIndex: Int): AppScreen =
        when (currentSteps[stepIndex].stepType) {
            null -> throw IllegalArgumentException("dorsaToStep null type")
            DorsaToStepType.GENDER -> DorsaToScreens.genderScreen(stepIndex)
            DorsaToStepType.AGE -> DorsaToScreens.ageScreen(stepIndex)
            DorsaToStepType.DATING_NAME -> DorsaToScreens.nameScreen(stepIndex)
            DorsaToStepType.CHIPS -> DorsaToScreens.chipScreen(stepIndex)
            DorsaToStepType.GEO -> DorsaToScreens.geoScreen(stepIndex)
            DorsaToStepType.GEO_PERMISSION -> DorsaToScreens.geoPermissionScreen(stepIndex)
            DorsaToStepType.AVATAR -> DorsaToScreens.avatarScreen(stepIndex)
            DorsaToStepType.PERSONAL -> DorsaToScreens.personalInfoScreen(stepIndex, DorsaToStrings.dating_form__personal)
            DorsaToStepType.RELATIONSHIP_TYPE -> DorsaToScreens.personalInfoScreen(stepIndex, DorsaToStrings.dating_form__relationship_type)
        }

    fun appendSteps(newSteps: List<DorsaToStep2>) {
        // Uses LiveData.setValue, so this must run on the main thread; the same holds for
        // replaceStep.
        mutableSteps.value = currentSteps + newSteps
    }

    fun getAnswersFor(questionId: String) =
        questionAnswers[questionId]

    /**
     * Null means no step yet and yields step 0, which throws on an empty list; otherwise, for
     * example, index 2 of three steps gives null because 3 is past the end.
     */
    fun getNextStep(currentStepIndex: Int?): AppScreen? =
        if (currentStepIndex == null) {
            createStep(0)
        } else {
            val nextStepIndex = currentStepIndex + 1
            if (nextStepIndex < currentSteps.size) {
                createStep(nextStepIndex)
            } else {
                null
            }
        }

    /**
     * Removes and returns the head of the queue, or null once it is empty.
     */
    fun pollStepType() = pendingStepTypes.poll()

    fun putAnswers(answers: List<DorsaToAnswer>) {
        answers.forEach { questionAnswers[it.id] = it.choices }
    }

    private val pendingStepTypes: Queue<DorsaToStepType> = LinkedList()

    var isAllowed = true

    /**
     * Replaces, rather than extends, any types still queued.
     */
    fun setPendingStepTypes(stepTypes: List<DorsaToStepType>) {
        pendingStepTypes.apply {
            clear()
            addAll(stepTypes)
        }
    }

    fun replaceStep(stepIndex: Int, step: DorsaToStep2) {
        // Works on a copy; an out-of-range index leaves the contents unchanged, but a new list is
        // still published and observers are notified.
        val currentSteps = currentSteps.toMutableList()
        if (currentSteps.getOrNull(stepIndex) != null) {
            currentSteps[stepIndex] = step
        }
        mutableSteps.value = currentSteps
    }

}
