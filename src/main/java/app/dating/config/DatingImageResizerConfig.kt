package app.dating.config

/**
 * The regexp is optional, and a null value means no pattern was sent.
 */
data class DatingImageResizerConfig(
    @R6.c_2("validator_regexp")
    val validatorRegexp: String?,
)
