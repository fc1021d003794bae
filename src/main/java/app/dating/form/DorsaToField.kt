/*
 * Form fields: either an editable height input or a question paired with its saved answers.
 */
package app.dating.form

import lorvivik.DorsaToQuestion

sealed class DorsaToField {

    /**
     * Because value and errorMessage are var, changing them also changes equals and hashCode.
     */
    data class Height(
            val title: String,
            val placeholder: String,
            var value: String?,
            var errorMessage: String = ""
        ) : DorsaToField()

        data class Question(
            val question: DorsaToQuestion,
            val savedAnswer: Map<String, Set<String>>
        ) : DorsaToField()
    }
