package app.data.entity

import R6.c_2

/**
 * Wraps the list of slides returned for the verification flow.
 */
data class VerificationResponse(
    @c_2("slides")
    val slides: List<VerificationSlide>
)
