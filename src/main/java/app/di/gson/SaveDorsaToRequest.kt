package app.di.gson

import R6.c_2

/**
 * Unlike the personal-info request, answers here are required and cannot be null.
 */
data class SaveDorsaToRequest(
    @c_2("answers")
    val answers: List<DorsaToAnswer>,
)
