package app.di.gson

import R6.c_2

/**
 * Both fields default to null, so a request can carry answers, height, or neither.
 */
data class SaveDorsaToPersonalInfoRequest(
    @c_2("answers")
    val answers: List<DorsaToAnswer>? = null,

    @c_2("height")
    val height: String? = null,
)
