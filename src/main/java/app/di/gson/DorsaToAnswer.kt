package app.di.gson

import R6.c_2

/**
 * One answer to a form question: the question id plus the chosen options, held as a set so
 * repeated choices collapse.
 */
data class DorsaToAnswer(
    @c_2("id")
    val id: String,

    @c_2("choices")
    val choices: Set<String>,
)
