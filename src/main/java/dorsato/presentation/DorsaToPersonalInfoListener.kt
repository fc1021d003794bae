/*
 * Callbacks for form rows: a choice-selection query and height edits.
 */
package dorsato.presentation

interface DorsaToPersonalInfoListener {
    fun isAnswerSelected(questionId: String, choiceId: String): Boolean
    fun onHeightChanged(height: String)
}
