package app.dorsato

import R6.c_2
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType

/**
 * Steps may be null when the response omits them.
 */
data class DorsaToCheckResult(
    @field:c_2("steps")
    val steps: List<DorsaToStepType>?,
)
