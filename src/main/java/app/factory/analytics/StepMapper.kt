/*
 * Turns a personal-info step and its saved answers into form fields: an optional height field
 * comes first, then one field per question in the step's order.
 */
package app.factory.analytics

import app.dating.form.DorsaToField
import formanswers.Answers
import dating.form.DorsaToPersonalInfoStep as DorsaToStep
import lorvivik.DorsaToHeightData
import lorvivik.DorsaToQuestion

class StepMapper {

    fun mapStepQuestions(
        step: DorsaToStep,
        answers: Answers,
    ): List<DorsaToField> {
        val heightField = step.data.heightData?.let { heightData ->
            mapHeightData(heightData, answers.height)
        }

        val questionFields = step.data.questions.map { question ->
            mapQuestion(question, answers.answers)
        }

        // listOfNotNull drops the height entry when the step has no height data, so the list may
        // start directly with a question.
        return listOfNotNull(heightField) + questionFields
    }

    private fun mapHeightData(heightData: DorsaToHeightData, answer: String?): DorsaToField {
        // A saved height answer wins over the step's own value, and a missing placeholder becomes
        // an empty string.
        return DorsaToField.Height(
            title = heightData.title,
            placeholder = heightData.placeholder.orEmpty(),
            value = answer ?: heightData.value,
        )
    }

    private fun mapQuestion(question: DorsaToQuestion, answers: Map<String, Set<String>>): DorsaToField {
        return DorsaToField.Question(question, answers)
    }

}
