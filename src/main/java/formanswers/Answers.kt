package formanswers

/**
 * The personal info answers of the dating form: the height typed in and the chosen choice ids per
 * question id. Edited on the personal info step and saved in one request.
 */
data class Answers(
    val height: String?,
    val answers: Map<String, Set<String>>,
)
